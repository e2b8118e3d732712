/*
 * Registers a melee weapon, demonic_glaive, built as an anonymous ItemSword on the DEMONIC
 * material and placed in the TabNewFantasySpartanWeaponry tab. initElements queues a supplier that
 * constructs the item, and the injected block field then holds the registered instance, which
 * registerModels binds to its inventory model. In the main hand the sword swaps its attribute
 * modifiers for fixed damage and speed values. Each hit calls func_70015_d(8) on the target and
 * may add a potion effect. The tooltip switches between short and full text, and repairs also
 * accept any stack carrying the ingotDemonic ore name.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonicGlaive extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null in source; Forge fills it with the item registered under this exact id, so this path
     * must match the registry name set in initElements or the field stays null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_glaive")
    public static final Item block = null;

    public ItemDemonicGlaive(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 388);
    }

    @Override
    public void initElements() {
        // A supplier is added, not an item, so the sword is only constructed when the element list
        // calls it, not when initElements runs.
        elements.items.add(() -> {
            return new ItemSword(NewFantasyModWeapons.DEMONIC) {
                @Override
                public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                    final Multimap<String, AttributeModifier> multimap = HashMultimap.create();
                    if (slot == EntityEquipmentSlot.MAINHAND) {
                        // Operation 0 adds the amount to the attribute's base value, so attack
                        // damage gains 25 and a speed base of 4 with -3 would end at 1.0.
                        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                                new AttributeModifier(field_111210_e, "Weapon modifier", 25, 0));
                        multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                                new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
                    }
                    return multimap;
                }

                @Override
                public Set<String> getToolClasses(ItemStack stack) {
                    // Only the key set is returned, so the level 4 stored as the value never
                    // reaches the caller; the result is the single class sword.
                    HashMap<String, Integer> ret = new HashMap<>();
                    ret.put("sword", 4);
                    return ret.keySet();
                }

                @Override
                public EnumRarity func_77613_e(ItemStack stack) {
                    return EnumRarity.RARE;
                }

                @Override
                public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                    // Runs on every hit, before and independent of the random roll below.
                    target.func_70015_d(8);
                    // nextFloat() returns a value in [0,1), so the test passes about 40% of the
                    // time and adds the effect for 120 ticks (6 seconds) at amplifier 2.
                    if (field_77697_d.nextFloat() <= 0.4f) {
                        target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
                    }

                    // Called last so ItemSword's own hit handling still runs after the extra
                    // effects and its return value is kept.
                    return super.func_77644_a(stack, target, attacker);
                }

                @SideOnly(Side.CLIENT)
                @Override
                public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
                    // The base lines come first. A header and two more lines follow: the full keys
                    // while func_146272_n() is true and the short keys otherwise, so three lines
                    // are added either way.
                    super.func_77624_a(stack, worldIn, list, flagIn);
                    boolean isShift = GuiScreen.func_146272_n();
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
                    if (isShift) {
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_full"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                    } else {
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_short"));
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                    }
                }

                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                    // A stack for which func_190926_b() is true is refused before any ore
                    // dictionary lookup.
                    if (repair.func_190926_b()) {
                        return false;
                    }
                    int[] oreIDs = OreDictionary.getOreIDs(repair);
                    // One matching ore name is enough. A stack with no ore IDs skips the loop and
                    // falls through to the ItemSword check.
                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if ("ingotDemonic".equals(oreName)) {
                            return true;
                        }
                    }
                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("demonic_glaive")
                    .setRegistryName("demonic_glaive")
                    .func_77637_a(TabNewFantasySpartanWeaponry.tab);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Needs block to be filled already; only metadata 0 gets a model.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_glaive", "inventory"));
    }
}
