/*
 * Places patches of three plant blocks on Blocks.field_150425_aM in dimension -1. setup fills a
 * static list of entries, each with a block state, attempts per patch, a per-attempt chance and a
 * Y scan range. setup must run before generation, or generate loops over an empty list and places
 * nothing; running it twice doubles every entry. For each entry, generatePlantPatches picks one or
 * two random columns in the chunk, scans down for ground with a free space above, then scatters
 * placement attempts around that spot.
 */
package net.k2k.newfantasyadditions.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockSoulFungi;
import net.k2k.newfantasyadditions.block.BlockSoulRoots;
import net.k2k.newfantasyadditions.block.BlockSpiritRoots;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomNetherPlantGen implements IWorldGenerator {
	private static class NetherPlantEntry {
		final IBlockState state;
		final int attemptsPerPatch;
		final float chanceInPatch;
		final int minY;
		final int maxY;

		NetherPlantEntry(IBlockState state, int attemptsPerPatch, float chanceInPatch, int minY, int maxY) {
			this.state = state;
			this.attemptsPerPatch = attemptsPerPatch;
			this.chanceInPatch = chanceInPatch;
			this.minY = minY;
			this.maxY = maxY;
		}
	}

	/**
	 * Shared by every instance; entries run in insertion order, which fixes how the Random is
	 * consumed.
	 */
	private static final List<NetherPlantEntry> plantEntries = new ArrayList<>();

	public static void setup() {
		plantEntries.add(new NetherPlantEntry(BlockSoulRoots.block.func_176223_P(), 24, 1.0f, 10, 120));
		plantEntries.add(new NetherPlantEntry(BlockSpiritRoots.block.func_176223_P(), 16, 1.0f, 10, 120));
		// With chance 0.9 about one attempt in ten is skipped, so the 4 attempts average 3.6
		// tries; 1.0 never skips because nextFloat stays below 1.
		plantEntries.add(new NetherPlantEntry(BlockSoulFungi.block.func_176223_P(), 4, 0.9f, 10, 120));
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		if (world.field_73011_w.getDimension() != -1)
			return;
		int x = chunkX * 16;
		int z = chunkZ * 16;
		for (NetherPlantEntry entry : plantEntries) {
			generatePlantPatches(world, random, x, z, entry);
		}
	}

	private void generatePlantPatches(World world, Random random, int x, int z, NetherPlantEntry entry) {
		int deltaY = entry.maxY - entry.minY;
		// Gives 1 or 2 patches per entry per chunk.
		int patchCount = 1 + random.nextInt(2);
		for (int j = 0; j < patchCount; j++) {
			int dx = x + random.nextInt(16);
			int dz = z + random.nextInt(16);
			BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(dx, entry.maxY, dz);
			BlockPos patchPos = null;
			// Scans from maxY down to minY inclusive and stops at the first Blocks.field_150425_aM
			// block whose position above passes func_175623_d; that upper position becomes the
			// patch centre. If the column has no match, patchPos stays null and the patch is
			// skipped.
			for (int y = entry.maxY; y >= entry.minY; y--) {
				mutablePos.func_185336_p(y);
				if (world.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150425_aM
						&& world.func_175623_d(mutablePos.func_177984_a())) {
					patchPos = mutablePos.func_177984_a();
					break;
				}
			}
			if (patchPos != null) {
				for (int i = 0; i < entry.attemptsPerPatch; i++) {
					if (random.nextFloat() > entry.chanceInPatch)
						continue;
					// Offsets run -3..3 on X and Z and -1..1 on Y, so a patch covers at most a
					// 7x3x7 box around the centre.
					BlockPos pos = patchPos.func_177982_a(random.nextInt(7) - 3, random.nextInt(3) - 1, random.nextInt(7) - 3);
					// Each spot is checked on its own, so attempts landing in solid blocks, on
					// other ground or on a spot already filled are simply lost.
					if (world.func_175623_d(pos) && world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150425_aM) {
						world.func_180501_a(pos, entry.state, 2);
					}
				}
			}
		}
	}
}
