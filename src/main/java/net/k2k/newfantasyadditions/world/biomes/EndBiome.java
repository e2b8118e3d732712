package net.k2k.newfantasyadditions.world.biomes;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base of the mod's End biomes. EndWorldGenerator finds the topmost end stone of a column and calls
 * genSurfColumn, then genFloorObjects, at that position. It is not a Minecraft Biome: EndBiomeManager
 * picks the biome from the noise.
 */
public abstract class EndBiome {
    protected final String name;
    /** The biome's weight as its subclasses give it; nothing reads it yet. */
    protected final double weight;
    /** Placed at the surface by the default genSurfColumn. */
    protected IBlockState topBlock = Blocks.field_150377_bs.func_176223_P();
    /** Placed under the surface by the default genSurfColumn. */
    protected IBlockState fillerBlock = Blocks.field_150377_bs.func_176223_P();

    public EndBiome(String name, double weight) {
        this.name = name;
        this.weight = weight;
    }

    /**
     * Replaces the end stone at pos with the top block and the end stone in the 3 blocks under it with
     * the filler block; other blocks stay. The depth of 3 is a guess: no caller gives one.
     */
    public void genSurfColumn(World world, BlockPos pos, Random random) {
        BlockPos current = pos;
        for (int depth = 0; depth < 4; depth++) {
            if (world.func_180495_p(current).func_177230_c() == Blocks.field_150377_bs) {
                world.func_180501_a(current, depth == 0 ? topBlock : fillerBlock, 2);
            }
            current = current.func_177977_b();
        }
    }

    /**
     * Places plants, trees and other objects on the surface block at pos. None by default.
     */
    public void genFloorObjects(World world, BlockPos pos, Random random) {
    }
}
