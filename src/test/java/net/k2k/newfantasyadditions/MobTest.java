/*
 * Checks the mod's entity registry and how its mobs behave in world 0. Each test builds its own
 * stone floor at its own x offset from AREA, so entities from different tests never meet. Entities
 * enter through Game.spawn and are taken out after each test. The private tick steps the whole
 * world, so every entity moves together. Mobs that serve only as targets or attackers have their
 * AI switched off, and every wait is a capped loop of ticks whose assertion reports what went
 * wrong.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.k2k.newfantasyadditions.entity.EntityAnubisGuardian;
import net.k2k.newfantasyadditions.entity.EntityArcher;
import net.k2k.newfantasyadditions.entity.EntityFriendlySuccubus;
import net.k2k.newfantasyadditions.entity.EntityHeavenWarrior;
import net.k2k.newfantasyadditions.entity.EntityHighAngel;
import net.k2k.newfantasyadditions.entity.EntityOrc;
import net.k2k.newfantasyadditions.entity.EntitySuccubus;
import net.k2k.newfantasyadditions.entity.EntityTamedHarpy;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelMoveHelper;
import net.k2k.newfantasyadditions.item.ItemScrollOfBoundSouls;
import net.k2k.newfantasyadditions.item.ItemSorceressStaff;
import net.k2k.newfantasyadditions.potion.PotionSuccubusCharm;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** G1, G4, G5, E4: the mod's mobs in world 0, in the area x, z from 90000. */
class MobTest {
	/**
	 * Every test's x offset is added to this: 2000 to 2700 for the single tests, and 30-block
	 * steps for the hostile-mob test.
	 */
	private static final int AREA = 90000;

	@AfterEach
	void removeWhatWasSpawned() {
		Game.removeSpawned();
	}

	private static WorldServer world() {
		return Game.world(0);
	}

	/** A stone floor at y 63 around (x, z), so walkers stand at y 64 (wide enough that a wandering mob stays on it). */
	private static void floor(int x, int z, int radius) {
		Game.floor(world(), x, z, radius);
	}

	/** A player out of the mobs' follow range but near enough (128 blocks) that they don't despawn. */
	private static void bystander(int x) {
		// Radius 0 lays a single stone block, just enough for the bystander to stand on, 40 blocks
		// along z from the test's row.
		floor(x, AREA + 40, 0);
		player(x + 0.5, 64, AREA + 40.5);
	}

	private static EntityPlayerMP player(double x, double y, double z) {
		return Game.player(0, x, y, z);
	}

	private static void tick(int times) {
		// Unlike Game.tick, which steps one entity, this advances the whole world, so every entity
		// in it runs its AI and moves.
		for (int i = 0; i < times; i++) world().func_72939_s();
	}

	private static List<EntityEntry> modEntries() {
		List<EntityEntry> list = new ArrayList<>();
		for (EntityEntry e : ForgeRegistries.ENTITIES)
			if (e.getRegistryName().func_110624_b().equals("new_fantasy_additions")) list.add(e);
		return list;
	}

	/** What the entry was built with: its "networkId", or its "egg" ({primary, secondary}, null with no spawn egg). */
	private static Object built(EntityEntry entry, String field) {
		try {
			// Reads the entry's private field by reflection. A missing field or refused access
			// fails the test as an AssertionError.
			java.lang.reflect.Field f = EntityEntry.class.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(entry);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	void everyEntryIsRegisteredWithItsIdAndEggAndEachMobIsMadeWithItsStats() {
		// Boots the mod first, because modEntries reads the registry directly and would not boot
		// it itself.
		Game.host();
		List<EntityEntry> entries = modEntries();
		assertEquals(71, entries.size());
		Set<Integer> ids = new HashSet<>();
		for (EntityEntry entry : entries) {
			String name = entry.getRegistryName().toString();
			// Set.add returns false on a repeat, so two entries sharing a network id fail here
			// with the entry's name.
			assertTrue(ids.add((int) built(entry, "networkId")), () -> "id taken twice: " + name);
			Entity e = EntityList.func_188429_b(entry.getRegistryName(), world());
			assertSame(entry.getEntityClass(), e.getClass(), name);
			// Mobs have a spawn egg; the arrows, bolts and the seat have none. Every mob has its renderer bound.
			assertEquals(e instanceof EntityLiving, built(entry, "egg") != null, name);
			if (e instanceof EntityLiving) assertNotNull(net.minecraftforge.fml.client.registry.RenderingRegistry.getRenderFactory(e.getClass()), name);
			if (e instanceof EntityLivingBase) {
				EntityLivingBase mob = (EntityLivingBase) e;
				// A positive health equal to the maximum means each entity is made at full health.
				assertTrue(mob.func_110143_aJ() > 0 && mob.func_110143_aJ() == mob.func_110138_aP(), name);
				// The high angel is left out here, as it is in the hostile-mob test, because it
				// only strikes back.
				if (e instanceof IMob && !(e instanceof EntityHighAngel.EntityCustom))
					assertTrue(mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() > 0, name);
			}
		}
		EntityEntry warrior = ForgeRegistries.ENTITIES.getValue(EntityList.func_191306_a(EntityHeavenWarrior.EntityCustom.class));
		assertEquals("new_fantasy_additions:heaven_warrior", warrior.getRegistryName().toString());
		assertEquals(32, built(warrior, "networkId"));
		assertArrayEquals(new int[]{-6424071, -393988}, (int[]) built(warrior, "egg"));
		assertEquals(0, built(ForgeRegistries.ENTITIES.getValue(EntityList.func_191306_a(EntityAnubisGuardian.EntityCustom.class)), "networkId"));
		// The sorceress bolt stands under both names; the entries after it keep the first commit's ids.
		for (String bolt : new String[]{"magic_bolt", "entitybulletsorceress"})
			assertSame(ItemSorceressStaff.EntityMagicBolt.class, EntityList.func_188429_b(new ResourceLocation(Game.MOD + bolt), world()).getClass());
		assertEquals(69, built(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(Game.MOD + "air_elemental")), "networkId"));
		assertEquals("new_fantasy_additions:evil_succubus", EntityList.func_191306_a(EntitySuccubus.EntityCustom.class).toString());

		// These mobs come straight from their constructors without being spawned, so their stats
		// are read exactly as made.
		EntityHeavenWarrior.EntityCustom w = new EntityHeavenWarrior.EntityCustom(world());
		assertEquals(40, w.func_110138_aP());
		assertEquals(6, w.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals("new_fantasy_additions:mithril_spear", w.func_184614_ca().func_77973_b().getRegistryName().toString());
		EntityFriendlySuccubus.EntityCustom s = new EntityFriendlySuccubus.EntityCustom(world());
		assertEquals(50, s.func_110138_aP());
		assertEquals(13, s.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(260, new EntityHighAngel.EntityCustom(world()).func_110138_aP());
	}

	@Test
	void everyHostileModMobNextToAPlayerAttacksIt() {
		// Gathers every mob that never became the player's last attacker, so one failure reports
		// all of them at once.
		List<String> idle = new ArrayList<>();
		int x = AREA;
		for (EntityEntry entry : modEntries()) {
			Entity e = EntityList.func_188429_b(entry.getRegistryName(), world());
			// The high angel only strikes back (theHighAngelStrikesBackWithLightningAndFliesAtItsAttacker).
			if (!(e instanceof IMob) || e instanceof EntityHighAngel.EntityCustom) continue;
			// Each hostile mob gets a new strip 30 blocks further along x. A radius-12 floor is 25
			// blocks wide, so neighbouring strips never touch.
			x += 30;
			floor(x, AREA, 12);
			EntityPlayerMP player = player(x + 0.5, 64, AREA + 0.5);
			// The mob starts 1.5 blocks along x from the player.
			Game.spawn(e, x + 2.0, 64, AREA + 0.5);
			int t = 0;
			// Stops early only when the player's health leaves its maximum; otherwise the loop
			// gives up after 600 ticks.
			while (t++ < 600 && player.func_110143_aJ() == player.func_110138_aP()) {
				// Until it has found the player, a mob that strays is set back: it may wander out of reach before its 1-in-10 search finds the player.
				if (((EntityLiving) e).func_70638_az() == null && e.func_70092_e(x + 2.0, 64, AREA + 0.5) > 4 * 4) e.func_70634_a(x + 2.0, 64, AREA + 0.5);
				tick(1);
			}
			// Requiring this mob as the player's last attacker keeps damage from any other source
			// from passing as its attack.
			if (player.func_70643_av() != e) idle.add(entry.getRegistryName().func_110623_a());
			// Both are removed before the next mob, so a leftover cannot hurt the next player.
			player.func_70106_y();
			e.func_70106_y();
		}
		// Each tried mob adds 30 to x, so ending more than 1200 past AREA means more than 40
		// hostile mobs reached the loop. The message divides by 30 to report the count.
		assertTrue(x > AREA + 30 * 40, "hostile mobs tried: " + (x - AREA) / 30);
		assertTrue(idle.isEmpty(), () -> "never hurt the player: " + idle);
	}

	@Test
	void anArchersArrowHurtsWhatItHits() {
		int x = AREA + 2000;
		floor(x, AREA, 12);
		EntityPlayerMP player = player(x + 0.5, 64, AREA + 0.5);
		// The archer stands 8 blocks along x from the player, on the same floor.
		EntityArcher.EntityCustom archer = Game.spawn(new EntityArcher.EntityCustom(world()), x + 8.5, 64, AREA + 0.5);
		// Its target is set at once: left to find it, it may wander out of range first (everyHostileModMobNextToAPlayerAttacksIt covers the finding).
		archer.func_70624_b(player);
		EntityArcher.EntityArrowCustom arrow = null;
		for (int t = 0; t < 600 && arrow == null; t++) {
			tick(1);
			// The box is the archer's own grown by 20 in every direction, so an arrow is found
			// while it is still in flight.
			List<EntityArcher.EntityArrowCustom> arrows = world().func_72872_a(EntityArcher.EntityArrowCustom.class, archer.func_174813_aQ().func_186662_g(20));
			if (!arrows.isEmpty()) arrow = arrows.get(0);
		}
		assertNotNull(arrow, "the archer never shot");
		// Checking the shooter ties the arrow to this archer and not to any other in the world.
		assertSame(archer, arrow.field_70250_c);
		float before = player.func_110143_aJ();
		// Gives the arrow up to 40 ticks to land, stopping as soon as it is gone.
		for (int t = 0; t < 40 && arrow.func_70089_S(); t++) tick(1);
		assertFalse(arrow.func_70089_S(), "the arrow is used up on the hit");
		assertTrue(player.func_110143_aJ() < before);
		// Last attacker being the archer, not the arrow, shows the hit is credited to whoever shot
		// it.
		assertSame(archer, player.func_70643_av());
	}

	private EntityFriendlySuccubus.EntityCustom ownedSuccubus(EntityPlayerMP owner, double x, double z) {
		EntityFriendlySuccubus.EntityCustom s = new EntityFriendlySuccubus.EntityCustom(world());
		// Tamed and given the owner's id directly, the succubus is owned without going through any
		// taming path.
		s.func_70903_f(true);
		s.func_184754_b(owner.func_110124_au());
		return Game.spawn(s, x, 64, z);
	}

	@Test
	void aFriendlySuccubusSitsWhenItsOwnerSaysSoAndOnlyThen() {
		int x = AREA + 2100;
		floor(x, AREA, 14);
		EntityPlayerMP owner = player(x + 0.5, 64, AREA + 0.5);
		EntityPlayerMP other = player(x + 0.5, 64, AREA + 2.5);
		EntityFriendlySuccubus.EntityCustom s = ownedSuccubus(owner, x + 2.5, AREA + 0.5);

		// A player who is not the owner gets PASS and leaves it standing; only the owner's use
		// succeeds and makes it sit.
		assertEquals(EnumActionResult.PASS, other.field_71135_a.useEntity(s, EnumHand.MAIN_HAND, Vec3d.field_186680_a));
		assertFalse(s.func_70906_o());
		assertEquals(EnumActionResult.SUCCESS, owner.field_71135_a.useEntity(s, EnumHand.MAIN_HAND, Vec3d.field_186680_a));
		assertTrue(s.func_70906_o());

		// The owner walks off: the sitting succubus stays where it is.
		owner.func_70634_a(x + 12.5, 64, AREA + 0.5);
		// Forty ticks after a 12-block teleport would let a standing pet follow, so an x unchanged
		// within 0.01 shows it really stays put.
		tick(40);
		assertEquals(x + 2.5, s.field_70165_t, 0.01);
		assertTrue(s.func_70906_o());

		// Told again, it stands and flies after its owner.
		owner.field_71135_a.useEntity(s, EnumHand.MAIN_HAND, Vec3d.field_186680_a);
		assertFalse(s.func_70906_o());
		tick(40);
		// A squared distance under 25 means it is within 5 blocks of its owner.
		assertTrue(s.func_70068_e(owner) < 5 * 5, () -> "still " + s.func_70032_d(owner) + " away");
	}

	@Test
	void aTamedHarpyFliesAfterItsOwnerAndStaysSittingWhenHit() {
		int x = AREA + 2700;
		floor(x, AREA, 14);
		// The owner starts 12 blocks away, so being within 5 blocks after 40 ticks means the harpy
		// flew after them.
		EntityPlayerMP owner = player(x + 12.5, 64, AREA + 0.5);
		EntityTamedHarpy.EntityCustom harpy = new EntityTamedHarpy.EntityCustom(world());
		harpy.func_70903_f(true);
		harpy.func_184754_b(owner.func_110124_au());
		Game.spawn(harpy, x + 0.5, 64, AREA + 0.5);
		tick(40);
		assertTrue(harpy.func_70068_e(owner) < 5 * 5, () -> "still " + harpy.func_70032_d(owner) + " away");

		owner.field_71135_a.useEntity(harpy, EnumHand.MAIN_HAND, Vec3d.field_186680_a);
		// The owner's use has made it sit, and the owner now stands 25 blocks off, so the zombie
		// is the only thing near it.
		owner.func_70634_a(x - 12.5, 64, AREA + 0.5);
		EntityZombie zombie = Game.spawn(new EntityZombie(world()), harpy.field_70165_t + 2, 64, harpy.field_70161_v);
		// With its AI off after the single hit, only a strike back from the harpy could lower the
		// zombie's health.
		zombie.func_94061_f(true);
		zombie.func_70652_k(harpy);
		tick(40);
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), "a sitting harpy does not strike back");
	}

	@Test
	void aFriendlySuccubusHealsItsOwnerAtFortyPercentHealth() {
		int x = AREA + 2200;
		floor(x, AREA, 3);
		EntityPlayerMP owner = player(x + 0.5, 64, AREA + 0.5);
		ownedSuccubus(owner, x + 2.5, AREA + 0.5);

		// The message calls 9 health 45 percent, so the maximum is 20 and 8 is exactly 40 percent;
		// the heal must start at the threshold itself.
		owner.func_70606_j(9);
		// The check gets only a single world tick to react.
		tick(1);
		assertNull(owner.func_70660_b(MobEffects.field_76428_l), "45% is not low enough");

		owner.func_70606_j(8);
		tick(1);
		PotionEffect regeneration = owner.func_70660_b(MobEffects.field_76428_l);
		assertNotNull(regeneration);
		// The regeneration must carry amplifier 2.
		assertEquals(2, regeneration.func_76458_c());
	}

	@Test
	void aHurtFriendlySuccubusCharmsTheMobsAroundItAndTurnsMalesOnItsAttacker() {
		int x = AREA + 2300;
		floor(x, AREA, 6);
		EntityPlayerMP owner = player(x + 0.5, 64, AREA + 0.5);
		EntityFriendlySuccubus.EntityCustom s = ownedSuccubus(owner, x + 2.5, AREA + 0.5);
		// Without its own AI the orc turns on a target only through the charm.
		EntityOrc.EntityCustom orc = Game.spawn(new EntityOrc.EntityCustom(world()), x + 4.5, 64, AREA + 0.5);
		orc.func_94061_f(true);
		// The zombie keeps its AI and stands 2 blocks off along z, inside the charm's reach but
		// apart from the orc.
		EntityZombie zombie = Game.spawn(new EntityZombie(world()), x + 3.5, 64, AREA + 2.5);

		// The owner's own hit charms, but no one is turned on the owner.
		owner.func_71059_n(s);
		assertTrue(orc.func_70644_a(PotionSuccubusCharm.potion));
		assertTrue(zombie.func_70644_a(PotionSuccubusCharm.potion));
		tick(1);
		// After a tick the charmed orc still has no target, because the hit came from the owner.
		assertNull(orc.func_70638_az());

		// Now a mob that is not the owner hits the succubus, and one tick later the frozen but
		// charmed orc must target it.
		zombie.func_70652_k(s);
		tick(1);
		assertSame(zombie, orc.func_70638_az(), "the charmed male turns on the attacker");
		assertNull(zombie.func_70638_az(), "a zombie is not on the male mob list");
	}

	@Test
	void theHighAngelStrikesBackWithLightningAndFliesAtItsAttacker() {
		int x = AREA + 2400;
		floor(x, AREA, 3);
		bystander(x);
		EntityAnubisGuardian.EntityCustom attacker = Game.spawn(new EntityAnubisGuardian.EntityCustom(world()), x + 0.5, 64, AREA + 0.5);
		attacker.func_94061_f(true);
		EntityHighAngel.EntityCustom angel = Game.spawn(new EntityHighAngel.EntityCustom(world()), x + 2.5, 64, AREA + 0.5);
		// The angel's movement must be driven by AngelMoveHelper before the rest of the test
		// relies on its flight.
		assertTrue(angel.func_70605_aq() instanceof AngelMoveHelper);

		float before = attacker.func_110143_aJ();
		assertTrue(attacker.func_70652_k(angel));
		// The attacker must lose exactly 12 health from the angel's answer to one hit.
		assertEquals(before - 12, attacker.func_110143_aJ(), 0.01);
		assertFalse(DamageSource.field_180137_b.func_76363_c(), "other lightning still meets armour");
		assertSame(attacker, angel.func_70638_az());
		// A squared distance under 0.01 puts the bolt within 0.1 block of the attacker.
		assertTrue(world().field_73007_j.stream().anyMatch(e -> e instanceof EntityLightningBolt
				&& e.func_70092_e(attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v) < 0.01));

		// Moved off 12 blocks up and away, it flies back at its target.
		angel.func_70634_a(x + 12.5, 76, AREA + 0.5);
		tick(60);
		assertTrue(angel.func_70068_e(attacker) < 5 * 5, () -> "still " + angel.func_70032_d(attacker) + " away");
		assertTrue(angel.field_70163_u > 63);
	}

	@Test
	void theHeavenWarriorTargetsUndeadButNotOtherHeavenWarriors() {
		int x = AREA + 2500;
		// A radius-30 floor, 61 blocks wide, keeps the wandering warrior on stone through 100 plus
		// up to 400 ticks.
		floor(x, AREA, 30);
		bystander(x);
		EntityHeavenWarrior.EntityCustom warrior = Game.spawn(new EntityHeavenWarrior.EntityCustom(world()), x + 0.5, 64, AREA + 0.5);
		// The other warrior stands still, so that it only counts as a possible target.
		EntityHeavenWarrior.EntityCustom other = Game.spawn(new EntityHeavenWarrior.EntityCustom(world()), x + 1.5, 64, AREA + 0.5);
		other.func_94061_f(true);
		// A hundred ticks beside another warrior only 1 block away, still with no target, shows it
		// never picks a fellow warrior.
		tick(100);
		assertNull(warrior.func_70638_az());

		// The zombie keeps 5 blocks from the wandering warrior, within its follow range, until the warrior's search finds it.
		EntityZombie zombie = Game.spawn(new EntityZombie(world()), warrior.field_70165_t + 5.0, 64, warrior.field_70161_v);
		// Up to 400 ticks, re-placing the zombie each tick so it stays 5 blocks from wherever the
		// warrior has walked.
		for (int t = 0; t < 400 && warrior.func_70638_az() == null; t++) {
			zombie.func_70634_a(warrior.field_70165_t + 5.0, 64, warrior.field_70161_v);
			tick(1);
		}
		assertSame(zombie, warrior.func_70638_az());
	}

	@Test
	void theScrollOfBoundSoulsTurnsAnEvilSuccubusIntoTheUsersFriendlySuccubusOnly() {
		int x = AREA + 2600;
		floor(x, AREA, 3);
		EntityPlayerMP player = player(x + 0.5, 64, AREA + 0.5);
		// A stack of 2 lets the test see that one use takes exactly one scroll.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemScrollOfBoundSouls.block, 2));
		EntityOrc.EntityCustom orc = Game.spawn(new EntityOrc.EntityCustom(world()), x + 1.5, 64, AREA + 2.5);
		orc.func_94061_f(true);
		EntitySuccubus.EntityCustom evil = Game.spawn(new EntitySuccubus.EntityCustom(world()), x + 2.5, 64, AREA + 0.5);
		evil.func_94061_f(true);

		// Used on an orc, the scroll passes, the orc lives and the stack keeps both scrolls.
		assertEquals(EnumActionResult.PASS, player.field_71135_a.useEntity(orc, EnumHand.MAIN_HAND, Vec3d.field_186680_a));
		assertTrue(orc.func_70089_S());
		assertEquals(2, player.func_184614_ca().func_190916_E());

		assertEquals(EnumActionResult.SUCCESS, player.field_71135_a.useEntity(evil, EnumHand.MAIN_HAND, Vec3d.field_186680_a));
		assertFalse(evil.func_70089_S());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// Searches the evil succubus's last bounding box; exactly one friendly succubus there
		// means it was made in that spot.
		List<EntityFriendlySuccubus.EntityCustom> friendly = world().func_72872_a(EntityFriendlySuccubus.EntityCustom.class, evil.func_174813_aQ());
		assertEquals(1, friendly.size());
		EntityFriendlySuccubus.EntityCustom bound = friendly.get(0);
		assertTrue(bound.func_70909_n());
		assertSame(player, bound.func_70902_q());
		assertEquals(evil.field_70165_t, bound.field_70165_t, 0.01);
		// The bound succubus joined the world outside Game.spawn, so removeSpawned would miss it;
		// it is taken out here directly.
		world().func_72900_e(bound);
	}
}
