/*
 * An End biome that swaps one vanilla base block for porphyry in its surface pass and places
 * nothing in its decoration pass.
 */
package net.k2k.newfantasyadditions.world.biomes;

import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockPorphyry;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BiomeMainEndIsland extends EndBiome {
    public BiomeMainEndIsland() {
        super("Main End Island", 1.0);
    }

    @Override
    public void genSurfColumn(World world, BlockPos pos, Random random) {
        // Any other block at pos is kept; flag 2 is the same update flag the other biomes use.
        if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150377_bs) {
            world.func_180501_a(pos, BlockPorphyry.block.func_176223_P(), 2);
        }
    }

    /**
     * Left empty, so nothing is ever placed on top of the porphyry.
     */
    @Override
    public void genFloorObjects(World world, BlockPos pos, Random random) {

    }
}
