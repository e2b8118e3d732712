/*
 * Provides a mod element for a mithril hammer built on ItemBaseHammer, plus its client model
 * binding. The supplier added in initElements creates an anonymous subclass that reports a
 * "pickaxe" tool class and accepts "ingotMithril" ore stacks for repair. Unlike the sword-based
 * items, no naming calls are chained here; the name string is passed to ItemBaseHammer's
 * constructor. registerModels reads the block holder that Forge fills after registration.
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
public class ItemMithrilHammer extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the registered item matching this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_hammer")
    public static final Item block = null;

    public ItemMithrilHammer(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 530);
    }

    @Override
    public void initElements() {
        // The material, name and two numbers go to ItemBaseHammer, and only the tab is set on the
        // result.
        elements.items.add(() -> new ItemBaseHammer(NewFantasyModWeapons.MITHRIL, "mithril_hammer", 17.0f, -3.2f)
        {
            // Overrides the tool class to "pickaxe" and returns only the key set, so the 5 stored
            // with it is not part of the answer.
            public Set<String> getToolClasses(ItemStack stack)
            {
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("pickaxe", 5);
                return ret.keySet();
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A repair stack that func_190926_b reports true for is refused. An "ingotMithril"
                // ore id accepts the stack, and any other stack is left to the base hammer's
                // check.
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
        // Client only. This maps metadata 0 to the hammer's inventory model and depends on block
        // being set.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_hammer", "inventory"));
    }
}
