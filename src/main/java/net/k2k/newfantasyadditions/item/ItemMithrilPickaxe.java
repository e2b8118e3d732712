/*
 * Provides a mod element for a mithril pickaxe built as an anonymous ItemPickaxe, with a client
 * model binding. Its supplier in initElements sets one field in an instance initializer, reports a
 * "pickaxe" tool class, repairs from "ingotMithril" ore stacks, and chains the names and tab onto
 * the result. Unlike the weapons, it is placed in the Aether additions tab. registerModels uses
 * the block holder once Forge has filled it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMithrilPickaxe extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Null until Forge injects the item registered as mithril_pickaxe.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_pickaxe")
    public static final Item block = null;

    public ItemMithrilPickaxe(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 535);
    }

    @Override
    public void initElements() {
        // A new anonymous ItemPickaxe is built on each supplier call.
        elements.items.add(() -> (new ItemPickaxe(NewFantasyModWeapons.MITHRIL) {
            {
                // This instance initializer runs after ItemPickaxe's constructor, so -2.8
                // overwrites whatever that constructor stored in field_185065_c.
                field_185065_c = -2.8f;
            }

            public Set<String> getToolClasses(ItemStack stack)
            {
                // The returned key set holds only "pickaxe", and the 5 stored with it is dropped.
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("pickaxe", 5);
                return ret.keySet();
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A repair stack for which func_190926_b is true is refused first.
                if (repair.func_190926_b()) {
                    return false;
                }

                int[] oreIDs = OreDictionary.getOreIDs(repair);
                // Accepts the stack on the first ore id named "ingotMithril". Otherwise
                // ItemPickaxe's own check decides.
                for (int id : oreIDs)
                {
                    final String oreName = OreDictionary.getOreName(id);
                    if ("ingotMithril".equals(oreName))
                    {
                        return true;
                    }

                }

                return super.func_82789_a(toRepair, repair);
            }
        }).func_77655_b("mithril_pickaxe").setRegistryName("mithril_pickaxe").func_77637_a(TabNewFantasyAetherAdditions.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Client only. This binds metadata 0 to the pickaxe's inventory model and depends on block
        // being set.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_pickaxe", "inventory"));
    }

}
