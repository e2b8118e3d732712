/*
 * Exercises natural spawn rules, spawn-time equipment and the mod's mob interactions in the live
 * worlds that Game provides. The overworld and Nether cases work far out, near AREA, each at its
 * own x offset (100, 200 and so on up to 800), so one test's blocks and mobs never meet another's.
 * The End cases sit near the origin because the central island rule depends on the distance from
 * 0, 0. natural() sends a mob through the game's spawn path and records it, put() and player()
 * place entities directly, and after every test removeWhatWasSpawned clears both Game's entities
 * and the recorded ones. The static RAND of ArmoredUndeadSpawnHandler is reseeded by reflection so
 * that its equipment rolls repeat from run to run.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.entity.EntityBattleTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityCentaur;
import net.k2k.newfantasyadditions.entity.EntityDemon;
import net.k2k.newfantasyadditions.entity.EntityEndWyvern;
import net.k2k.newfantasyadditions.entity.EntityGoblin;
import net.k2k.newfantasyadditions.entity.EntityImp;
import net.k2k.newfantasyadditions.entity.EntityMandragora;
import net.k2k.newfantasyadditions.entity.EntityNymph;
import net.k2k.newfantasyadditions.entity.EntitySuccubus;
import net.k2k.newfantasyadditions.entity.EntityToad;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteSword;
import net.k2k.newfantasyadditions.item.ItemMayaSpear;
import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.k2k.newfantasyadditions.item.armor.ItemMayaMask;
import net.k2k.newfantasyadditions.item.armor.ItemPirate;
import net.k2k.newfantasyadditions.world.ArmoredUndeadSpawnHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldEntitySpawner;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** G2, G3, G6, G7, G8 and the succubus charm, in the area x, z from 100000 (End cases near 0, 0). */
class SpawnTest {
	/**
	 * The base x and z for every overworld and Nether case; each test adds its own offset to this.
	 */
	private static final int AREA = 100000;
	/**
	 * Entities made through natural(), plus collected loot, that the cleanup removes from their
	 * own world.
	 */
	private final List<Entity> spawned = new ArrayList<>();

	@AfterEach
	void removeWhatWasSpawned() {
		Game.removeSpawned();
		// Each entity is removed through its own world, because this list mixes dimensions.
		for (Entity e : spawned) e.field_70170_p.func_72900_e(e);
	}

	/** Spawns the mob as the game's spawner does at x, 64, z; expected: whether it joins the world. */
	private <T extends EntityLiving> T natural(int dim, T mob, double x, double z, boolean expected) {
		// The mob is recorded before the spawn is tried, so the cleanup covers it whether or not
		// it joins.
		spawned.add(mob);
		// y is fixed at 64, and the spawner's own result must equal expected.
		assertEquals(expected, WorldEntitySpawner.spawnNaturally(Game.world(dim), mob, x, 64, z), mob + " spawned");
		// The world's entity list must agree with the spawner's result, which catches a spawn
		// reported as a success whose mob never joined, or the reverse.
		assertEquals(expected, Game.world(dim).field_72996_f.contains(mob));
		return mob;
	}

	private static <T extends Entity> T put(T e, double x, double z) {
		// Places the entity directly at y 64 through Game.spawn, skipping the natural spawn rules.
		return Game.spawn(e, x, 64, z);
	}

	private static EntityPlayerMP player(int dim, double x, double z, ItemStack held) {
		EntityPlayerMP p = Game.player(dim, x, 64, z);
		// The given stack goes into the main hand; the tests pass the empty stack when the hand
		// should stay bare.
		p.func_184611_a(EnumHand.MAIN_HAND, held);
		return p;
	}

	private static ItemStack held(EntityLiving mob, EntityEquipmentSlot slot) {
		return mob.func_184582_a(slot);
	}

	/**
	 * RAND is a private static Random in the handler; setting its seed makes every later roll
	 * repeat, and the armour counts below depend on that.
	 */
	private static void seedArmoredUndead(long seed) throws Exception {
		Field f = ArmoredUndeadSpawnHandler.class.getDeclaredField("RAND");
		f.setAccessible(true);
		((Random) f.get(null)).setSeed(seed);
	}

	@Test
	void theBiomesSpawnListsHoldTheModsMobs() {
		Game.host();
		Biome.SpawnListEntry centaur = null;
		// The plains creature list is scanned for the centaur entry by class identity; if there
		// are several, the last one is kept.
		for (Biome.SpawnListEntry e : Biomes.field_76772_c.func_76747_a(EnumCreatureType.CREATURE))
			if (e.field_76300_b == EntityCentaur.EntityCustom.class) centaur = e;
		assertNotNull(centaur, "plains creatures: " + Biomes.field_76772_c.func_76747_a(EnumCreatureType.CREATURE));
		// The entry's three numbers are compared as one list, so a failure shows all of them at
		// once: 8, 1 and 2.
		assertEquals(Arrays.asList(8, 1, 2), Arrays.asList(centaur.field_76292_a, centaur.field_76301_c, centaur.field_76299_d));
		assertTrue(Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER).stream().anyMatch(e -> e.field_76300_b == EntityDemon.EntityCustom.class));
	}

	@Test
	void aToadSpawnsNaturallyOnlyInTheOverworld() {
		// Both spawns use the same position and differ only in dimension, so the Nether refusal
		// can come only from a dimension rule.
		natural(-1, new EntityToad.EntityCustom(Game.world(-1)), AREA + 0.5, AREA + 0.5, false);
		natural(0, new EntityToad.EntityCustom(Game.world(0)), AREA + 0.5, AREA + 0.5, true);
	}

	@Test
	void endMobsAreKeptOffTheCentralIslandWhileTheFlagIsOn() {
		WorldServer end = Game.world(1);
		// The flag is shared static config; it is saved here and restored in finally, so the other
		// tests see the original value even after a failed assertion.
		boolean flag = ModConfig.removeEndCentralIslandMobs;
		try {
			ModConfig.removeEndCentralIslandMobs = true;
			// 150.5, 190.5 lies about 243 blocks from 0, 0 and is refused, while the next spot,
			// about 258 out, is accepted, so the cut-off lies between the two.
			natural(1, new EntityEndWyvern.EntityCustom(end), 150.5, 190.5, false);
			natural(1, new EntityEndWyvern.EntityCustom(end), 150.5, 210.5, true); // 258 blocks out
			// The dragon spawns even at the very centre, so the rule exempts it.
			natural(1, new EntityDragon(end), 0.5, 0.5, true);
			ModConfig.removeEndCentralIslandMobs = false;
			// With the flag off, the spot refused above now accepts the wyvern.
			natural(1, new EntityEndWyvern.EntityCustom(end), 150.5, 190.5, true);
		} finally {
			ModConfig.removeEndCentralIslandMobs = flag;
		}
	}

	@Test
	void aboutOneNaturalOverworldZombieInTenGetsAFullArmourSetAndASword() throws Exception {
		Game.host();
		seedArmoredUndead(10);
		// Each set is a head, chest, legs, feet list, in the same order that worn is built below,
		// so a mix of pieces from two sets fails the contains check.
		Set<List<Item>> sets = new HashSet<>(Arrays.asList(
				Arrays.asList(Items.field_151020_U, Items.field_151023_V, Items.field_151022_W, Items.field_151029_X),
				Arrays.asList(Items.field_151028_Y, Items.field_151030_Z, Items.field_151165_aa, Items.field_151167_ab),
				Arrays.asList(Game.item("bronzehelmet"), Game.item("bronzebody"), Game.item("bronzelegs"), Game.item("bronzeboots")),
				Arrays.asList(Game.item("steelhelmet"), Game.item("steelbody"), Game.item("steellegs"), Game.item("steelboots"))));
		Set<Item> swords = new HashSet<>(Arrays.asList(Items.field_151040_l, Game.item("brass_sword"),
				Game.item("bronze_sword"), Game.item("steel_sword")));
		Set<List<Item>> seen = new HashSet<>();
		int armoured = 0;
		for (int i = 0; i < 200; i++) {
			// 200 zombies on a 20 by 10 grid; i % 20 gives the x step and i / 20 the z step, so i
			// = 45 lands at AREA + 105.5, AREA + 2.5.
			EntityZombie z = natural(0, new EntityZombie(Game.world(0)), AREA + 100.5 + i % 20, AREA + 0.5 + i / 20, true);
			List<Item> worn = new ArrayList<>();
			for (EntityEquipmentSlot s : new EntityEquipmentSlot[]{EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET})
				worn.add(held(z, s).func_77973_b());
			// An empty head slot marks an unarmoured zombie, which must then also have no chest
			// piece and no weapon, so a partial outfit fails.
			if (held(z, EntityEquipmentSlot.HEAD).func_190926_b()) {
				assertTrue(held(z, EntityEquipmentSlot.CHEST).func_190926_b() && held(z, EntityEquipmentSlot.MAINHAND).func_190926_b());
				continue;
			}
			armoured++;
			assertTrue(sets.contains(worn), "a whole set: " + worn);
			assertTrue(swords.contains(held(z, EntityEquipmentSlot.MAINHAND).func_77973_b()));
			seen.add(worn);
		}
		// At about one in ten, 200 spawns give around 20; the wide 8 to 35 window tolerates other
		// draws taken from RAND.
		assertTrue(armoured >= 8 && armoured <= 35, armoured + " of 200");
		// At least three different sets must appear, so the set is picked, not fixed.
		assertTrue(seen.size() >= 3, "sets seen: " + seen.size());
		// Nether zombies are never dressed.
		seedArmoredUndead(10);
		// 60 zombies in a row along x at z AREA + 40.5.
		for (int i = 0; i < 60; i++)
			assertTrue(held(natural(-1, new EntityZombie(Game.world(-1)), AREA + 100.5 + i, AREA + 40.5, true), EntityEquipmentSlot.HEAD).func_190926_b());
	}

	@Test
	void jungleZombiesGetTheMayaMaskAndSpearOceanOnesThePirateSet() throws Exception {
		WorldServer w = Game.world(0);
		seedArmoredUndead(0); // its first roll, 0.73, passes the 10% chance by
		// The column at AREA + 200 gets the jungle biome that the test name names, and the column
		// beside it gets the ocean biome.
		w.setBiome(AREA + 200, AREA, Biomes.field_76782_w);
		w.setBiome(AREA + 201, AREA, Biomes.field_76771_b);
		EntityZombie jungle = natural(0, new EntityZombie(w), AREA + 200.5, AREA + 0.5, true);
		EntityZombie ocean = natural(0, new EntityZombie(w), AREA + 201.5, AREA + 0.5, true);
		assertSame(ItemMayaMask.helmet, held(jungle, EntityEquipmentSlot.HEAD).func_77973_b());
		assertSame(ItemMayaSpear.block, held(jungle, EntityEquipmentSlot.MAINHAND).func_77973_b());
		// The jungle outfit is only the mask and the spear, so the chest stays empty.
		assertTrue(held(jungle, EntityEquipmentSlot.CHEST).func_190926_b());
		assertEquals(Arrays.asList(ItemPirate.helmet, ItemPirate.body, ItemPirate.legs, ItemPirate.boots),
				Arrays.asList(held(ocean, EntityEquipmentSlot.HEAD).func_77973_b(), held(ocean, EntityEquipmentSlot.CHEST).func_77973_b(),
						held(ocean, EntityEquipmentSlot.LEGS).func_77973_b(), held(ocean, EntityEquipmentSlot.FEET).func_77973_b()));
		// The ocean weapon is another mod's item looked up by its full id, so this test needs that
		// mod present.
		assertSame(Game.item("spartanweaponry:saber_iron"), held(ocean, EntityEquipmentSlot.MAINHAND).func_77973_b());
	}

	@Test
	void aWitherSkeletonsStoneSwordBecomesACincinnasiteSword() {
		// The wither skeleton goes through the natural spawn path, after which its main hand must
		// hold the mod's sword.
		EntityWitherSkeleton s = natural(-1, new EntityWitherSkeleton(Game.world(-1)), AREA + 300.5, AREA + 0.5, true);
		assertSame(ItemCincinnasiteSword.block, held(s, EntityEquipmentSlot.MAINHAND).func_77973_b());
	}

	@Test
	void anImpTradesOneHeldNetherAmethystShardForItsLoot() {
		WorldServer w = Game.world(0);
		int x = AREA + 400;
		EntityImp.EntityCustom imp = put(new EntityImp.EntityCustom(w), x + 0.5, AREA + 0.5);
		EntityPlayerMP p = player(0, x + 1.5, AREA + 0.5, new ItemStack(Items.field_151055_y));
		p.field_71135_a.useEntity(imp, EnumHand.MAIN_HAND, new Vec3d(0, 1, 0));
		// Holding a stick, using the imp must drop nothing within 2 blocks around its box.
		assertTrue(w.func_72872_a(EntityItem.class, imp.func_174813_aQ().func_186662_g(2)).isEmpty(), "no shard, no trade");

		ItemStack shards = new ItemStack(ItemNetherAmethystShard.block, 2);
		p.func_184611_a(EnumHand.MAIN_HAND, shards);
		p.field_71135_a.useEntity(imp, EnumHand.MAIN_HAND, new Vec3d(0, 1, 0));
		// Two shards were held and one remains, so a trade takes a single shard, not the whole
		// stack.
		assertEquals(1, p.func_184614_ca().func_190916_E());
		List<EntityItem> loot = w.func_72872_a(EntityItem.class, imp.func_174813_aQ().func_186662_g(2));
		// The dropped item entities are recorded, so the cleanup removes them.
		spawned.addAll(loot);
		assertEquals(1, loot.size());
		ItemStack got = loot.get(0).func_92059_d();
		// Only the loot's domain is checked, so any item of this mod passes.
		assertEquals("new_fantasy_additions", got.func_77973_b().getRegistryName().func_110624_b(), got.toString());
	}

	@Test
	void aNymphGivesTheEffectOfAListedFlowerAndTakesIt() {
		WorldServer w = Game.world(0);
		int x = AREA + 500;
		EntityNymph.EntityCustom nymph = put(new EntityNymph.EntityCustom(w), x + 0.5, AREA + 0.5);
		EntityPlayerMP p = player(0, x + 1.5, AREA + 0.5, new ItemStack(Blocks.field_150346_d, 3));
		p.field_71135_a.useEntity(nymph, EnumHand.MAIN_HAND, new Vec3d(0, 1, 0));
		// A block the nymph does not list gives no effect and leaves all three in the hand.
		assertTrue(p.func_70651_bq().isEmpty());
		assertEquals(3, p.func_184614_ca().func_190916_E());

		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150328_O, 3, 0)); // poppy: strength, 600 ticks
		p.field_71135_a.useEntity(nymph, EnumHand.MAIN_HAND, new Vec3d(0, 1, 0));
		PotionEffect e = p.func_70660_b(MobEffects.field_76420_g);
		assertNotNull(e, "effects: " + p.func_70651_bq());
		// Duration 600 ticks and amplifier 0.
		assertEquals(Arrays.asList(600, 0), Arrays.asList(e.func_76459_b(), e.func_76458_c()));
		// A single flower is taken from the three.
		assertEquals(2, p.func_184614_ca().func_190916_E());
	}

	@Test
	void aChestNearATowerGolemDoesNotOpenAndWarnsInRed() {
		WorldServer w = Game.world(0);
		int x = AREA + 600;
		BlockPos chest = new BlockPos(x, 64, AREA);
		w.func_175656_a(chest, Blocks.field_150486_ae.func_176223_P());
		EntityPlayerMP p = player(0, x + 1.5, AREA + 0.5, ItemStack.field_190927_a);
		EntityBattleTowerGolem.EntityCustom golem = put(new EntityBattleTowerGolem.EntityCustom(w), x + 12.5, AREA + 0.5);
		golem.func_94061_f(true);

		// At 12 blocks the golem does not stop the chest: the click succeeds and the open
		// container is the chest at that position.
		assertEquals(EnumActionResult.SUCCESS, Game.click(p, chest, EnumFacing.UP), "a golem 12 blocks off guards nothing");
		assertTrue(p.field_71070_bA instanceof ContainerChest);
		assertSame(w.func_175625_s(chest), ((ContainerChest) p.field_71070_bA).func_85151_d());
		// The container is closed, so the next check starts with no chest open.
		p.func_71053_j();

		// At 4 blocks the chest is refused, so the guard's reach lies between 4 and 12 blocks.
		golem.func_70634_a(x + 4.5, 64, AREA + 0.5);
		assertEquals(EnumActionResult.FAIL, Game.click(p, chest, EnumFacing.UP));
		assertFalse(p.field_71070_bA instanceof ContainerChest);
		// The last message sent to the player must be this exact text, formatting code included.
		assertEquals("§cThe chest is protected by a nearby golem!", p.field_71135_a.messages.get(p.field_71135_a.messages.size() - 1).func_150260_c());
	}

	@Test
	void bleedingIsRefusedOnTheListedMobsOnly() {
		WorldServer w = Game.world(0);
		// The effect comes from another mod and is looked up by name.
		Potion bleeding = Potion.func_180142_b("bettercombat:bleeding");
		EntityMandragora.EntityCustom mandragora = put(new EntityMandragora.EntityCustom(w), AREA + 700.5, AREA + 0.5);
		EntityZombie zombie = put(new EntityZombie(w), AREA + 702.5, AREA + 0.5);
		mandragora.func_70690_d(new PotionEffect(bleeding, 100));
		mandragora.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100));
		zombie.func_70690_d(new PotionEffect(bleeding, 100));
		// The mandragora refuses bleeding but keeps slowness, and the zombie keeps bleeding, so
		// the refusal is per mob and per effect.
		assertFalse(mandragora.func_70644_a(bleeding));
		assertTrue(mandragora.func_70644_a(MobEffects.field_76421_d));
		assertTrue(zombie.func_70644_a(bleeding));
	}

	@Test
	void aWildSuccubusHitByAPlayerTurnsCharmedMalesOnHimUnlessTheyHaveALiveTarget() {
		WorldServer w = Game.world(0);
		int x = AREA + 800;
		Game.floor(w, x, AREA, 6);
		EntitySuccubus.EntityCustom succubus = put(new EntitySuccubus.EntityCustom(w), x + 0.5, AREA + 0.5);
		EntityGoblin.EntityCustom free = put(new EntityGoblin.EntityCustom(w), x + 2.5, AREA + 0.5);
		EntityGoblin.EntityCustom busy = put(new EntityGoblin.EntityCustom(w), x + 0.5, AREA + 2.5);
		EntityZombie other = put(new EntityZombie(w), x - 2.5, AREA + 0.5);
		for (EntityLiving m : new EntityLiving[]{free, busy, other}) m.func_94061_f(true);
		// One goblin is left without a target, while the other already targets the zombie.
		busy.func_70624_b(other);
		EntityPlayerMP p = player(0, x - 0.5, AREA + 0.5, ItemStack.field_190927_a);

		// The player attacks the succubus, and the world step after it runs before the targets are
		// read.
		p.func_71059_n(succubus);
		w.func_72939_s();
		// Only the goblin with no target of its own turns on the player.
		assertSame(p, free.func_70638_az());
		assertSame(other, busy.func_70638_az());
	}
}
