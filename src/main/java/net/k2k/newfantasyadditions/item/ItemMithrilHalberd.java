/*
 * Provides a mod element for a mithril halberd and its client model. initElements adds a supplier
 * that creates the nested ItemCustom, which passes the mithril material, its name and two numbers
 * to ItemBaseHalberd and then sets the creative tab. ItemCustom also widens repair so that any
 * "ingotMithril" ore stack works. registerModels uses the block holder, which Forge fills after
 * registration.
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
public class ItemMithrilHalberd extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Injected by Forge from the registered item with this id, and null before that.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_halberd")
    public static final Item block = null;

    public ItemMithrilHalberd(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 529);
    }

    @Override
    public void initElements() {
        // A new ItemCustom is created on each supplier call.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Client only, and it needs block to be filled before it runs.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_halberd", "inventory"));
    }

    public static class ItemCustom extends ItemBaseHalberd
    {
        public ItemCustom()
        {
            // The name and both numbers go straight to ItemBaseHalberd; the tab is set afterwards
            // on the constructed item.
            super(NewFantasyModWeapons.MITHRIL, "mithril_halberd", 23.0f, -2.8f);
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        /**
         * Refuses a stack for which func_190926_b is true. It accepts the stack if any of its ore
         * ids is named "ingotMithril", and otherwise defers to ItemBaseHalberd's check.
         */
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
        {
            if (repair.func_190926_b()) {
                return false;
            }

            int[] ids = OreDictionary.getOreIDs(repair);
            for(int id : ids)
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
