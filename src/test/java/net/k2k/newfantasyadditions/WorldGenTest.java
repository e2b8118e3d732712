/*
 * Builds small flat regions in the Nether, the End, the Aether and the overworld, runs
 * Host.populate on them, and checks which of the mod's blocks appear, at what heights and on what
 * ground. populate is the common path: Game.fill lays the chunks, an optional one-block layer is
 * placed, the chunks are populated, and found scans the whole area into a map from block to
 * positions. assertHas, maxY and the tests then read that map. Within one dimension, each call
 * uses chunks that no other call touches, so no test reads blocks that another one placed.
 * ModConfig.endFortRarity is static and shared, and the fort test puts back the value it changes.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.world.AetherWorld;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import net.k2k.newfantasyadditions.block.*;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.world.EndBiomeManager;
import net.k2k.newfantasyadditions.world.EndBiomeManager.EndBiomeType;
import net.minecraft.block.Block;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.jupiter.api.Test;
import standin.Host;

/** H1-H3: chunks of base stone populated by the host run the mod's world generators. Templates: test resources. */
class WorldGenTest {
	/**
	 * Chunk 6875 begins at block 6875 * 16 = 110000, so every region built from C lies far from
	 * the origin; h3 checks the main island separately with chunk 5.
	 */
	static final int C = 6875; // this class's area, in chunks

	/** Fills n x n chunks from (cx, cz), lays a layer of one block at y over them, populates the (n-1) x (n-1) first. */
	static Map<Block, List<BlockPos>> populate(int dim, int cx, int cz, int n, int top, Block layer, int y) {
		WorldServer world = Game.world(dim);
		Game.fill(world, cx, cz, n, top);
		// Testing layer in the loop condition skips the whole layer when it is null; y is then
		// unused, which is why callers pass 0.
		for (int x = cx * 16; layer != null && x < (cx + n) * 16; x++)
			for (int z = cz * 16; z < (cz + n) * 16; z++)
				world.func_175656_a(new BlockPos(x, y, z), layer.func_176223_P());
		// Math.max(1, n - 1) still populates one chunk when n is 1. For n = 3 it populates 2 x 2 =
		// 4 of the 9 chunks, so every populated chunk has filled chunks on its +x and +z sides,
		// while found still scans all 9.
		for (int i = 0; i < Math.max(1, n - 1); i++)
			for (int j = 0; j < Math.max(1, n - 1); j++)
				Host.populate(world, cx + i, cz + j);
		return found(world, cx, cz, n);
	}

	/** The blocks in n x n chunks from (cx, cz), below y 128, with where they are. */
	static Map<Block, List<BlockPos>> found(WorldServer world, int cx, int cz, int n) {
		Map<Block, List<BlockPos>> found = new HashMap<>();
		// Only heights 0 to 127 are scanned and air is left out, so each list holds every position
		// of that block in the area, in x, then z, then height order, and is never empty.
		for (int x = cx * 16; x < (cx + n) * 16; x++)
			for (int z = cz * 16; z < (cz + n) * 16; z++)
				for (int h = 0; h < 128; h++) {
					BlockPos pos = new BlockPos(x, h, z);
					Block b = world.func_180495_p(pos).func_177230_c();
					if (b != Blocks.field_150350_a) found.computeIfAbsent(b, k -> new ArrayList<>()).add(pos);
				}
		return found;
	}

	static int maxY(Map<Block, List<BlockPos>> found, Block b) {
		// found.get gives null for a block that never appeared, so callers run assertHas first;
		// every list has at least one entry, so getAsInt cannot fail here.
		return found.get(b).stream().mapToInt(BlockPos::func_177956_o).max().getAsInt();
	}

	static void assertHas(Map<Block, List<BlockPos>> found, Block... blocks) {
		for (Block b : blocks) assertTrue(found.containsKey(b), b.getRegistryName() + " missing");
	}

	@Test
	void h1OresGrowInTheirDimensionsStoneAndHeights() {
		// Three chunks a side, filled to 127, with a stone layer at y 40. The ores are checked by
		// presence and by their highest y, and the layer by its count below.
		Map<Block, List<BlockPos>> nether = populate(-1, C, C, 3, 127, Blocks.field_150348_b, 40);
		assertHas(nether, BlockPureNetheriteOre.block, BlockNetherRubyOre.block, BlockNetherBuddingAmethyst.block, BlockNetherrackFieryCrystalOre.block);
		// base y 1..63 and a vein reaches one block above it; ruby and fiery crystal range to 126
		assertTrue(maxY(nether, BlockPureNetheriteOre.block) <= 64 && maxY(nether, BlockNetherBuddingAmethyst.block) <= 64);
		assertTrue(maxY(nether, BlockNetherRubyOre.block) > 64 && maxY(nether, BlockNetherrackFieryCrystalOre.block) > 64);
		// A 3-chunk side is 48 blocks, so the stone count must equal the layer's 48 * 48 = 2304
		// blocks: no generator replaced any of it or added stone elsewhere.
		assertEquals(48 * 48, nether.get(Blocks.field_150348_b).size()); // the stone layer is left whole

		// The End ores are checked by presence only, in a 3 x 3 region filled to 79 with no layer.
		assertHas(populate(1, C, C + 15, 3, 79, null, 0), BlockAdamantiteOre.block, BlockPureCordiumOre.block,
				BlockEndStoneDarkCrystalOre.block, BlockEndStoneMysticalCrystalOre.block);
		WorldServer end = Game.world(1); // burnt adamantite grows in brown stone only: a chunk of it from y 1 to 64
		// Only this one chunk (C, C+30) is built, by hand rather than by Game.fill; it is then
		// populated on its own and scanned alone.
		for (int x = C * 16; x < C * 16 + 16; x++)
			for (int z = (C + 30) * 16; z < (C + 30) * 16 + 16; z++)
				for (int y = 1; y <= 64; y++) end.func_175656_a(new BlockPos(x, y, z), Block.func_149684_b("ee:brown_stone").func_176223_P());
		Host.populate(end, C, C + 30);
		assertHas(found(end, C, C + 30, 1), BlockBurntAdamantiteOre.block);

		// The Aether region is filled to 120 with a grass layer at 121, one above it; found still
		// reaches the layer since it scans below 128.
		Map<Block, List<BlockPos>> aether = populate(4, C, C, 3, 120, BlocksAether.aether_grass, 121);
		assertHas(aether, BlockHolystoneCrystalOre.block, BlockHolystoneRadiantCrystalOre.block, BlockHolystoneIcyCrystalOre.block,
				BlockHolystoneStormyCrystalOre.block, BlockHolystoneBronzeOre.block, BlockMithrilOre.block, BlockHollyMoss.block);
		// The moss appears only at y 121, the grass layer's height, never below or above it.
		assertTrue(aether.get(BlockHollyMoss.block).stream().allMatch(p -> p.func_177956_o() == 121));
		assertTrue(AetherWorld.isViableSoil(BlockHollyMoss.block)); // Aether plants grow on the moss

		Map<Block, List<BlockPos>> overworld = populate(0, C, C, 3, 62, Blocks.field_150349_c, 63);
		// The overworld region gains no block at all: the scan holds exactly stone and the grass
		// layer, so none of the mod's ores or plants grows here.
		assertEquals(new HashSet<>(Arrays.asList(Blocks.field_150348_b, Blocks.field_150349_c)), overworld.keySet());
	}

	@Test
	void h2SoulPlantsGrowOnSoulSandAndBushesInColdBiomes() {
		// A soul sand layer sits at y 60 over a fill to 59, so plants found at 61 stand directly
		// on it.
		Map<Block, List<BlockPos>> nether = populate(-1, C + 5, C, 3, 59, Blocks.field_150425_aM, 60);
		assertHas(nether, BlockSoulRoots.block, BlockSpiritRoots.block, BlockSoulFungi.block);
		for (Block b : new Block[]{BlockSoulRoots.block, BlockSpiritRoots.block, BlockSoulFungi.block})
			assertTrue(nether.get(b).stream().allMatch(p -> p.func_177956_o() == 61));

		WorldServer overworld = Game.world(0);
		// All 48 x 48 columns of the area get taiga before populate is called; the region at C+10
		// is left as it is and must grow no bush.
		for (int x = (C + 5) * 16; x < (C + 8) * 16; x++)
			for (int z = C * 16; z < (C + 3) * 16; z++)
				overworld.setBiome(x, z, Biomes.field_76768_g); // taiga: COLD
		// The grass layer is at 63, so bushes must stand at 64. get gives null and the stream call
		// throws if no bush grew, so this line also requires bushes.
		assertTrue(populate(0, C + 5, C, 3, 62, Blocks.field_150349_c, 63).get(BlockBush.block).stream().allMatch(p -> p.func_177956_o() == 64));
		assertFalse(populate(0, C + 10, C, 2, 62, Blocks.field_150349_c, 63).containsKey(BlockBush.block)); // plains
	}

	/** The End generator's surface: the highest end stone or block it made of one. */
	static Block surface(WorldServer end, int x, int z) {
		// Scans from y 85 down to 50 and returns the first end stone, porphyry, end grass or
		// mystical grass; it gives null when none is in that range.
		for (int y = 85; y >= 50; y--) {
			Block b = end.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
			if (b == Blocks.field_150377_bs || b == BlockPorphyry.block || b == BlockEndGrass.block || b == BlockMysticalGrass.block) return b;
		}
		return null;
	}

	@Test
	void h3EndBiomesDecorateTheirColumns() {
		WorldServer end = Game.world(1);
		populate(1, 5, 5, 1, 59, null, 0); // within 200 blocks of 0,0: the main island
		// Chunk 5 covers blocks 80 to 95 on both axes; every one of its 256 columns must be topped
		// with porphyry.
		for (int x = 80; x < 96; x++)
			for (int z = 80; z < 96; z++)
				assertEquals(BlockPorphyry.block, surface(end, x, z));

		Map<Block, List<BlockPos>> far = populate(1, C + 8, C, 6, 59, null, 0); // populates C+8..C+12, C..C+4
		// Expected top block for each biome type. A type not in the map gives null, so such a
		// column must have no surface block between y 50 and 85.
		Map<EndBiomeType, Block> tops = new HashMap<>();
		tops.put(EndBiomeType.MYSTICAL_LANDS, BlockMysticalGrass.block);
		tops.put(EndBiomeType.END_PLAINS, BlockEndGrass.block);
		tops.put(EndBiomeType.VANILLA_END, Blocks.field_150377_bs);
		// Only the 5 x 5 populated chunks are checked here, 80 x 80 columns; the unpopulated sixth
		// row and column are scanned by found but not tested for surface.
		for (int x = (C + 8) * 16; x < (C + 13) * 16; x++)
			for (int z = C * 16; z < (C + 5) * 16; z++)
				assertEquals(tops.get(EndBiomeManager.getTypeAt(end, x, z)), surface(end, x, z));
		// plants and trees (end_tree.nbt: an end log, mystical_tree.nbt: a log) stand on their grass
		assertHas(far, BlockEndTallgrass.block, BlockEndFlower.block, BlockEndLog.block, BlockMysticalTallgrass.block,
				BlockMysticalGlowPlant.block, Blocks.field_150364_r);
		for (Block b : new Block[]{BlockEndTallgrass.block, BlockEndFlower.block, BlockEndLog.block})
			assertTrue(far.get(b).stream().allMatch(p -> end.func_180495_p(p.func_177977_b()).func_177230_c() == BlockEndGrass.block));
		for (Block b : new Block[]{BlockMysticalTallgrass.block, BlockMysticalGlowPlant.block, Blocks.field_150364_r})
			assertTrue(far.get(b).stream().allMatch(p -> end.func_180495_p(p.func_177977_b()).func_177230_c() == BlockMysticalGrass.block));
	}

	@Test
	void endFortFollowsItsRarityOnEndPlains() {
		// The rarity is static config used during generation; it is saved here and restored in
		// finally, so other tests run with the configured value even if an assertion fails.
		int rarity = ModConfig.endFortRarity;
		try {
			// end_fort.nbt: one obsidian block, placed two below the plains surface at 59
			ModConfig.endFortRarity = 1;
			// With rarity 1, the single populated chunk gets the fort: exactly one obsidian block,
			// at 59 - 2 = 57.
			List<BlockPos> fort = populate(1, C, C + 3, 1, 59, null, 0).get(Blocks.field_150343_Z);
			assertEquals(1, fort.size());
			assertEquals(57, fort.get(0).func_177956_o());
			ModConfig.endFortRarity = 0; // never
			// A fresh chunk, C+2, is used so that the obsidian already placed at C is not scanned
			// again.
			assertFalse(populate(1, C + 2, C + 3, 1, 59, null, 0).containsKey(Blocks.field_150343_Z));
		} finally {
			ModConfig.endFortRarity = rarity;
		}
	}
}
