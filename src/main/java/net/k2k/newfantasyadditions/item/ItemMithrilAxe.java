/*
 * Registers the mithril axe: initElements supplies an ItemAxeCustom named mithril_axe in
 * TabNewFantasyAetherAdditions.tab, and registerModels binds the injected item to its inventory
 * model. ItemAxeCustom uses NewFantasyModWeapons.MITHRIL, passes 16F and -3.0F to ItemAxe, and
 * sets an axe harvest level of 5. Its repair check accepts any ore-dictionary ingotMithril stack
 * before deferring to the base check.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMithrilAxe extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Injected by the registry for new_fantasy_additions:mithril_axe; registerModels passes this
     * field on, so it relies on registration having filled it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_axe")
    public static final Item block = null;
    
    public ItemMithrilAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 525);
    }
    
    @Override
    public void initElements() {

        // Names and tab are applied by chaining on the fresh instance inside the supplier; the
        // registry name must keep the ObjectHolder path for the static field to be filled.
        elements.items.add(()-> (new ItemMithrilAxe.ItemAxeCustom())
                .func_77655_b("mithril_axe")
                .setRegistryName("mithril_axe")
                .func_77637_a(TabNewFantasyAetherAdditions.tab));
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:mithril_axe", "inventory"));
    }
    
    /**
     * Private with a protected constructor, so only this element's supplier creates instances.
     */
    private static class ItemAxeCustom extends ItemAxe
    {
        protected ItemAxeCustom()
        {
            super(NewFantasyModWeapons.MITHRIL, 16F, -3.0F);
            // Level 5 for the axe class is above the 3 that vanilla diamond tools use, so axe
            // blocks needing any level up to 5 can be harvested.
            this.setHarvestLevel("axe", 5);
        }
        
        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
        {
            // An empty repair stack is rejected before any ore lookup.
            if(repair.func_190926_b())
            {
                return false;
            }

            int[] ids = OreDictionary.getOreIDs(repair);
            // The first ore id naming ingotMithril accepts the stack; a stack with no ids or other
            // names falls through to the material's own check in super.
            for(int id : ids)
            {
                String oreName = OreDictionary.getOreName(id);
                if("ingotMithril".equals(oreName))
                {
                    return true;
                }
            }

            return super.func_82789_a(toRepair, repair);
        }
    }
}
