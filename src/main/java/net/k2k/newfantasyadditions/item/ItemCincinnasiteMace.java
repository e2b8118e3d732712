/*
 * Registers a cincinnasite mace built as an anonymous BaseItemMace subclass, created by a supplier
 * queued in initElements. Its addExtraNotes hook adds two notes, undead damage and fireproof, both
 * in full or short form depending on isShift. Its repair check accepts stacks with the
 * blockCincinnasite ore name before deferring to the base class. registerModels binds the item
 * Forge injects into block to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteMace extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge fills this field with the item registered under this id; it is null before
     * registration, and registerModels reads it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_mace")
    public static final Item block = null;

    public ItemCincinnasiteMace(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 348);
    }

    @Override
    public void initElements() {
        // The supplier defers construction; the name string passed here must match the holder id
        // and the model location, and the constructor takes a fifth float, 1.0, after the two
        // values shared with other weapons.
        elements.items.add(
                () -> new BaseItemMace(NewFantasyModWeapons.CINCINNASITE,
                    "cincinnasite_mace", 
                    11.5f,
                    -2.8f,
                    1.0f
                ) {

                    @Override
                    protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
                    {
                        // Both lines follow the same isShift choice, so the tooltip gets either
                        // the two full texts or the two short ones, undead damage first.
                        if (isShift) {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                        } else {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                        }
                    }

                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // An empty-check that answers true returns false straight away, without
                        // reaching the ore lookup.
                        if (repair.func_190926_b()) return false;
                        // The first exact blockCincinnasite ore name on the stack accepts it;
                        // other names are skipped.
                        for (int id : OreDictionary.getOreIDs(repair)) {
                            String oreName = OreDictionary.getOreName(id);
                            if ("blockCincinnasite".equals(oreName)) {
                                return true;
                            }
                        }
                        // No match hands the decision to BaseItemMace, keeping its own repair
                        // rules.
                        return super.func_82789_a(toRepair, repair);
                    }
                }.func_77637_a(TabNewFantasySpartanWeaponry.tab)
        );
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 of the injected item to the inventory variant of the cincinnasite_mace
        // model.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_mace", "inventory"));
    }
}
