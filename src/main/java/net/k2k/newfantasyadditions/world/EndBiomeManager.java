package net.k2k.newfantasyadditions.world;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.NoiseGeneratorSimplex;

/**
 * Assigns End columns a biome type from their distance to the origin and from simplex noise.
 */
public class EndBiomeManager {
	private static NoiseGeneratorSimplex noiseGen;
	private static long noiseSeed;
	private static final double SCALE = 300.0; // Noise scale; larger values give larger biomes

	public enum EndBiomeType {
		MYSTICAL_LANDS, END_PLAINS, MAIN_END_ISLAND, VANILLA_END
	}

	public static EndBiomeType getTypeAt(World world, int x, int z) {
		// Each coordinate is cast to double before squaring so far coordinates cannot overflow
		// int: 50000 * 50000 = 2.5e9.
		double distanceSq = (double) x * x + (double) z * z;

		// Main island large radius (200 blocks) to prevent it from being overwritten by
		// biomes
		if (distanceSq <= 40000) { // 200 * 200
			return EndBiomeType.MAIN_END_ISLAND;
		}

		double noise = getNoiseAt(world, x, z);
		// Above 0.2 is Mystical Lands, above -0.6 up to 0.2 is End Plains, the rest stays vanilla.
		if (noise > 0.2)
			return EndBiomeType.MYSTICAL_LANDS;
		if (noise > -0.6)
			return EndBiomeType.END_PLAINS;

		return EndBiomeType.VANILLA_END;
	}

	public static double getNoiseAt(World world, int x, int z) {
		long seed = world.func_72905_C();
		if (noiseGen == null || noiseSeed != seed) {
			// Seeded from the world seed, and rebuilt whenever the world seed changes.
			noiseSeed = seed;
			noiseGen = new NoiseGeneratorSimplex(new Random(seed));
		}
		return noiseGen.func_151605_a(x / SCALE, z / SCALE);
	}
}
