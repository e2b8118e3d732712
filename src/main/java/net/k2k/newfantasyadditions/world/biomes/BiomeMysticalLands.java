/*
 * An End biome that turns one vanilla base block into mystical grass in its surface pass. Its
 * decoration pass works on mystical grass with air above, so it relies on the grass that
 * genSurfColumn writes. A first float roll may place a tree after canTreeSpawnHere checks the
 * ground. If no tree is placed, a second roll picks a crystal cluster, a glow plant, tall grass or
 * nothing.
 */
package net.k2k.newfantasyadditions.world.biomes;

import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockGrandCrystalCluster;
import net.k2k.newfantasyadditions.block.BlockMysticalGlowPlant;
import net.k2k.newfantasyadditions.block.BlockMysticalGrass;
import net.k2k.newfantasyadditions.block.BlockMysticalTallgrass;
import net.k2k.newfantasyadditions.world.structures.MysticalTreeStructureGen;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BiomeMysticalLands extends EndBiome {
    public BiomeMysticalLands() {
        super("Mystical Lands", 1.0);
    }

    @Override
    public void genSurfColumn(World world, BlockPos pos, Random random) {
        if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150377_bs) {
            world.func_180501_a(pos, BlockMysticalGrass.block.func_176223_P(), 2);
        }
    }

    @Override
    public void genFloorObjects(World world, BlockPos pos, Random random) {
        // Both conditions must hold: air directly above, and mystical grass at pos itself.
        if (world.func_175623_d(pos.func_177984_a()) && world.func_180495_p(pos).func_177230_c() == BlockMysticalGrass.block) {
            // Gives a 1.5% tree chance, but only where the five-point site check also passes.
            float nextFloat = random.nextFloat();
            if (nextFloat < 0.015F && canTreeSpawnHere(world, pos)) {
                MysticalTreeStructureGen.spawnTree(world, pos.func_177984_a(), random);
                return;
            }
            // A fresh float is drawn, so a failed tree roll does not skew the plant bands. The
            // bands are below 0.002 for a crystal cluster, 0.002 to 0.02 for a glow plant, 0.02 to
            // 0.30 for tall grass, and nothing above that. Example: 0.01 gives a glow plant.
            nextFloat = random.nextFloat();
            if (nextFloat < 0.002F) {
                world.func_180501_a(pos.func_177984_a(), BlockGrandCrystalCluster.block.func_176223_P(), 2);
            } else if (nextFloat < 0.02F) {
                world.func_180501_a(pos.func_177984_a(), BlockMysticalGlowPlant.block.func_176223_P(), 2);
            } else if (nextFloat < 0.30F) {
                world.func_180501_a(pos.func_177984_a(), BlockMysticalTallgrass.block.func_176223_P(), 2);
            }
        }
    }

    /**
     * Checks the four corners of a 7 by 7 square around pos plus pos itself, all at pos's height.
     * Each must be loaded and non-air, and so must the block beneath it; a single failure rejects
     * the tree.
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
