/*
 * Places patches of a bush block in dimension 0 where the biome carries one of the entry's
 * BiomeDictionary types. setup registers the single entry, typed COLD or SNOWY, in a static list
 * that generate walks for every chunk; without setup nothing is placed. generatePlantPatches picks
 * one or two columns per chunk, finds the surface there, checks the biome at that point and, on a
 * match, makes placement attempts scattered around it.
 */
package net.k2k.newfantasyadditions.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.k2k.newfantasyadditions.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomOverworldPlantGen implements IWorldGenerator {
	private static class OverworldPlantEntry {
		final IBlockState state;
		final int attemptsPerPatch;
		final float chanceInPatch;
		final List<BiomeDictionary.Type> biomeTypes;

		OverworldPlantEntry(IBlockState state, int attemptsPerPatch, float chanceInPatch,
				BiomeDictionary.Type... biomeTypes) {
			this.state = state;
			this.attemptsPerPatch = attemptsPerPatch;
			this.chanceInPatch = chanceInPatch;
			// The varargs become a fixed-size list; a match on any one type is enough.
			this.biomeTypes = Arrays.asList(biomeTypes);
		}
	}

	private static final List<OverworldPlantEntry> plantEntries = new ArrayList<>();

	public static void setup() {
		plantEntries.add(new OverworldPlantEntry(BlockBush.block.func_176223_P(), 4, 0.8f, BiomeDictionary.Type.COLD,
				BiomeDictionary.Type.SNOWY));
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		if (world.field_73011_w.getDimension() != 0)
			return;
		int x = chunkX * 16;
		int z = chunkZ * 16;
		for (OverworldPlantEntry entry : plantEntries) {
			generatePlantPatches(world, random, x, z, entry);
		}
	}

	private void generatePlantPatches(World world, Random random, int x, int z, OverworldPlantEntry entry) {
		int patchCount = 1 + random.nextInt(2);
		for (int j = 0; j < patchCount; j++) {
			int dx = x + random.nextInt(16);
			int dz = z + random.nextInt(16);
			// Surface and biome are read once per patch at its centre, so plants offset by up to 3
			// blocks may land just outside a matching biome.
			BlockPos surface = world.func_175672_r(new BlockPos(dx, 0, dz));
			Biome biome = world.func_180494_b(surface);
			boolean biomeOk = false;
			for (BiomeDictionary.Type type : entry.biomeTypes) {
				if (BiomeDictionary.hasType(biome, type)) {
					biomeOk = true;
					break;
				}
			}
			if (biomeOk) {
				for (int i = 0; i < entry.attemptsPerPatch; i++) {
					// With chance 0.8 the 4 attempts average 3.2 tries.
					if (random.nextFloat() > entry.chanceInPatch)
						continue;
					// Y offset is 0 or 1, never below the surface point, while X and Z vary by
					// -3..3.
					BlockPos pos = surface.func_177982_a(random.nextInt(7) - 3, random.nextInt(2), random.nextInt(7) - 3);
					// A spot needs func_175623_d true there and must also pass the block's own
					// func_176196_c check.
					if (world.func_175623_d(pos) && entry.state.func_177230_c().func_176196_c(world, pos)) {
						world.func_180501_a(pos, entry.state, 2);
					}
				}
			}
		}
	}
}
