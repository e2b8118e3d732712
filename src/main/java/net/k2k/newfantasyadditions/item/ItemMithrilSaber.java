/*
 * Registers a mithril saber item and binds its inventory model through the mod's element system.
 * initElements hands the element list a supplier that builds ItemCustom, and registerModels later
 * reads the item that Forge injected into block, so registration must have filled that field
 * before models are bound. ItemCustom accepts any stack listed under "ingotMithril" in the ore
 * dictionary as repair material, in addition to whatever its base class accepts.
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
public class ItemMithrilSaber extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Forge sets this final field by reflection once an item with this name is registered. Until
     * then it holds null, which is what registerModels would receive.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_saber")
    public static final Item block = null;

    public ItemMithrilSaber(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 537);
    }


    @Override
    public void initElements() {
        // The lambda defers construction, so no ItemCustom exists until the supplier is invoked.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_saber", "inventory"));
    }

    public static class ItemCustom extends ItemBaseSaber {

        public ItemCustom() {
            // The same "mithril_saber" string appears in the ObjectHolder and in the model
            // location, so a rename must change all three together.
            super(NewFantasyModWeapons.MITHRIL, "mithril_saber", 14f,-2.4f);
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty-looking stack, as judged by func_190926_b, is refused before any ore
            // lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // The first matching name returns true. If a stack has no ore IDs or no name matches,
            // the loop ends and the base class decides.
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
