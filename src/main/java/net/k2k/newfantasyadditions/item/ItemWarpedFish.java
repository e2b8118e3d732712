/*
 * Registers a food item named warped_fish with the mod's element system and binds its inventory
 * model on the client. initElements only queues a factory for the item. Forge then injects the
 * registered item into the static block field, which registerModels reads, so model binding
 * depends on registration having already happened.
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
public class ItemWarpedFish extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this exact id, so the string must
	 * match the registry name set in ItemFoodCustom.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:warped_fish")
	public static final Item block = null;

	public ItemWarpedFish (ElementsNewFantasyAdditionsMod instance) {
		super(instance, 672);
	}

	@Override
	public void initElements () {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels (ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:warped_fish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom () {
			// ItemFood arguments: 7 hunger points, 0.4 saturation modifier, and false for the
			// wolf-food flag.
			super(7, 0.4f, false);
			func_77655_b("warped_fish");
			setRegistryName("warped_fish");
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		/**
		 * Returning EAT gives the eating animation for the whole use time set by func_77626_a
		 * below.
		 */
		public EnumAction func_77661_b (ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		public int func_77626_a (ItemStack par1ItemStack) {
			return 38;
		}
	}
}
