/*
 * Registers a cooked hoglin meat food item and binds its inventory model on the client.
 * initElements queues a supplier for the nested ItemFoodCustom, whose constructor sets the names,
 * the food tab and the stack size. Forge fills the block field from the registry name, and
 * registerModels passes that field to the model loader.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCookedHoglinMeat extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:cooked_hoglin_meat")
    public static final Item block = null;

    public ItemCookedHoglinMeat(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 361);
    }

    @Override
    public void initElements() {
        this.elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(
                block,
                0,
                new ModelResourceLocation("new_fantasy_additions:cooked_hoglin_meat", "inventory")
        );
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // Restores 9 hunger points, four and a half shanks, with saturation modifier 1.2. The
            // true flag marks it as meat that wolves will eat.
            super(9, 1.2F, true);
            this.func_77655_b("cooked_hoglin_meat");
            this.setRegistryName("cooked_hoglin_meat");
            this.func_77637_a(CreativeTabs.field_78039_h);
            this.func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            // Returning EAT gives the eating animation and sound while the item is in use.
            return EnumAction.EAT;
        }
    }
}
