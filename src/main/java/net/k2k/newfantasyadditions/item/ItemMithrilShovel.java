/*
 * Registers a mithril shovel built directly as an anonymous ItemSpade on the
 * NewFantasyModWeapons.MITHRIL material. It overrides the tool classes and the repair rule in
 * place, then chains its name, registry name and the Aether additions tab. registerModels binds
 * the inventory model through the item that Forge injected into block.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMithrilShovel extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * This stays null until Forge registers an item under this name. The registry name chained
     * below must match it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_shovel")
    public static final Item block = null;

    public ItemMithrilShovel(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 540);
    }


    @Override
    public void initElements() {
        // The whole chain runs inside the supplier, so each call builds a new, fully named item.
        elements.items.add(() -> new ItemSpade(NewFantasyModWeapons.MITHRIL) {
            {
                // The initializer block runs after the ItemSpade constructor returns, so -3F
                // overwrites whatever that constructor stored in field_185065_c.
                this.field_185065_c = -3F;
            }
        	public Set<String> getToolClasses(ItemStack stack)
        	{
        		// Only the key set is returned. The 5 is discarded, so every stack reports just
        		// the shovel class.
        		HashMap ret = new HashMap();
        		ret.put("shovel", 5);
        		return ret.keySet();
        	}

            // Mithril ingots from the ore dictionary repair this shovel. Other stacks go to
            // ItemSpade's own check, and a stack for which func_190926_b is true is refused
            // outright.
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                if (repair.func_190926_b()) {
                    return false;
                }
                int[] oreIDs = OreDictionary.getOreIDs(repair);
                // The loop returns on the first "ingotMithril" name. If no name matches, control
                // falls through to super.
                for (int id : oreIDs) {
                    String oreName = OreDictionary.getOreName(id);
                    if ("ingotMithril".equals(oreName)) {
                        return true;
                    }
                }
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77655_b("mithril_shovel").setRegistryName("mithril_shovel").func_77637_a(TabNewFantasyAetherAdditions.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // This reads block, so it must run after registration has injected the item.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_shovel", "inventory"));
    }
}
