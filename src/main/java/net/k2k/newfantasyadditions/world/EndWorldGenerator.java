/*
 * Decorates dimension 1 chunk by chunk and sometimes places an End Fort. generate first rolls for
 * a fort, placing it only on an END_PLAINS column whose surface lies at Y 58 to 60, then walks all
 * 256 columns of the chunk, asks EndBiomeManager for each column's type and hands the surface
 * position to the matching EndBiome. The three EndBiome objects are made once per generator and
 * reused for every chunk. Columns typed VANILLA_END, or with no Blocks.field_150377_bs between Y
 * 85 and 50, are left untouched.
 */
package net.k2k.newfantasyadditions.world;

import java.util.Random;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.world.biomes.BiomeEndPlains;
import net.k2k.newfantasyadditions.world.biomes.BiomeMainEndIsland;
import net.k2k.newfantasyadditions.world.biomes.BiomeMysticalLands;
import net.k2k.newfantasyadditions.world.biomes.EndBiome;
import net.k2k.newfantasyadditions.world.structures.EndFortStructureGen;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class EndWorldGenerator implements IWorldGenerator {
	private final EndBiome mysticalLands = new BiomeMysticalLands();
	private final EndBiome endPlains = new BiomeEndPlains();
	private final EndBiome mainIsland = new BiomeMainEndIsland();

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		if (world.field_73011_w.getDimension() != 1)
			return;

		int x = chunkX * 16;
		int z = chunkZ * 16;

		// --- End Fort Spawning ---
		// Check rarity first, then find a valid surface position
		if (ModConfig.endFortRarity > 0 && random.nextInt(ModConfig.endFortRarity) == 0) {
			int randX = x + random.nextInt(16);
			int randZ = z + random.nextInt(16);

			// Forts only spawn in End Plains
			EndBiomeManager.EndBiomeType fortBiomeType = EndBiomeManager.getTypeAt(world, randX, randZ);

			if (fortBiomeType == EndBiomeManager.EndBiomeType.END_PLAINS) {
				int fortY = -1;
				BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();

				// Find the topmost End Stone block
				for (int y = 85; y >= 50; y--) {
					checkPos.func_181079_c(randX, y, randZ);
					if (world.func_180495_p(checkPos).func_177230_c() == Blocks.field_150377_bs) {
						fortY = y;
						break;
					}
				}

				// If we found the surface in the plains height range, spawn the fort
				if (fortY >= 58 && fortY <= 60) {
					EndFortStructureGen.spawnFort(world, new BlockPos(randX, fortY, randZ), random);
				}
			}
		}

		// --- Surface Decoration ---
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		// The type is looked up per column, so one chunk can mix biomes column by column.
		for (int i = 0; i < 16; i++) {
			for (int j = 0; j < 16; j++) {
				int posX = x + i;
				int posZ = z + j;

				EndBiomeManager.EndBiomeType type = EndBiomeManager.getTypeAt(world, posX, posZ);
				if (type == EndBiomeManager.EndBiomeType.VANILLA_END)
					continue;

				EndBiome currentBiome;
				if (type == EndBiomeManager.EndBiomeType.MAIN_END_ISLAND)
					currentBiome = mainIsland;
				else if (type == EndBiomeManager.EndBiomeType.MYSTICAL_LANDS)
					currentBiome = mysticalLands;
				else
					currentBiome = endPlains;

				// Find the topmost End Stone block
				int surfaceY = -1;
				for (int y = 85; y >= 50; y--) {
					pos.func_181079_c(posX, y, posZ);
					if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150377_bs) {
						surfaceY = y;
						break;
					}
				}

				// genSurfColumn runs before genFloorObjects for each column, both given the same
				// surface position and Random.
				if (surfaceY != -1) {
					BlockPos surfacePos = new BlockPos(posX, surfaceY, posZ);

					currentBiome.genSurfColumn(world, surfacePos, random);
					currentBiome.genFloorObjects(world, surfacePos, random);
				}
			}
		}
	}
}
