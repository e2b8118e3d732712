/*
 * Registers the blazing fish food item as a mod element. The nested ItemFoodCustom sets its food
 * values, stack size and creative tab in the constructor. It also works as furnace fuel, and on
 * the server it sets the eater on fire after the normal eating effects. registerModels binds the
 * inventory model through the holder field, which the registry fills under the same name.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBlazingFish extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:blazing_fish")
	public static final Item block = null;
	public ItemBlazingFish(final ElementsNewFantasyAdditionsMod instance) {
		super(instance, 312);
	}
	@Override
	public void initElements() {
		this.elements.items.add(() -> new ItemFoodCustom());
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(final ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(ItemBlazingFish.block, 0, new ModelResourceLocation("new_fantasy_additions:blazing_fish", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood
	{
		public ItemFoodCustom() {
			// 6 hunger, a 0.2 saturation modifier, and false for the wolf-food flag.
			super(6, 0.2f, false);
			this.func_77655_b("blazing_fish");
			this.setRegistryName("blazing_fish");
			this.func_77637_a(CreativeTabs.field_78039_h);
			this.func_77625_d(64);
		}
		public int getItemBurnTime(final ItemStack itemStack) {
			// Every stack gives 3200 ticks of burn time when used as fuel.
			return 3200;
		}
		public EnumRarity func_77613_e(final ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}
		public EnumAction func_77661_b(final ItemStack stack) {
			return EnumAction.EAT;
		}
		// Eating sets the player on fire for 8 seconds
		@Override
		protected void func_77849_c(final ItemStack stack, final World worldIn, final EntityPlayer player) {
			// The parent's effects are applied first, so the fire comes after the food.
			super.func_77849_c(stack, worldIn, player);
			// The client copy of the world skips this, so the fire is set once, on the server
			// side.
			if (!worldIn.field_72995_K) {
				player.func_70015_d(8);
			}
		}
	}
}
