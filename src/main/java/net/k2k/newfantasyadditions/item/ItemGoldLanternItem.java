package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.block.BlockGoldLantern;
import net.k2k.newfantasyadditions.block.BlockHangingGoldLantern;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemGoldLanternItem extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:gold_lantern_item")
	public static final Item block = null;

	public ItemGoldLanternItem(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 488);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemGoldLanternItem.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gold_lantern_item", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("gold_lantern_item");
			setRegistryName("gold_lantern_item");
			func_77637_a(CreativeTabs.field_78031_c);
		}

		/**
		 * Attempt to place the lantern directly onto the supported side.
		 * No ground snapping: exact pos.offset(side) must be air, and the supporting
		 * block must support the matching lantern orientation.
		 */
		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
				EnumFacing facing, float hitX, float hitY, float hitZ) {
			ItemStack stack = player.func_184586_b(hand);
			BlockPos placePos = pos.func_177972_a(facing);

			// Checked before the support is read, so a refused position never plays the sound or
			// uses up the item.
			if (!player.func_175151_a(placePos, facing, stack)) {
				return EnumActionResult.FAIL;
			}

			// Stays null unless a branch finds support. Null means FAIL, even when placePos is
			// air.
			IBlockState stateToPlace = null;

			/* ---- Clicked BOTTOM of a block -> hang lantern under it ----
             * Support block is at placePos.up() */
			if (facing == EnumFacing.DOWN) {
				BlockPos support = placePos.func_177984_a();
				IBlockState supportState = world.func_180495_p(support);
				Block supportBlock = supportState.func_177230_c();

				// The support's DOWN face is its underside. A registry-name match in
				// canSupportLantern ignores the face.
				if (canSupportLantern(supportState, world, support, EnumFacing.DOWN)) {
					stateToPlace = BlockHangingGoldLantern.block.func_176223_P();
				}
			}
			/* ---- Clicked TOP/SIDE of a block -> stand lantern on supporting block ----
             * Support block is directly below where the lantern will be placed */
			else {
				// For a side click the clicked block is not the support. The lantern goes beside
				// it and needs support under placePos. Only a top click makes support equal to
				// pos.
				BlockPos support = placePos.func_177977_b();
				IBlockState supportState = world.func_180495_p(support);
				Block supportBlock = supportState.func_177230_c();

				if (canSupportLantern(supportState, world, support, EnumFacing.UP)) {
					stateToPlace = BlockGoldLantern.block.func_176223_P();
				}
			}

			/* ---- Must validate and place ---- */
			if (stateToPlace != null && world.func_175623_d(placePos)) {

				// This runs outside the field_72995_K guard, so it plays on both sides while the
				// block change happens on one side only.
				world.func_184148_a(null,
						placePos.func_177958_n() + 0.5,
						placePos.func_177956_o() + 0.5,
						placePos.func_177952_p() + 0.5,
						NewFantasyModSounds.LANTERN_PLACE,
						SoundCategory.BLOCKS,
						1.0F, 1.0F);

				// The block is set and one item taken only when field_72995_K is false. When
				// field_75098_d is set, the stack is left as is. Both sides still return SUCCESS.
				if (!world.field_72995_K) {
					world.func_180501_a(placePos, stateToPlace, 3);
					if (!player.field_71075_bZ.field_75098_d) {
						stack.func_190918_g(1);
					}
				}
				return EnumActionResult.SUCCESS;
			}

			return EnumActionResult.FAIL;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			// Using the item in the air always fails, so placement happens only through
			// func_180614_a.
			return new ActionResult<>(EnumActionResult.FAIL, player.func_184586_b(hand));
		}

		/**
		 * Check whether the block at {@code pos} can support a lantern on the given
		 * side: either that side is solid, or the block's registry name contains
		 * "chain", "fence", "wall" or "bars".
		 */
		private boolean canSupportLantern(IBlockState state, World world, BlockPos pos, EnumFacing side) {
			// The solid-face test comes first. Name matches apply whatever the face is.
			Block block = state.func_177230_c();

			/* Solid side of the supporting block. */
			if (state.isSideSolid(world, pos, side))
				return true;

			/* Chains are matched by registry name. */
			if (block.getRegistryName() != null
					&& block.getRegistryName().toString().contains("chain"))
				return true;

			/* Fences, walls and bars are matched by registry name. */
			if (block.getRegistryName() != null
					&& block.getRegistryName().toString().contains("fence"))
				return true;
			// Matching uses a substring of the full "namespace:path" name. So
			// "minecraft:cobblestone_wall" matches, and so does any other name containing "wall".
			if (block.getRegistryName() != null
					&& block.getRegistryName().toString().contains("wall"))
				return true;
			if (block.getRegistryName() != null
					&& block.getRegistryName().toString().contains("bars"))
				return true;

			// Blocks with a null registry name reach this point unless their face is solid.
			return false;
		}
	}
}
