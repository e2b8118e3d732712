// Stand-in for Forge's IPlantable.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Forge's IPlantable also declares getPlantType.
 */
public interface IPlantable { IBlockState getPlant(IBlockAccess world, BlockPos pos); }
