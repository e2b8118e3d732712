/*
 * Registers a food item built on ItemFood. initElements queues a factory for ItemFoodCustom, Forge
 * fills the ObjectHolder field, and registerModels binds the item to its inventory model. The food
 * class fixes func_77626_a at 34 and the action at EAT. After the superclass's func_77849_c step
 * it gives the player one Items.field_151054_z stack, and its tooltip appends one translated key.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRawMagicRagout extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the item registered under "raw_magic_ragout" here; registerModels needs it
	 * filled.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:raw_magic_ragout")
	public static final Item block = null;
	public ItemRawMagicRagout(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 598);
	}

	@Override
	public void initElements() {
		// Queues a factory, so the food item is only constructed when the element collection calls
		// it.
		this.elements.items.add(ItemFoodCustom::new);	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:raw_magic_ragout", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// Passes 4, 0.4f and false to ItemFood. Then it sets the names, the vanilla tab
			// field_78039_h and, through func_77625_d, the value 64.
			super(4, 0.4f, false);
			func_77655_b("raw_magic_ragout");
			setRegistryName("raw_magic_ragout");
			func_77637_a(CreativeTabs.field_78039_h);
			this.func_77625_d(64);
		}

		/**
		 * 34 for every stack.
		 */
		public int func_77626_a(ItemStack stack) {
			return 34;
		}

		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player) {
			// The superclass step runs before the give step, so the returned stack comes after
			// whatever the superclass does.
			super.func_77849_c(itemstack, world, player);
			// Hand back the bowl, dropping it when the inventory is full
			if (!world.field_72995_K) {
				// A new stack is made for each call, so each func_77849_c call hands out exactly
				// one stack. The block only runs when world.field_72995_K is false.
				ItemStack givestack = new ItemStack(Items.field_151054_z);
				if (!player.field_71071_by.func_70441_a(givestack)) player.func_71019_a(givestack, false);
			}

		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip,
				ITooltipFlag flagIn) {
			// The superclass lines come first, then the single "raw_magic_ragout_info" key.
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.raw_magic_ragout_info"));
		}
	}
}
