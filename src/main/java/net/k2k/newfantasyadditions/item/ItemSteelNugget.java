/*
 * Registers a steel nugget item named steel_nugget through a supplier queued in initElements. The
 * nested class sets its name, registry name and tab, and registerModels later binds the inventory
 * model through the holder field Forge fills after registration.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSteelNugget extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Stays null unless an item with exactly this registry name is registered, and registerModels
     * passes it on as it is.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:steel_nugget")
    public static final Item block = null;

    public ItemSteelNugget(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 661);
    }

    @Override
    public void initElements() {
        // The lambda defers construction until the list is read, so creating this element alone
        // builds no item.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:steel_nugget", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 64;
            func_77655_b("steel_nugget");
            setRegistryName("steel_nugget");
            func_77637_a(CreativeTabs.field_78026_f); // MISC tab
        }
    }
}
