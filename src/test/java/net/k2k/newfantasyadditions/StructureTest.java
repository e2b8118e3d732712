/*
 * Places each overworld structure by populating a chunk and checks where it lands, what filler it
 * lays and which entities its markers spawn. writeStructureFiles writes a tiny template for every
 * structure into the world's structures folder before any test runs. populate() prepares a fresh
 * chunk, sets every structure's rarity field in ModConfig to 0 except the one under test, and lets
 * Host populate it. Because the rarity fields are shared static config, restoreRarities puts back
 * the values read at the start after every test. spawned() collects and removes the entities in a
 * chunk, so the next case starts without them.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import standin.Host;

/** H4: the overworld structures, placed when the host populates a chunk. Each structure file written here holds an
 *  obsidian block at its origin, an "entity villager:<job>" marker above it and an "entity minecraft:zombie" marker
 *  above that: the three stay where they are under any rotation and mirror. */
class StructureTest {
	/**
	 * A chunk coordinate, 120000 >> 4 = 7500; every chunk used lies at this z and steps along x.
	 */
	static final int CHUNK = 120000 >> 4;
	/**
	 * The starting rarity of each structure, read once before any test changes it.
	 */
	static final Map<String, Integer> RARITIES = new HashMap<>();
	static WorldServer world;
	/**
	 * Advanced by 2 per populate() call, so no chunk is used twice and one unused chunk lies
	 * between cases.
	 */
	static int nextChunk = CHUNK;

	/** Name, biome, origin below the surface height, height limit (0: none), filler, villager job, its profession and
	 *  career (-1: no villager), whether the zombie spawns. */
	static Stream<Arguments> structures() {
		// Rows follow the order in the comment above; for example, small_tavern has its origin 1
		// below the surface, a limit of 70 and a filler, and its cartographer marker spawns
		// profession 1, career 2.
		return Stream.of(
				Arguments.of("big_lonely_house", Biomes.field_76772_c, -1, 68, true, "butcher", 4, 1, true),
				Arguments.of("big_travellers_waggon", Biomes.field_76767_f, -1, 70, false, "toolsmith", 3, 3, true),
				Arguments.of("dwarf_village", Biomes.field_76770_e, -7, 0, false, "butcher", -1, 0, true), // 3 high, top on the first solid 5 below
				Arguments.of("goblin_village", Biomes.field_76780_h, -3, 68, true, "butcher", -1, 0, true),
				Arguments.of("knight_camp", Biomes.field_76772_c, -1, 70, false, "butcher", -1, 0, true),
				Arguments.of("knight_fort", Biomes.field_76772_c, -1, 68, true, "butcher", -1, 0, true),
				Arguments.of("maya_temple", Biomes.field_76782_w, -3, 68, false, "butcher", -1, 0, false),
				Arguments.of("north_village", Biomes.field_76774_n, -1, 68, true, "fisherman", 0, 2, true),
				Arguments.of("pirate_ship_1", Biomes.field_76771_b, -4, 0, false, "butcher", -1, 0, true),
				Arguments.of("pirate_ship_2", Biomes.field_150575_M, -3, 0, false, "butcher", -1, 0, true),
				Arguments.of("small_dungeon", Biomes.field_76772_c, -11, 68, false, "butcher", -1, 0, false),
				Arguments.of("small_ruins", Biomes.field_76772_c, -1, 70, false, "butcher", -1, 0, false),
				Arguments.of("small_tavern", Biomes.field_76772_c, -1, 70, true, "cartographer", 1, 2, true),
				Arguments.of("sorceress_dugout", Biomes.field_76768_g, -2, 70, false, "butcher", -1, 0, true),
				Arguments.of("villagers_camp_1", Biomes.field_76772_c, -1, 70, false, "leatherworker", 4, 2, true),
				Arguments.of("villagers_camp_2", Biomes.field_150584_S, -1, 70, false, "cartographer", 1, 2, true));
	}

	@BeforeAll
	static void writeStructureFiles() throws Exception {
		world = Game.world(0);
		Path dir = Files.createDirectories(Game.dir.resolve("saves/world/structures"));
		// The stream is consumed once through its iterator, so this setup and the parameterized
		// tests read the same rows.
		for (Arguments a : (Iterable<Arguments>) structures()::iterator) {
			String name = (String) a.get()[0];
			// The field is found from the structure name by rarity(), and its starting value is
			// kept for restoring.
			RARITIES.put(name, rarity(name).getInt(null));
			NBTTagList palette = new NBTTagList(), blocks = new NBTTagList();
			palette.func_74742_a(named("minecraft:obsidian"));
			palette.func_74742_a(named("minecraft:structure_block"));
			// The obsidian block sits at y 0 with palette state 0, and the two markers at y 1 and
			// 2 use state 1, the structure block.
			blocks.func_74742_a(block(0, 0, null));
			blocks.func_74742_a(block(1, 1, "entity villager:" + a.get()[5]));
			blocks.func_74742_a(block(2, 1, "entity minecraft:zombie"));
			NBTTagCompound nbt = new NBTTagCompound();
			// The size is 3 by 3 by 3, though only the x 0, z 0 column holds blocks.
			nbt.func_74782_a("size", ints(3, 3, 3));
			nbt.func_74782_a("palette", palette);
			nbt.func_74782_a("blocks", blocks);
			try (OutputStream out = Files.newOutputStream(dir.resolve(name + ".nbt"))) { CompressedStreamTools.func_74799_a(nbt, out); }
		}
	}

	@AfterEach
	void restoreRarities() throws Exception {
		// The fields are static, so they are set with a null receiver.
		for (Map.Entry<String, Integer> e : RARITIES.entrySet()) rarity(e.getKey()).setInt(null, e.getValue());
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("structures")
	void placedAtItsOriginWithItsFillerAndMarkers(String name, Biome biome, int dy, int limit, boolean filler, String job, int profession, int career, boolean zombie) throws Exception {
		// Rarity 1, top 63 and no water give a surface at y 64.
		BlockPos surface = populate(name, 1, biome, 63, 0);
		// dy is negative, so for dwarf_village the origin lies at 64 - 7 = 57.
		BlockPos origin = surface.func_177981_b(dy);
		assertEquals(Blocks.field_150343_Z, block(origin));
		int dirt = 0; // the footprint holds one of the four columns beside the middle one across a corner, as turned and mirrored
		// i from 0 to 3 gives offsets (0, 0), (-2, 0), (0, -2) and (-2, -2) from filler(surface),
		// which covers the four columns diagonal to the middle at y 41.
		for (int i = 0; i < 4; i++) if (block(filler(surface).func_177982_a(i % 2 * -2, 0, i / 2 * -2)) == Blocks.field_150346_d) dirt++;
		assertEquals(filler ? 1 : 0, dirt);
		List<Entity> spawned = spawned(surface);
		// A marker's entity stands at the block centre in x and z, one and two blocks above the
		// origin.
		Entity villager = at(spawned, origin.func_177984_a()), mob = at(spawned, origin.func_177981_b(2));
		if (profession < 0) assertNull(villager);
		else {
			NBTTagCompound tag = new NBTTagCompound();
			((EntityVillager) villager).func_70014_b(tag);
			assertEquals(profession + "/" + career, tag.func_74762_e("Profession") + "/" + tag.func_74762_e("Career"));
		}
		assertEquals(zombie, mob instanceof EntityZombie);
		// Nothing besides the expected villager and zombie may appear in the chunk.
		assertEquals((profession < 0 ? 0 : 1) + (zombie ? 1 : 0), spawned.size());
	}

	@Test
	void aHouseTurnedAQuarterIsFilledUnderItsFootprint() throws Exception {
		// Rarity 0 prepares the chunk without placing anything; the structure is then placed by
		// posting the event directly with a fixed Random.
		BlockPos surface = populate("big_lonely_house", 0, Biomes.field_76772_c, 63, 0);
		rarity("big_lonely_house").setInt(null, 1);
		Random quarterTurn = new Random() { @Override public int nextInt(int bound) { return bound == 4 ? 1 : 0; } }; // CLOCKWISE_90, no mirror
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(world, quarterTurn, surface.func_177958_n() >> 4, surface.func_177952_p() >> 4));
		// Spawned entities are cleared, since this test checks only blocks.
		spawned(surface);
		assertEquals(Blocks.field_150346_d, block(filler(surface).func_177982_a(-2, 0, 0))); // the turn lays the footprint toward -x and +z
		// The spot an unturned footprint would fill stays air.
		assertEquals(Blocks.field_150350_a, block(filler(surface)));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("structures")
	void nothingPlacedInAnotherBiomeAtRarityZeroAboveTheLimitOrOverLiquid(String name, Biome biome, int dy, int limit) throws Exception {
		// The same rarity in another biome must place nothing.
		assertNothing(populate(name, 1, Biomes.field_76769_d, 63, 0));
		assertNothing(populate(name, 0, biome, 63, 0));
		if (limit == 0) return; // no height limit: the ships test no ground, the dwarf village digs in under any height
		// With the top at the limit, the surface lies one block above it.
		assertNothing(populate(name, 1, biome, limit, 0));
		// Water sits at 63 + dy, one block under the origin: for dy -1 the origin is at 63 and the
		// water at 62.
		assertNothing(populate(name, 1, biome, 63, 63 + dy));
	}

	/** A fresh chunk of the biome: stone under the unturned footprint at y 40, a stone column up to top in its middle
	 *  (water at y water, if above 0), only this structure at this rarity; populated. Returns the middle at the surface
	 *  height. */
	static BlockPos populate(String name, int rarity, Biome biome, int top, int water) throws Exception {
		// The middle of the chunk is cx * 16 + 8; z uses the fixed CHUNK row.
		int cx = nextChunk += 2, x = cx * 16 + 8, z = CHUNK * 16 + 8;
		// i & 15 and i >> 4 walk all 256 columns of the chunk.
		for (int i = 0; i < 256; i++) world.setBiome(cx * 16 + (i & 15), CHUNK * 16 + (i >> 4), biome);
		// A 3 by 3 stone pad from the middle toward +x and +z.
		for (int i = 0; i < 9; i++) world.func_175656_a(new BlockPos(x + i % 3, 40, z + i / 3), Blocks.field_150348_b.func_176223_P());
		// Only the middle column rises to top; a water value of 0 is never reached, because y
		// starts at 41.
		for (int y = 41; y <= top; y++) world.func_175656_a(new BlockPos(x, y, z), (y == water ? Blocks.field_150355_j : Blocks.field_150348_b).func_176223_P());
		// Every other structure is set to 0, so only this one can appear.
		for (String n : RARITIES.keySet()) rarity(n).setInt(null, n.equals(name) ? rarity : 0);
		Host.populate(world, cx, CHUNK);
		return new BlockPos(x, top + 1, z);
	}

	static void assertNothing(BlockPos surface) {
		// 7 by 7 columns around the surface, over every y from 0 to 255: i % 7 - 3 and i / 7 % 7 -
		// 3 give the x and z offsets, and i / 49 minus the surface y makes the y absolute.
		for (int i = 0; i < 49 * 256; i++)
			assertTrue(block(surface.func_177982_a(i % 7 - 3, i / 49 - surface.func_177956_o(), i / 7 % 7 - 3)) != Blocks.field_150343_Z);
		assertEquals(Blocks.field_150350_a, block(filler(surface)));
		assertEquals(0, spawned(surface).size());
	}

	/** The entities spawned in the chunk of the position, removed from the world. */
	static List<Entity> spawned(BlockPos pos) {
		List<Entity> out = new ArrayList<>();
		// The loaded entity list is copied, because entities are removed while it is walked.
		for (Entity e : new ArrayList<>(world.field_72996_f))
			if (((int) Math.floor(e.field_70165_t) >> 4) == pos.func_177958_n() >> 4 && ((int) Math.floor(e.field_70161_v) >> 4) == pos.func_177952_p() >> 4) {
				out.add(e);
				world.func_72900_e(e);
			}
		return out;
	}

	static Entity at(List<Entity> entities, BlockPos pos) {
		for (Entity e : entities)
			if (e.field_70165_t == pos.func_177958_n() + 0.5 && e.field_70163_u == pos.func_177956_o() && e.field_70161_v == pos.func_177952_p() + 0.5) return e;
		return null;
	}

	/** The lowest block a filler puts in the column beside the middle one toward +x and +z, which the footprint holds
	 *  when it is neither turned nor mirrored. */
	static BlockPos filler(BlockPos surface) { return new BlockPos(surface.func_177958_n() + 1, 41, surface.func_177952_p() + 1); }

	static Block block(BlockPos pos) { return world.func_180495_p(pos).func_177230_c(); }

	static Field rarity(String name) throws NoSuchFieldException {
		StringBuilder field = new StringBuilder();
		// For example, big_lonely_house becomes bigLonelyHouse, and then bigLonelyHouseRarity.
		for (String part : name.split("_")) field.append(field.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
		// getField finds only public fields, which the config rarities must be.
		return ModConfig.class.getField(field + "Rarity");
	}

	static NBTTagCompound named(String id) { NBTTagCompound c = new NBTTagCompound(); c.func_74778_a("Name", id); return c; }

	/** A template block at (0, y, 0): the palette entry, and a data marker's structure block data when it has one. */
	static NBTTagCompound block(int y, int state, String marker) {
		NBTTagCompound c = new NBTTagCompound();
		c.func_74782_a("pos", ints(0, y, 0));
		c.func_74768_a("state", state);
		// A marker turns the block into a DATA mode structure block carrying the marker text.
		if (marker != null) {
			NBTTagCompound data = new NBTTagCompound();
			data.func_74778_a("mode", "DATA");
			data.func_74778_a("metadata", marker);
			c.func_74782_a("nbt", data);
		}
		return c;
	}

	static NBTTagList ints(int... values) {
		NBTTagList list = new NBTTagList();
		NBTTagCompound c = new NBTTagCompound();
		// Each value is put under the key "v" and that tag is read back into the list, which gives
		// a list of int tags.
		for (int v : values) { c.func_74768_a("v", v); list.func_74742_a(c.func_74781_a("v")); }
		return list;
	}
}
