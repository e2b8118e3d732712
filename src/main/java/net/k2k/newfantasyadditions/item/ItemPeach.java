/*
 * Registers a peach as a food item through a static ItemFood subclass whose constructor sets its
 * food values, unlocalized and registry name, a vanilla creative tab and func_77625_d(64).
 * initElements queues a supplier that builds it, and registerModels binds metadata 0 of the
 * Forge-injected holder to its inventory model.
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
public class ItemPeach extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as "peach" by ItemFoodCustom.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:peach")
    public static final Item block = null;
    public ItemPeach(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 573);
    }

    public void initElements() {
        this.elements.items.add(() -> (new ItemFoodCustom()));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:peach", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // Heal amount 6, saturation modifier 0.6, and false for ItemFood's wolf-food flag.
            super(6, 0.6f, false);
            this.func_77655_b("peach");
            // The registry name must equal the holder's path for the injection above to find this
            // item.
            this.setRegistryName("peach");
            this.func_77637_a(CreativeTabs.field_78039_h);
            this.func_77625_d(64);
        }

        /**
         * Every stack reports EAT, whatever is passed in.
         */
        public EnumAction func_77661_b(ItemStack par1ItemStack) {
            return EnumAction.EAT;
        }
    }

}
