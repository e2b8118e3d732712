/*
 * Registers a mithril spear as an anonymous ItemBaseSpear subclass on the MITHRIL material. The
 * subclass reports only the sword tool class and extends repair to ore-dictionary mithril ingots.
 * Only the creative tab is chained after construction, and registerModels binds the inventory
 * model through the item that Forge injected into block.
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
public class ItemMithrilSpear extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * This is null until Forge registers an item under this name and injects it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_spear")
    public static final Item block = null;

    public ItemMithrilSpear(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 541);
    }


    @Override
    public void initElements() {
        // Unlike the shovel, no name or registry-name calls are chained here. The "mithril_spear"
        // string passed to the constructor is the only place in this file that gives the item that
        // name.
        elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.MITHRIL,"mithril_spear",14f,-2.6f) {
            @Override
            public Set<String> getToolClasses(ItemStack stack)
            {
                // Only the key set survives, so every stack reports "sword". The 5 is never read.
                HashMap ret = new HashMap();
                ret.put("sword", 5);
                return ret.keySet();
            }

            // This returns false at once when func_190926_b is true for repair. Otherwise a
            // mithril ore name returns true, and everything else is left to ItemBaseSpear.
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                if (repair.func_190926_b()) {
                    return false;
                }
                int[] oreIDs = OreDictionary.getOreIDs(repair);
                // Ore names are checked in the order getOreIDs returns them, and the first
                // "ingotMithril" ends the search.
                for (int id : oreIDs) {
                    String oreName = OreDictionary.getOreName(id);
                    if ("ingotMithril".equals(oreName)) {
                        return true;
                    }
                }
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // The model binding uses block, so registration must already have injected the item.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_spear", "inventory"));
    }
}
