/*
 * Defines a single-use placeable egg. initElements registers ItemCustom, a plain Item in the new
 * fantasy items tab with uncommon rarity and an extra tooltip line, and registerModels binds its
 * inventory model through the injected block field. A right-click on a block goes through
 * onItemUseFirst: on the server it checks that the clicked block is one specific vanilla block
 * with air above, swings the hand, takes one egg unless the player is in creative mode, and places
 * the default state of BlockHarpyEggBlock above. A failed check returns PASS so other use handling
 * can continue.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.block.BlockHarpyEggBlock;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHarpyEgg extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Forge fills this after the harpy_egg item is registered, and registerModels reads it
	 * afterwards.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:harpy_egg")
	public static final Item block = null;

	public ItemHarpyEgg(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 503);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:harpy_egg", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			// A maximum damage of 0 and a stack limit of 1 mean each stack holds a single egg that
			// takes no durability.
			func_77656_e(0);
			field_77777_bU = 1;
			// The registry name must match the path of the object holder name above, or the block
			// field is never filled.
			this.func_77655_b("harpy_egg");
			setRegistryName("harpy_egg");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack itemstack) {
			// Every egg stack reports the same rarity, whatever its contents.
			return EnumRarity.UNCOMMON;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Base tooltip lines come first, then the harpy egg line is appended.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.harpy_egg"));
		}

		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing facing,
				float hitX, float hitY, float hitZ, EnumHand hand) {
			// The stack is read from the hand that was used, so an egg in the off hand behaves the
			// same way.
			ItemStack stack = playerIn.func_184586_b(hand);
			
			// Do nothing if on client side, but still show a successful use animation
			if (worldIn.field_72995_K)
				return EnumActionResult.SUCCESS;
		
			IBlockState clickedBlockState = worldIn.func_180495_p(pos);
			Block clickedBlock = clickedBlockState.func_177230_c();

			// The egg can only be placed on top of this block
			if (clickedBlock != Blocks.field_150407_cf)
				return EnumActionResult.PASS;
			
			// The target is always the position directly above the clicked block, whatever face
			// was clicked; facing and hit coordinates are not used.
			BlockPos posAbove = pos.func_177984_a();
			// Ensure there is no block where it should be placed
			if (!worldIn.func_175623_d(posAbove))
				return EnumActionResult.PASS;
			
			// The swing happens only after both checks pass, so a refused placement shows no swing
			// from the server.
			playerIn.func_184609_a(hand);
			
			// Consume used item if the player isn't in creative mode
			if (!playerIn.field_71075_bZ.field_75098_d) {
				// Takes one from the held stack; with a stack limit of 1 this empties it.
				stack.func_190918_g(1);
			}
			
			// Place egg on clicked block
			worldIn.func_180501_a(posAbove, BlockHarpyEggBlock.block.func_176223_P(), 3);
			// SUCCESS stops further use handling for this click, unlike the PASS returned by the
			// failed checks.
			return EnumActionResult.SUCCESS;
		}
	}
}
