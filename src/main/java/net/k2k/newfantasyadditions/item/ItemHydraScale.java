/*
 * Defines an item with no behaviour of its own beyond its settings: func_77656_e(0),
 * field_77777_bU set to 64, a translation and registry name of hydra_scale, and
 * TabNewFantasyItems.tab. Forge fills the static block field from the registry name after
 * registration, and registerModels uses it to bind the inventory model.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHydraScale extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:hydra_scale")
    public static final Item block = null;

    public ItemHydraScale(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 512);
    }

    @Override
    public void initElements() {
        // The lambda puts off building the item until whatever reads elements.items calls the
        // supplier.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:hydra_scale", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            // Written straight to the inherited field, as in the heart of fire, with 64 here in
            // place of 16.
            field_77777_bU = 64;
            func_77655_b("hydra_scale");
            setRegistryName("hydra_scale");
            this.func_77637_a(TabNewFantasyItems.tab);
        }
    }
}
