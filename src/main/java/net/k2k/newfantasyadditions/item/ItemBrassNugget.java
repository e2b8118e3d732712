/*
 * Registers a plain brass nugget item with no behaviour of its own and binds its inventory model,
 * using the same queued-supplier and ObjectHolder pattern as the brass weapons.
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
public class ItemBrassNugget extends ElementsNewFantasyAdditionsMod.ModElement {


    /**
     * Stays null until Forge injects the item registered as brass_nugget.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:brass_nugget")
    public static final Item block = null;

    public ItemBrassNugget(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 324);}

    @Override
    public void initElements() {
        // A new ItemCustom is built each time the supplier is called, not when initElements runs.
        elements.items.add(() -> new ItemCustom());

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Depends on block having been filled by registration.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_nugget", "inventory"));
    }


    public static class ItemCustom extends Item {
        /**
         * Passes 0 to func_77656_e, stores 64 in field_77777_bU and sets the
         * CreativeTabs.field_78026_f tab. The registry name must match the ObjectHolder path, or
         * block stays null and the model call gets null.
         */
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 64;
            func_77655_b("brass_nugget");
            setRegistryName("brass_nugget");
            func_77637_a(CreativeTabs.field_78026_f);

        }
    }
}
