/*
 * Registers demonic_greatsword, an anonymous ItemSword on the DEMONIC material in the
 * TabNewFantasySpartanWeaponry tab. The item is built lazily by a supplier handed to the element
 * list, and the injected block field later feeds registerModels. It keeps the same hit, tooltip
 * and repair logic as a one-handed demonic sword, with its own main-hand damage and speed numbers.
 * Its main-hand attribute map is fixed rather than derived from the material.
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
public class ItemDemonicGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Forge injects the registered item here after registration. Until then, or if the id does not
     * match the registry name below, it stays null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_greatsword")
    public static final Item block = null;

    public ItemDemonicGreatsword(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 389);
    }

    @Override
    public void initElements() {
        // The lambda defers construction, so the ItemSword subclass is only instantiated when the
        // supplier is invoked.
        elements.items.add(() -> {
            return new ItemSword(NewFantasyModWeapons.DEMONIC) {

                @Override
                public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                    final Multimap<String, AttributeModifier> multimap = HashMultimap.create();
                    if (slot == EntityEquipmentSlot.MAINHAND) {
                        // With operation 0 both amounts are added: attack damage gains 29, and
                        // speed drops by 2.6, so a base of 4 would end at 1.4.
                        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                                new AttributeModifier(field_111210_e, "Weapon modifier", 29, 0));
                        multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                                new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
                    }
                    return multimap;
                }

                @Override
                public Set<String> getToolClasses(ItemStack stack) {
                    // The map value 4 is discarded because only keySet() is returned, leaving
                    // {"sword"}.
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
                    // Called on every hit regardless of the roll that follows.
                    target.func_70015_d(8);
                    // The roll uses the item's shared field_77697_d generator. Values of 0.4 or
                    // less out of [0,1) pass about 40% of the time, giving the effect for 120
                    // ticks at amplifier 2.
                    if (field_77697_d.nextFloat() <= 0.4f) {
                        target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
                    }

                    // Delegating at the end keeps ItemSword's own hit behaviour and its boolean
                    // result.
                    return super.func_77644_a(stack, target, attacker);
                }

                @SideOnly(Side.CLIENT)
                @Override
                public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
                    // Extra lines are appended after the base ones. The header always appears, and
                    // func_146272_n() picks between the full and short pair, so three lines are
                    // added in both cases.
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
                    // An empty-test on repair comes first, so such stacks never reach the ore
                    // lookup.
                    if (repair.func_190926_b()) {
                        return false;
                    }
                    int[] oreIDs = OreDictionary.getOreIDs(repair);
                    // Scans every ore id of the repair stack and returns at the first ingotDemonic
                    // name. If none match, ItemSword decides.
                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if ("ingotDemonic".equals(oreName)) {
                            return true;
                        }
                    }
                    return super.func_82789_a(toRepair, repair);
                }
            }
                    .func_77655_b("demonic_greatsword")
                    .setRegistryName("demonic_greatsword")
                    .func_77637_a(TabNewFantasySpartanWeaponry.tab);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 of the injected item to the inventory variant; a null block here means
        // injection did not happen.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_greatsword", "inventory"));
    }
}
