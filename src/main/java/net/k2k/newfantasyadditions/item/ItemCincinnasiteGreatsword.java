/*
 * Registers a cincinnasite greatsword built as an anonymous ItemSword subclass. Its attribute
 * method discards the sword's modifiers and returns a new multimap that holds damage and speed
 * modifiers for the main hand only. Its tool-class method reports the single class "sword". The
 * tooltip appends a weapon-properties line and one fireproof line chosen by isShift, and repair
 * accepts any stack with the blockCincinnasite ore name before deferring to ItemSword.
 * registerModels binds the injected item to its inventory model.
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge sets this field to the item registered under this id after item registration; it stays
     * null before that, and registerModels depends on it being set.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_greatsword")
    public static final Item block = null;

    public ItemCincinnasiteGreatsword(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 343);
    }


    @Override
    public void initElements() {
        // Construction waits until the supplier is invoked; cincinnasite_greatsword must read the
        // same in the chained calls, the holder id and the model location.
        elements.items.add(

            () -> new ItemSword(NewFantasyModWeapons.CINCINNASITE) {

                // Replaces the sword's attack damage and speed with the greatsword's own values.
                @Override
                public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
                {
                    // Built fresh per call with nothing from super, so only the two values below
                    // apply and callers may mutate the result freely.
                    Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();

                    // Any slot but the main hand gets an empty map, so holding the greatsword in
                    // the off hand or wearing it changes nothing.
                    if (slot == EntityEquipmentSlot.MAINHAND)
                    {
                        // Operation 0 adds the amount: +15.5 to attack damage in the main hand,
                        // under the inherited id field_111210_e.
                        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 15.5, 0));
                        // Also additive: -2.6 goes onto the speed attribute under field_185050_h,
                        // a smaller reduction than a -3.0 value would give by 0.4.
                        multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
                    }

                    return multimap;
                }       

                public Set<String> getToolClasses(ItemStack stack) {
                    // The map only exists to produce a key set; the caller receives {"sword"} and
                    // the level 3 is dropped.
                    HashMap<String, Integer> ret = new HashMap<String, Integer>();
                    ret.put("sword", 3);
                    return ret.keySet();
                }

                @SideOnly(Side.CLIENT)
                @Override
                public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {

                    // Superclass lines come first, then the mod's lines are appended after them.
                    super.func_77624_a(stack, worldIn, list, flagIn);

                    boolean isShift = GuiScreen.func_146272_n();

                    // Always added, whatever isShift is.
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
                    // isShift picks between the full and short fireproof text; exactly one of them
                    // is added.
                    if (isShift) {
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                    } else {
                        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                    }

                }


                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                    // An empty-check that answers true returns false straight away, skipping the
                    // ore lookup.
                    if (repair.func_190926_b()) return false;
                    // The stack may carry several ore names; the first exact match on
                    // blockCincinnasite accepts it.
                    for (int id : OreDictionary.getOreIDs(repair)) {
                        String oreName = OreDictionary.getOreName(id);
                        if ("blockCincinnasite".equals(oreName)) {
                            return true;
                        }
                    }
                    // No match leaves the decision to ItemSword, so the material's own repair item
                    // still works.
                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("cincinnasite_greatsword")
            .setRegistryName("cincinnasite_greatsword")
            .func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }


    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 of the injected item to the inventory variant of the
        // cincinnasite_greatsword model.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_greatsword", "inventory"));
    }
}
