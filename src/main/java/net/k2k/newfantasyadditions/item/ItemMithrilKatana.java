/*
 * Provides a mod element for a mithril katana and its client model. The supplier in initElements
 * builds the nested ItemCustom on ItemBaseKatana, passing the mithril material, a name and two
 * numbers, then setting the weaponry tab. ItemCustom also accepts stacks carrying the
 * "ingotMithril" ore name for repair. Forge fills block after registration, and registerModels
 * uses it.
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
public class ItemMithrilKatana extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Injected by Forge once an item with this registry id exists, and null until then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_katana")
    public static final Item block = null;

    public ItemMithrilKatana(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 532);
    }

    @Override
    public void initElements() {
        // Each supplier call constructs a new ItemCustom.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Client only. This binds metadata 0 to the katana's inventory model and requires block to
        // be set.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_katana", "inventory"));
    }

    public static class ItemCustom extends ItemBaseKatana
    {
        public ItemCustom()
        {
            // ItemBaseKatana receives the name and numbers, and the tab is applied after the super
            // call returns.
            super(NewFantasyModWeapons.MITHRIL, "mithril_katana", 14.0f, -2.0f);
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        /**
         * A repair stack reported by func_190926_b is rejected. Any ore id named "ingotMithril"
         * accepts the stack, and anything else is left to ItemBaseKatana.
         */
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
        {
            if (repair.func_190926_b()) {
                return false;
            }

            int[] oreIDs = OreDictionary.getOreIDs(repair);
            for(int id : oreIDs)
            {
                if("ingotMithril".equals(OreDictionary.getOreName(id)))
                {
                    return true;
                }
            }

            return super.func_82789_a(toRepair, repair);
        }
    }
}
