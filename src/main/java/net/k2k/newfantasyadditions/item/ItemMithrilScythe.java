/*
 * Registers a mithril scythe and its inventory model in the same way as the other mithril weapons.
 * initElements queues a supplier for ItemCustom, and registerModels binds the "inventory" variant
 * to the item that Forge injected into block. ItemCustom widens repair so that ore-dictionary
 * mithril ingots qualify, and it falls back to the base scythe's rule for any other stack.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMithrilScythe extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * This field starts as null and is filled reflectively by Forge when an item with this name
     * exists. registerModels depends on that having happened first.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_scythe")
    public static final Item block = null;

    public ItemMithrilScythe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 538);
    }


    @Override
    public void initElements() {
        // The item is created only when the element system calls this supplier, not while
        // initElements runs.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_scythe", "inventory"));
    }

    public static class ItemCustom extends ItemBaseScythe {

        public ItemCustom() {
            // The name string here must stay equal to the ObjectHolder path and the model location
            // above.
            super(NewFantasyModWeapons.MITHRIL, "mithril_scythe", 20f,-3.0f);
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A stack for which func_190926_b is true never counts as repair material, whatever
            // ore names it might carry.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // This scans every ore ID of repair and stops at "ingotMithril". For example, IDs
            // mapping to "ingotMithril" and "ingotSilver" return true on the first match.
            for (int id : oreIDs) {
                String oreName = OreDictionary.getOreName(id);
                if ("ingotMithril".equals(oreName)) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
