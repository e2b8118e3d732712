/*
 * Registers onigiri as a food item through a static ItemFood subclass whose constructor does all
 * the setup: food values, unlocalized and registry name, a vanilla creative tab and
 * func_77625_d(64). initElements queues a supplier that constructs it. registerModels maps
 * metadata 0 of the Forge-injected holder to its inventory model.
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
public class ItemOnigiri extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item whose registry name is set to "onigiri" in ItemFoodCustom; it is null
     * before that.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:onigiri")
    public static final Item block = null;
    public ItemOnigiri(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 571);
    }

    public void initElements() {
        this.elements.items.add(() -> (new ItemFoodCustom()));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:onigiri", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // ItemFood's arguments are heal amount 10, saturation modifier 1.2, and false for the
            // wolf-food flag.
            super(10, 1.2f, false);
            this.func_77655_b("onigiri");
            // Must match the holder path new_fantasy_additions:onigiri, or the holder stays null.
            this.setRegistryName("onigiri");
            this.func_77637_a(CreativeTabs.field_78039_h);
            this.func_77625_d(64);
        }

        /**
         * Returns EAT for every stack; the argument is ignored.
         */
        public EnumAction func_77661_b(ItemStack par1ItemStack) {
            return EnumAction.EAT;
        }
    }

}
