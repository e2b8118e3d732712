/*
 * Scatters four kinds of ore through dimension -1 as chunks are generated. generate turns the
 * chunk coordinates into the chunk's block origin and passes it to generateNether, which calls
 * generateOre once per ore with a vein size, a number of attempts and a Y range. generateOre
 * places each vein with WorldGenMinable, which may only replace Blocks.field_150424_aL. All calls
 * draw from the one Random in a fixed order, so reordering them shifts every later placement for a
 * given seed.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockNetherBuddingAmethyst;
import net.k2k.newfantasyadditions.block.BlockNetherRubyOre;
import net.k2k.newfantasyadditions.block.BlockNetherrackFieryCrystalOre;
import net.k2k.newfantasyadditions.block.BlockPureNetheriteOre;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomNetherOreGen implements IWorldGenerator {
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		if (world.field_73011_w.getDimension() != -1)
			return;
		// Chunk coordinate times 16 gives the chunk's lowest block X and Z; chunkX 3 gives x 48,
		// and the later offsets of 0..15 keep every attempt inside that chunk.
		generateNether(world, random, chunkX * 16, chunkZ * 16);
	}

	private void generateNether(World world, Random random, int x, int z) {
		generateOre(world, random, BlockPureNetheriteOre.block.func_176223_P(), Blocks.field_150424_aL, x, z, 3, // Size set to 3
				7, // Chances to spawn set to 7 per chunk
				1, 64);

		generateOre(world, random, BlockNetherRubyOre.block.func_176223_P(), Blocks.field_150424_aL, x, z, 4, // Size set to 4
				8, // Chances to spawn set to 8 per chunk
				1, 127);

		// Nether Budding Amethyst
		generateOre(world, random, BlockNetherBuddingAmethyst.block.func_176223_P(), Blocks.field_150424_aL, x, z, 8, // Size set to 8
				6, // Chances to spawn set to 6
				1, 64);

		// Nether Fiery Crystal Ore
		generateOre(world, random, BlockNetherrackFieryCrystalOre.block.func_176223_P(), Blocks.field_150424_aL, x, z, 8, // Size set to 8
				6, // Chances to spawn set to 6
				1, 127);
	}

	private void generateOre(World world, Random random, IBlockState ore, Block target, int x, int z, int size,
			int chances, int minY, int maxY) {
		int deltaY = maxY - minY;

		// Each of the chances iterations is one vein attempt at a fresh random spot, and only
		// blocks whose func_177230_c() equals target are replaced.
		for (int i = 0; i < chances; i++) {
			int dx = x + random.nextInt(16);
			// Y falls in [minY, maxY), so the 1..64 range gives 1..63; maxY must exceed minY
			// because nextInt rejects a bound of zero or less.
			int dy = minY + random.nextInt(deltaY);
			int dz = z + random.nextInt(16);
			(new WorldGenMinable(ore, size, blockMatcher -> blockMatcher.func_177230_c() == target))
					.func_180709_b(world, random, new BlockPos(dx, dy, dz));
		}
	}
}
