/*
 * Provides a mod element for a mithril rapier on ItemBaseRapier, with a client model binding. The
 * supplier added in initElements creates an anonymous subclass that reports a "sword" tool class
 * and accepts stacks carrying the "ingotMithril" ore name for repair. The name goes to
 * ItemBaseRapier's constructor, and only the tab is chained afterwards. registerModels relies on
 * Forge having filled block after registration.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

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
public class ItemMithrilRapier extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Filled by Forge from the registered item with this id, and null before then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_rapier")
    public static final Item block = null;

    public ItemMithrilRapier(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 536);
    }

    @Override
    public void initElements() {
        // The material, name and two numbers go to ItemBaseRapier, and each supplier call builds a
        // new instance.
        elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.MITHRIL, "mithril_rapier", 12.0f, -1.6f)
        {
            // Returns only the key set, so the result holds just "sword" and the 5 is discarded.
            public Set<String> getToolClasses(ItemStack stack)
            {
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("sword", 5);
                return ret.keySet();
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A repair stack that func_190926_b reports true for is rejected. An
                // "ingotMithril" ore id accepts the stack, and other stacks fall back to
                // ItemBaseRapier's check.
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
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Client only. This maps metadata 0 to the rapier's inventory model and needs block
        // already injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_rapier", "inventory"));
    }
}
