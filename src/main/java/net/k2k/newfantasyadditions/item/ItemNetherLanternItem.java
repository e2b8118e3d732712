/*
 * Adds an item that places lanterns as blocks. Clicking the underside of a block hangs a lantern
 * from it. Clicking any other face stands a lantern on the block below the target cell.
 * canSupportLantern decides whether the neighbour can hold the lantern, from a solid face or from
 * a name match on chain, fence, wall or bars. The world changes only on the server, while both
 * sides report success and play the place sound.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.block.BlockHangingNetherLantern;
import net.k2k.newfantasyadditions.block.BlockNetherLantern;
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
public class ItemNetherLanternItem extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:nether_lantern_item")
	public static final Item block = null;

	public ItemNetherLanternItem(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 550);
	}

	@Override
	public void initElements() {
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:nether_lantern_item", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("nether_lantern_item");
			setRegistryName("nether_lantern_item");
			func_77637_a(CreativeTabs.field_78031_c);
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos,
		EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			ItemStack stack = player.func_184586_b(hand);
			// The lantern goes into the cell next to the clicked face. Clicking the east face of a
			// block at (0,64,0) targets (1,64,0).
			BlockPos placePos = pos.func_177972_a(facing);

			// Fails at once if the player may not edit the target cell with this stack.
			if (!player.func_175151_a(placePos, facing, stack)) {
				return EnumActionResult.FAIL;
			}

			// Stays null when no valid support is found, which the check below turns into FAIL.
			IBlockState stateToPlace = null;

			// For a DOWN click the clicked block itself is the support, found again as the cell
			// above placePos, and it must hold on its bottom face.
			if (facing == EnumFacing.DOWN) {
				BlockPos support = placePos.func_177984_a();
				IBlockState supportState = world.func_180495_p(support);
				Block supportBlock = supportState.func_177230_c();

				boolean canHang = canSupportLantern(supportState, world, support, EnumFacing.DOWN);

				if (canHang) {
					stateToPlace = BlockHangingNetherLantern.block.func_176223_P();
				}
			} else {
				// For any other face, the support is the cell below the target and must hold on
				// its top face. In the example above that is (1,63,0).
				BlockPos support = placePos.func_177977_b();
				IBlockState supportState = world.func_180495_p(support);
				Block supportBlock = supportState.func_177230_c();

				boolean canSupport = canSupportLantern(supportState, world, support, EnumFacing.UP);

				if (canSupport) {
					stateToPlace = BlockNetherLantern.block.func_176223_P();
				}
			}

			// The target cell must also be air, so the lantern never replaces an existing block.
			if (stateToPlace == null || !world.func_175623_d(placePos)) {
				return EnumActionResult.FAIL;
			}

			// The sound is centred in the target cell at volume 1 and pitch 1, and is issued
			// before the side check.
			world.func_184148_a(null, placePos.func_177958_n() + 0.5, placePos.func_177956_o() + 0.5, placePos.func_177952_p() + 0.5, NewFantasyModSounds.LANTERN_PLACE, SoundCategory.BLOCKS, 1.0F, 1.0F);

			if (!world.field_72995_K) {
				// Flag 3 updates neighbours and sends the change to clients.
				world.func_180501_a(placePos, stateToPlace, 3);
				// Players in creative mode keep the stack; others lose one item.
				if (!player.field_71075_bZ.field_75098_d) {
					stack.func_190918_g(1);
				}
			}

			// SUCCESS is returned on both sides, including the client, where no block is set here.
			return EnumActionResult.SUCCESS;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			// Using the item in the air never does anything.
			return new ActionResult<>(EnumActionResult.FAIL, player.func_184586_b(hand));
		}

		// A solid side or a chain, fence, wall or bars block can hold a lantern.
		private boolean canSupportLantern(IBlockState state, World world, BlockPos pos, EnumFacing side) {
			Block block = state.func_177230_c();

			// A solid face on the requested side is enough, whatever the block is.
			if (state.isSideSolid(world, pos, side)) {
				return true;
			}

			// The checks match substrings of the full "namespace:path" id.
			// "minecraft:cobblestone_wall", "minecraft:iron_bars" or
			// "minecraft:nether_brick_fence" qualify even without a solid face, as does any id
			// that only happens to contain one of these words.
			if (block.getRegistryName() != null && block.getRegistryName().toString().contains("chain")) {
				return true;
			}

			if (block.getRegistryName() != null && block.getRegistryName().toString().contains("fence")) {
				return true;
			}

			if (block.getRegistryName() != null && block.getRegistryName().toString().contains("wall")) {
				return true;
			}

			if (block.getRegistryName() != null && block.getRegistryName().toString().contains("bars")) {
				return true;
			}

			return false;
		}
	}
}
