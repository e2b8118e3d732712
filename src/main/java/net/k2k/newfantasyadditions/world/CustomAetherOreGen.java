/*
 * Scatters six ore types through holystone as chunks generate in the Aether dimension. generate
 * filters by dimension and turns chunk indices into block coordinates. generateAether then passes
 * each ore's vein size, attempt count and height band to generateOre, which places that many veins
 * at random points in the chunk. Each vein replaces only blocks that match the holystone block
 * looked up when the generator is built.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockHolystoneBronzeOre;
import net.k2k.newfantasyadditions.block.BlockHolystoneCrystalOre;
import net.k2k.newfantasyadditions.block.BlockHolystoneIcyCrystalOre;
import net.k2k.newfantasyadditions.block.BlockHolystoneRadiantCrystalOre;
import net.k2k.newfantasyadditions.block.BlockHolystoneStormyCrystalOre;
import net.k2k.newfantasyadditions.block.BlockMithrilOre;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomAetherOreGen implements IWorldGenerator {
    /**
     * Looked up by registry name once per instance, so it reflects the registry as it stands when
     * the generator is created.
     */
    private final Block HOLYSTONE = Block.func_149684_b("aether_legacy:holystone");

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        if (world.field_73011_w.getDimension() != 4) return; // Aether dimension ID
        // Multiplying by 16 turns chunk indices into the block coordinates of the chunk's corner;
        // for example, chunk 3 starts at block 48.
        generateAether(world, rand, chunkX * 16, chunkZ * 16);
    }

    private void generateAether(World world, Random random, int x, int z) {
        // The arguments after the coordinates are vein size, attempts per chunk, and the lower and
        // upper height. Example: crystal ore gets 6 veins of size 4 between y 10 and 109.
        generateOre(world, random, BlockHolystoneCrystalOre.block.func_176223_P(), HOLYSTONE, x, z, 4, 6, 10, 110);
        generateOre(world, random, BlockHolystoneRadiantCrystalOre.block.func_176223_P(), HOLYSTONE, x, z, 9, 12, 10, 110);
        generateOre(world, random, BlockHolystoneIcyCrystalOre.block.func_176223_P(), HOLYSTONE, x, z, 9, 12, 10, 120);
        generateOre(world, random, BlockHolystoneStormyCrystalOre.block.func_176223_P(), HOLYSTONE, x, z, 9, 12, 20, 120);
        generateOre(world, random, BlockHolystoneBronzeOre.block.func_176223_P(), HOLYSTONE, x, z, 9, 12, 10, 110);
        generateOre(world, random, BlockMithrilOre.block.func_176223_P(), HOLYSTONE, x, z, 6, 8, 10, 110);
    }

    /**
     * Here chunkX and chunkZ receive the block coordinates of the chunk's corner, not chunk
     * indices.
     */
    private void generateOre(World world, Random random, IBlockState ore, Block baseBlock,
                             int chunkX, int chunkZ, int size, int chance, int minY, int maxY) {
        int yRange = maxY - minY;
        for (int i = 0; i < chance; i++) {
            int posX = chunkX + random.nextInt(16);
            // nextInt excludes its bound, so y runs from minY to maxY - 1; maxY must exceed minY,
            // or nextInt throws.
            int posY = minY + random.nextInt(yRange);
            int posZ = chunkZ + random.nextInt(16);
            BlockPos pos = new BlockPos(posX, posY, posZ);
            // Each attempt builds its own WorldGenMinable, whose predicate replaces only blocks of
            // the base type; vein blocks that land on anything else are skipped, so a vein can end
            // up smaller than size.
            new WorldGenMinable(ore, size, target -> target.func_177230_c() == baseBlock).func_180709_b(world, random, pos);
        }
    }
}
