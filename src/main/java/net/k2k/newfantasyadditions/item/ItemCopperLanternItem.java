/*
 * Defines a lantern item that places one of two lantern blocks itself instead of acting as a plain
 * block item. Right-clicking a block face targets the neighbouring space. Clicking an underside
 * places a hanging copper lantern when the block above can hold it. Any other face places a
 * standing copper lantern when the block below can hold it. canSupportLantern accepts a solid
 * face, or any block whose registry name contains chain, fence, wall or bars. Right-clicking air
 * always fails, so placement only happens against a clicked block.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.block.BlockCopperLantern;
import net.k2k.newfantasyadditions.block.BlockHangingCopperLantern;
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
public class ItemCopperLanternItem extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:copper_lantern_item")
    public static final Item block = null;
    public ItemCopperLanternItem(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 364);
    }
    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:copper_lantern_item", "inventory"));
    }
    public static class ItemCustom extends Item {
        public ItemCustom() {
            // A maximum damage of 0 leaves the item without durability.
            this.func_77656_e(0);
            this.field_77777_bU = 64;
            this.func_77655_b("copper_lantern_item");
            this.setRegistryName("copper_lantern_item");
            this.func_77637_a(CreativeTabs.field_78031_c);
        }

        @Override
        public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
            ItemStack stack = player.func_184586_b(hand);
            // The new block goes in the space next to the clicked face. For example, clicking the
            // top of a block at y 64 targets y 65.
            BlockPos placePos = pos.func_177972_a(facing);
            // Fails early when the player may not edit that space, before any support check.
            if (!player.func_175151_a(placePos, facing, stack)) return EnumActionResult.FAIL;

            IBlockState stateToPlace = null;
            // A DOWN face means the underside of a block was clicked. The lantern then hangs from
            // the block directly above the target space and needs that block's bottom side to hold
            // it.
            if (facing == EnumFacing.DOWN) {
                BlockPos support = placePos.func_177984_a();
                IBlockState supportState = world.func_180495_p(support);
                supportState.func_177230_c();
                if (canSupportLantern(supportState, world, support, EnumFacing.DOWN)) {
                    stateToPlace = BlockHangingCopperLantern.block.func_176223_P();
                }
            } else {
                // Every other face, sides included, gives a standing lantern, which rests on the
                // block below the target and needs that block's top side.
                BlockPos support = placePos.func_177977_b();
                IBlockState supportState = world.func_180495_p(support);
                supportState.func_177230_c();
                if (canSupportLantern(supportState, world, support, EnumFacing.UP)) {
                    stateToPlace = BlockCopperLantern.block.func_176223_P();
                }
            }
            // Placement needs both a supported state and an air block at the target. Any non-air
            // block in that space makes it fail.
            if (stateToPlace != null && world.func_175623_d(placePos)) {
                // The sound is centred in the target block by the 0.5 offsets.
                world.func_184148_a(null, placePos.func_177958_n() + 0.5, placePos.func_177956_o() + 0.5, placePos.func_177952_p() + 0.5, NewFantasyModSounds.LANTERN_PLACE, SoundCategory.BLOCKS, 1.0f, 1.0f);
                if (!world.field_72995_K) {
                    // Flag 3 notifies neighbours and sends the change to clients.
                    world.func_180501_a(placePos, stateToPlace, 3);
                    // Creative players keep the stack; everyone else loses one item per placement.
                    if (!player.field_71075_bZ.field_75098_d) {
                        stack.func_190918_g(1);
                    }
                }
                // SUCCESS is returned on both sides once the checks pass, although only the server
                // changes the world.
                return EnumActionResult.SUCCESS;
            }
            return EnumActionResult.FAIL;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            return new ActionResult<>(EnumActionResult.FAIL, player.func_184586_b(hand));
        }

        private boolean canSupportLantern(IBlockState state, World world, BlockPos pos, EnumFacing side) {
            Block block = state.func_177230_c();
            if (state.isSideSolid(world, pos, side)) {
                return true;
            }
            // The name checks are substring matches on the full namespace:path string.
            // minecraft:cobblestone_wall and minecraft:iron_bars both pass, as does any other
            // block whose id contains one of the words. The null check skips blocks that have no
            // registry name.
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
