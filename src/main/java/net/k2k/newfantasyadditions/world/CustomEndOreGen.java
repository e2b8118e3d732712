/*
 * Adds five ore types to the End dimension as its chunks generate, in the same way as the Aether
 * generator. generate checks the dimension and converts chunk indices to block coordinates, and
 * generateEnd lists each ore's vein size, attempts and height band. generateOre then places that
 * many random veins, each replacing only its given base block. Burnt adamantite replaces the block
 * named by BARRENDSTONE; the other four ores replace one vanilla block.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockBurntAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockEndStoneDarkCrystalOre;
import net.k2k.newfantasyadditions.block.BlockEndStoneMysticalCrystalOre;
import net.k2k.newfantasyadditions.block.BlockPureCordiumOre;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomEndOreGen implements IWorldGenerator {
    /**
     * Resolved by registry name once, when the generator is constructed.
     */
    private final Block BARRENDSTONE = Block.func_149684_b("ee:brown_stone");

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        if (world.field_73011_w.getDimension() != 1) return; // End dimension ID
        generateEnd(world, rand, chunkX * 16, chunkZ * 16);
    }

    private void generateEnd(World world, Random random, int x, int z) {
        // Adamantite gets one vein of size 5 per chunk at y 1 to 63, because the y draw is 1 +
        // nextInt(63).
        generateOre(world, random, BlockAdamantiteOre.block.func_176223_P(), Blocks.field_150377_bs, x, z, 5, 1, 1, 64);
        generateOre(world, random, BlockBurntAdamantiteOre.block.func_176223_P(), BARRENDSTONE, x, z, 6, 2, 1, 64);
        // Cordium and both crystal ores reach y 73; each crystal ore tries 6 veins of size 8 per
        // chunk.
        generateOre(world, random, BlockPureCordiumOre.block.func_176223_P(), Blocks.field_150377_bs, x, z, 6, 4, 1, 74);
        generateOre(world, random, BlockEndStoneDarkCrystalOre.block.func_176223_P(), Blocks.field_150377_bs, x, z, 8, 6, 1, 74);
        generateOre(world, random, BlockEndStoneMysticalCrystalOre.block.func_176223_P(), Blocks.field_150377_bs, x, z, 8, 6, 1, 74);
    }

    private void generateOre(World world, Random random, IBlockState ore, Block baseBlock,
                             int chunkX, int chunkZ, int size, int chance, int minY, int maxY) {
        int yRange = maxY - minY;
        // With a chance of 1 the loop runs once, so adamantite and burnt adamantite stay sparse
        // compared with the crystal ores.
        for (int i = 0; i < chance; i++) {
            int posX = chunkX + random.nextInt(16);
            int posY = minY + random.nextInt(yRange);
            int posZ = chunkZ + random.nextInt(16);
            BlockPos pos = new BlockPos(posX, posY, posZ);
            new WorldGenMinable(ore, size, target -> target.func_177230_c() == baseBlock).func_180709_b(world, random, pos);
        }
    }
}
