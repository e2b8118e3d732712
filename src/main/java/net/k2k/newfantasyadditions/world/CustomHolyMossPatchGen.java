/*
 * Lays round patches of holly moss over Aether grass as Aether chunks generate. generate converts
 * the chunk index to block coordinates, and generateHolyMossPatches picks one random column and
 * checks for Aether grass at its top. generateMossPatch then replaces the grass within a disc
 * around that point. The grass block is looked up by name once per generator instance.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockHollyMoss;
import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomHolyMossPatchGen implements IWorldGenerator {
    private final Block AETHER_GRASS = Block.func_149684_b("aether_legacy:aether_grass");

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        if (world.field_73011_w.getDimension() != 4) return; // Only run in Aether

        int x = chunkX * 16;
        int z = chunkZ * 16;

        generateHolyMossPatches(world, rand, x, z);
    }

    private void generateHolyMossPatches(World world, Random rand, int chunkX, int chunkZ) {
        // One attempt per chunk; a patch appears only when the chosen column's top block is Aether
        // grass, so many chunks get none.
        int patchesPerChunk = 1;
        for (int i = 0; i < patchesPerChunk; i++) {
            int x = chunkX + rand.nextInt(16);
            int z = chunkZ + rand.nextInt(16);
            // Taken one below the height the world reports for the column, which is where the top
            // block sits.
            int y = world.func_189649_b(x, z) - 1;
            BlockPos startPos = new BlockPos(x, y, z);

            if (world.func_180495_p(startPos).func_177230_c() == AETHER_GRASS) {
                // nextInt(2) gives 0 or 1, so the radius is 3 or 4.
                int patchRadius = 3 + rand.nextInt(2); // 3-4 block radius
                generateMossPatch(world, rand, startPos, patchRadius);
            }
        }
    }

    private void generateMossPatch(World world, Random rand, BlockPos center, int radius) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Disc test on squared distances: radius 3 covers 29 positions and radius 4 covers
                // 49.
                if (dx * dx + dz * dz <= radius * radius) {
                    BlockPos pos = center.func_177982_a(dx, 0, dz);
                    // Only grass at the center's own y is replaced, so on uneven ground a patch
                    // breaks up, and other blocks inside the disc are left alone.
                    if (world.func_180495_p(pos).func_177230_c() == AETHER_GRASS) {
                        world.func_180501_a(pos, BlockHollyMoss.block.func_176223_P(), 2);
                    }
                }
            }
        }
    }
}
