/*
 * An End biome that turns one vanilla base block into end grass in its surface pass. Its
 * decoration pass acts only on end grass that has air above, so it depends on the grass that
 * genSurfColumn lays. A single float roll then places a rare tree, a flower or tall grass on the
 * block above. A tree also needs canTreeSpawnHere to find loaded, non-air ground at five sample
 * points.
 */
package net.k2k.newfantasyadditions.world.biomes;

import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockEndFlower;
import net.k2k.newfantasyadditions.block.BlockEndGrass;
import net.k2k.newfantasyadditions.block.BlockEndTallgrass;
import net.k2k.newfantasyadditions.world.structures.EndTreeStructureGen;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BiomeEndPlains extends EndBiome {
    public BiomeEndPlains() {
        super("End Plains", 1.0);
    }

    @Override
    public void genSurfColumn(World world, BlockPos pos, Random random) {
        // Only that one block type is swapped; any other block at pos is left unchanged.
        if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150377_bs) {
            world.func_180501_a(pos, BlockEndGrass.block.func_176223_P(), 2);
        }
    }

    @Override
    public void genFloorObjects(World world, BlockPos pos, Random random) {
        if(world.func_180495_p(pos).func_177230_c() == BlockEndGrass.block) {
            if(world.func_175623_d(pos.func_177984_a())) {
                // One float drives all three outcomes, so the bands overlap. A value below 0.001
                // tries a tree; if the site check fails, the same value is also below 0.02 and
                // gives a flower. Example: 0.0005 on a blocked site gives a flower, 0.15 gives
                // tall grass and 0.5 places nothing.
                float nextFloat = random.nextFloat();
                if(nextFloat < 0.001F && canTreeSpawnHere(world, pos)) {
                    EndTreeStructureGen.spawnTree(world, pos.func_177984_a(), random);
                    return;
                }
                if (nextFloat < 0.02F) {
                    world.func_180501_a(pos.func_177984_a(), BlockEndFlower.block.func_176223_P(), 2);
                } else if (nextFloat < 0.30F) {
                    world.func_180501_a(pos.func_177984_a(), BlockEndTallgrass.block.func_176223_P(), 2);
                }
            }
        }
    }

    /**
     * Samples the four corners of a 7 by 7 square around pos (offset 3 in x and z) plus pos
     * itself, all at pos's height. Each sample must be loaded with the block below it also loaded,
     * and neither may be air; otherwise the result is false. The load test runs first, so air is
     * only tested at loaded positions.
     */
    private boolean canTreeSpawnHere(World world, BlockPos pos) {
        int sampleRadius = 3; // check 3 blocks out in base
        BlockPos[] corners = new BlockPos[] {
                pos.func_177982_a(sampleRadius, 0, sampleRadius),
                pos.func_177982_a(-sampleRadius, 0, -sampleRadius),
                pos.func_177982_a(sampleRadius, 0, -sampleRadius),
                pos.func_177982_a(-sampleRadius, 0, sampleRadius),
                pos
        };

        for (BlockPos check : corners) {
            if (!world.func_175667_e(check) || !world.func_175667_e(check.func_177977_b())) {
                return false;
            }
            if (world.func_175623_d(check) || world.func_175623_d(check.func_177977_b())) {
                return false;
            }
        }
        return true;
    }
}
