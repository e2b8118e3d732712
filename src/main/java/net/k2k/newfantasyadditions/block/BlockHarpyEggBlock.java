/*
 * Registers the block form of the harpy egg and routes both of its item-returning overrides to
 * ItemHarpyEgg.block, since initElements adds no ItemBlock. initElements queues a supplier that
 * builds BlockCustom as harpy_egg_block, and the annotated field stays null until the registry
 * injects that instance. BlockCustom uses one centred box for all states, returns false from both
 * boolean overrides and UNDEFINED for every face, and renders in the cutout layer. None of its
 * overrides looks at the state, world or position it is given.
 */
package net.k2k.newfantasyadditions.block;

import java.util.Random;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemHarpyEgg;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The harpy egg as placed by ItemHarpyEgg on top of a hay bale; it has no item of its own.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockHarpyEggBlock extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until the registry injects the block; nothing in this file reads it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:harpy_egg_block")
    public static final Block block = null;

    public BlockHarpyEggBlock(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1053);
    }

    @Override
    public void initElements() {
        // No ItemBlock: ItemHarpyEgg is the item form.
        elements.blocks.add(() -> new BlockCustom().setRegistryName("harpy_egg_block"));
    }

    /**
     * Only hardness is set here; unlike the lantern blocks, there is no harvest tool, level or
     * resistance call.
     */
    public static class BlockCustom extends Block {
        /**
         * 8/16 wide and 8/16 high, centred; a guess.
         */
        private static final AxisAlignedBB BOX = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5D, 0.75D);

        public BlockCustom() {
            // Material.field_151594_q needs no tool, so a hand break drops the egg.
            super(Material.field_151594_q);
            func_149663_c("harpy_egg_block");
            func_149672_a(SoundType.field_185851_d);
            // Hardness 0.5; a guess.
            func_149711_c(0.5F);
        }

        @Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            return BOX;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        @Override
        public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
            return BlockFaceShape.UNDEFINED;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT;
        }

        @Override
        public Item func_180660_a(IBlockState state, Random rand, int fortune) {
            // Random and fortune are ignored, so the result is always the single egg item from
            // ItemHarpyEgg.
            return ItemHarpyEgg.block;
        }

        @Override
        public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
            // A one-item stack of that same egg item, so both item paths agree.
            return new ItemStack(ItemHarpyEgg.block);
        }
    }
}
