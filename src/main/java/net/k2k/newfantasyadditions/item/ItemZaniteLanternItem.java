/*
 * Defines a lantern item that, when used on a block face, places one of two lantern blocks rather
 * than itself. Clicking the underside of a block picks the hanging lantern and any other face
 * picks the standing lantern. Either choice needs canSupportLantern to accept the neighbouring
 * block and needs the target cell to pass func_175623_d. The placement sound plays on both sides,
 * while the block change and the stack decrement happen only when field_72995_K is false.
 * Right-clicking in the air always fails.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.block.BlockHangingZaniteLantern;
import net.k2k.newfantasyadditions.block.BlockZaniteLantern;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
public class ItemZaniteLanternItem extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge from the registry and read by registerModels; the item itself never places
	 * this object.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:zanite_lantern_item")
	public static final Item block = null;

	public ItemZaniteLanternItem(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 676);
	}

	@Override
	public void initElements () {
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels (ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:zanite_lantern_item", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom () {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("zanite_lantern_item");
			setRegistryName("zanite_lantern_item");
			func_77637_a(TabNewFantasyAetherAdditions.tab);
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			ItemStack stack = player.func_184586_b(hand);
			BlockPos placePos = pos.func_177972_a(facing);

			// A player who may not edit that cell with this stack gets FAIL before any support
			// lookup.
			if (!player.func_175151_a(placePos, facing, stack)) {
				return EnumActionResult.FAIL;
			}

			// --- Decide which block to place ---
			IBlockState stateToPlace = null;

			// Only DOWN leads to the hanging lantern. UP and the four side faces all fall to the
			// standing branch, which tests the block below the target cell.
			if (facing == EnumFacing.DOWN) {
				// Placing on the underside of a block → hanging version
				BlockPos support = placePos.func_177984_a(); // block above the placement spot
				IBlockState supportState = world.func_180495_p(support);
				Block supportBlock = supportState.func_177230_c();

				// The support is tested on its DOWN face because the lantern hangs from the bottom
				// of that block.
				if (canSupportLantern(supportState, world, support, EnumFacing.DOWN)) {
					stateToPlace = BlockHangingZaniteLantern.block.func_176223_P();
				}
			} else {
				// Placing on top of any block → standing version
				BlockPos support = placePos.func_177977_b();
				IBlockState supportState = world.func_180495_p(support);
				Block supportBlock = supportState.func_177230_c();

				// allow if supporting block is solid, fence, wall, chain, etc.
				if (canSupportLantern(supportState, world, support, EnumFacing.UP)) {
					stateToPlace = BlockZaniteLantern.block.func_176223_P();
				}
			}

			// --- Actually place the block ---
			if (stateToPlace != null && world.func_175623_d(placePos)) {
				// A null player argument is passed, and this call runs on both sides before the
				// side check below.
				world.func_184148_a(
						null,
						placePos.func_177958_n() + 0.5,
						placePos.func_177956_o() + 0.5,
						placePos.func_177952_p() + 0.5,
						NewFantasyModSounds.LANTERN_PLACE,
						SoundCategory.BLOCKS,
						1.0F, 1.0F);
				if (!world.field_72995_K) {
					// Flag 3 is passed straight to func_180501_a.
					world.func_180501_a(placePos, stateToPlace, 3);
					// The stack shrinks by exactly one only when the player's field_75098_d flag
					// is false.
					if (!player.field_71075_bZ.field_75098_d) {
						stack.func_190918_g(1);
					}
				}
				// SUCCESS is returned on both sides, even though only one side changed the world.
				return EnumActionResult.SUCCESS;
			}

			return EnumActionResult.FAIL;
		}

		/**
		 * Right-clicking in the air does nothing; placement is handled on block use.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			return new ActionResult<>(EnumActionResult.FAIL, player.func_184586_b(hand));
		}

		/**
		 * Accepts a support when its given face is solid. Failing that, it looks for the
		 * substrings chain, fence, wall or bars anywhere in the full namespaced registry name, so
		 * minecraft:cobblestone_wall or minecraft:iron_bars pass. A block with a null registry
		 * name can pass only through the solid-side check.
		 */
		private boolean canSupportLantern (IBlockState state, World world, BlockPos pos, EnumFacing side) {
			Block block = state.func_177230_c();

			// Vanilla check
			if (state.isSideSolid(world, pos, side)) return true;

			// Chains
			if (block.getRegistryName() != null &&
					block.getRegistryName().toString().contains("chain")) {
				return true;
			}

			// Fences, walls or bars
			if (block.getRegistryName() != null &&
					block.getRegistryName().toString().contains("fence")) {
				return true;
			}
			if (block.getRegistryName() != null &&
					block.getRegistryName().toString().contains("wall")) {
				return true;
			}
			if (block.getRegistryName() != null &&
					block.getRegistryName().toString().contains("bars")) {
				return true;
			}

			return false;
		}

	}
}
