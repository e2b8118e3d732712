/*
 * Declares the crimson fish food item. initElements queues a supplier for ItemFoodCustom, which
 * sets its food values, name, food tab and stack size and fixes how long and how it is used.
 * registerModels binds the inventory model to the instance Forge injects into block.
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
public class ItemCrimsonFish extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:crimson_fish")
	public static final Item block = null;

	public ItemCrimsonFish(ElementsNewFantasyAdditionsMod instance) {
		super(instance,381);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:crimson_fish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// ItemFood takes the hunger restored (4), the saturation modifier (0.1) and whether
			// wolves will eat it (false).
			super(4, 0.1F, false);
			this.func_77655_b("crimson_fish");
			setRegistryName("crimson_fish");
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		/**
		 * Every stack takes 24 ticks to consume, whatever stack is passed in.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 24;
		}

		/**
		 * Always the eating action, so holding use plays the eat animation.
		 */
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
