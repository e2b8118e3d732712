// Stand-in for Minecraft's BlockBush: a plant that stands on the soil it accepts and has no collision.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable {
    protected BlockBush() { this(Material.field_151585_k); }
    /**
     * Vanilla's bush constructor also turns on random ticking and puts the block in the
     * decorations creative tab; this stub does neither.
     */
    protected BlockBush(Material material) { super(material); func_149672_a(SoundType.field_185850_c); }
    @Override public boolean func_176196_c(World world, BlockPos pos) {
        // Forge asks the soil block's canSustainPlant here, while this stub uses func_185514_i.
        return super.func_176196_c(world, pos) && func_185514_i(world.func_180495_p(pos.func_177977_b()));
    }
    protected boolean func_185514_i(IBlockState state) { return state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150346_d || state.func_177230_c() == Blocks.field_150458_ak; }
    @Override public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
    @Override public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
    @Override public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }
    @Override public IBlockState getPlant(IBlockAccess world, BlockPos pos) { IBlockState s = world.func_180495_p(pos); return s.func_177230_c() != this ? func_176223_P() : s; }
}
