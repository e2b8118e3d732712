// Stand-in for Minecraft's IBlockAccess.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IBlockAccess {
    IBlockState func_180495_p(BlockPos pos);
    TileEntity func_175625_s(BlockPos pos);
    boolean func_175623_d(BlockPos pos);
    Biome func_180494_b(BlockPos pos);
}
