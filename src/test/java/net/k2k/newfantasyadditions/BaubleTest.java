/*
 * Checks what each bauble does to a live server player. Every test builds a new player on its own
 * stone floor, inserts the baubles through the same Baubles handler a player's inventory uses, and
 * then drives updates, melee swings, damage, potion effects or spell-cast events by hand. The
 * assertions read health, effects, attributes and entity motion back. Many tests also take a
 * bauble off and check that its effect is gone at once, so wearing is checked both ways. The game
 * is hosted once for the class, spawned entities are cleared after each test, and the static
 * column counter gives every player ground of its own.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import electroblob.wizardry.constants.Element;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import java.util.List;
import net.k2k.newfantasyadditions.entity.EntityFriendlySuccubus;
import net.k2k.newfantasyadditions.item.baubles.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** D1-D10: baubles worn in their Baubles slot by a player standing in the world (area x, z from 50000). */
class BaubleTest {
	/**
	 * Players of this class stand at z = AREA and from x = AREA eastwards, apart from BlockTest's
	 * area, which starts at 60000.
	 */
	static final int AREA = 50000;
	/**
	 * Never reset, so each player in a run gets a new column ten blocks east of the last one: the
	 * first stands at x 50000, the third at x 50020.
	 */
	static int column;

	@BeforeAll
	static void boot() {
		// Runs once before any test, because every helper below reads worlds and players from
		// Game.
		Game.host();
	}

	@AfterEach
	void cleanUp() {
		// Runs after every test, so zombies, arrows and succubi spawned through Game do not stay
		// in the shared world for the next test.
		Game.removeSpawned();
	}

	/** A player standing on stone in a column of its own, wearing the baubles in the first slot of their type. */
	static EntityPlayerMP wearer(Item... baubles) {
		return wearerIn(0, baubles);
	}

	/**
	 * Advances the shared column before building anything, so two players never share a floor,
	 * even across dimensions.
	 */
	static EntityPlayerMP wearerIn(int dimension, Item... baubles) {
		int x = AREA + 10 * column++;
		Game.floor(Game.world(dimension), x, AREA, 4);
		EntityPlayerMP player = Game.player(dimension, x + 0.5, 64, AREA + 0.5);
		// The player is placed and has not landed, so it is marked as standing by hand before any
		// bauble needs that.
		player.field_70122_E = true;
		// A bauble that finds no free slot fails the test here, so a test never goes on without
		// the bauble it names.
		for (Item b : baubles) assertTrue(wear(player, b) >= 0);
		return player;
	}

	/** Puts the bauble in the first free slot that takes it, as a player does in the Baubles inventory. */
	static int wear(EntityPlayerMP player, Item bauble) {
		// Each slot is offered a new one-item stack with simulate false, so the insert commits. An
		// empty remainder means the slot took it, and that slot's index is returned, or -1 after
		// the last slot. Two of the same ring land in two slots this way.
		IBaublesItemHandler h = BaublesApi.getBaublesHandler(player);
		for (int slot = 0; slot < h.getSlots(); slot++)
			if (h.insertItem(slot, new ItemStack(bauble), false).func_190926_b()) return slot;
		return -1;
	}

	/** Takes the first worn one of the bauble out. */
	static void takeOff(EntityPlayerMP player, Item bauble) {
		IBaublesItemHandler h = BaublesApi.getBaublesHandler(player);
		// Extracts only one item, from the first slot holding that item, so with two speed rings
		// worn one stays on. Nothing happens if none is worn.
		for (int slot = 0; slot < h.getSlots(); slot++)
			if (h.getStackInSlot(slot).func_77973_b() == bauble) { h.extractItem(slot, 1, false); return; }
	}

	/**
	 * The attribute is zeroed before the spawn, so it already holds from the zombie's first
	 * update. The zombie stands dx blocks east of the player at the player's height.
	 */
	static EntityZombie zombieBy(EntityPlayerMP player, double dx) {
		EntityZombie z = new EntityZombie(player.field_70170_p);
		z.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
		return Game.spawn(z, player.field_70165_t + dx, player.field_70163_u, player.field_70161_v);
	}

	/**
	 * The player gets the same ten ticks before every swing, so a test that attacks twice gives
	 * both hits the same lead-in.
	 */
	static void attack(EntityPlayerMP player, Entity target) {
		Game.tick(player, 10);
		player.func_71059_n(target);
	}

	@Test
	void d1PotionBaublesKeepTheirEffectWhileWornOnly() {
		EntityPlayerMP player = wearer(ItemSpeedRing.block, ItemAirSpiritsGem.block, ItemDwarfBelt.block);
		World world = player.field_70170_p;
		BlockPos roof = new BlockPos(player).func_177981_b(3);
		// One update comes before the first read. The dwarf belt's effect depends on what is
		// overhead: it is absent under open sky, present after the next update once stone is set
		// three blocks above, and gone again after the block is removed.
		player.func_70071_h_();
		assertEquals(0, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		assertEquals(2, player.func_70660_b(MobEffects.field_76430_j).func_76458_c());
		assertFalse(player.func_70644_a(MobEffects.field_76439_r));
		world.func_175656_a(roof, Blocks.field_150348_b.func_176223_P());
		player.func_70071_h_();
		assertTrue(player.func_70644_a(MobEffects.field_76439_r));
		world.func_175698_g(roof);
		player.func_70071_h_();
		assertFalse(player.func_70644_a(MobEffects.field_76439_r));
		// The effects go with no update between taking off and asserting, so removal alone clears
		// them. The dwarf belt is still worn here.
		takeOff(player, ItemSpeedRing.block);
		takeOff(player, ItemAirSpiritsGem.block);
		assertFalse(player.func_70644_a(MobEffects.field_76424_c));
		assertFalse(player.func_70644_a(MobEffects.field_76430_j));
	}

	@Test
	void d1NagaAndPhoenixRingsGiveTheOtherModsResistancesWhileWorn() {
		EntityPlayerMP player = wearer(ItemNagaRing.block, ItemPhoenixRing.block);
		// Both effects are looked up by registry name, so this test needs both to be registered
		// for the assertions to mean anything.
		Potion poison = Potion.func_180142_b("mowziesmobs:poison_resist"), heat = Potion.func_180142_b("simpledifficulty:heat_resist");
		player.func_70071_h_();
		assertTrue(player.func_70644_a(poison) && player.func_70644_a(heat));
		takeOff(player, ItemNagaRing.block);
		takeOff(player, ItemPhoenixRing.block);
		assertFalse(player.func_70644_a(poison) || player.func_70644_a(heat));
	}

	@Test
	void d2ArmorOfWonderAndWisdomRing() {
		EntityPlayerMP player = wearer(ItemArmorOfWonder.block, ItemWisdomRing.block);
		assertEquals(6, player.func_70658_aO());
		assertEquals(4.0, player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e());
		// An orb worth 7 is placed on the player, and after one update the field read below holds
		// 14, twice the orb's value.
		Game.spawn(new EntityXPOrb(player.field_70170_p), player.field_70165_t, player.field_70163_u, player.field_70161_v).field_70530_e = 7;
		player.func_70071_h_();
		assertEquals(14, player.field_71067_cb);
		assertEquals(1.0, player.func_110148_a(SharedMonsterAttributes.field_188792_h).func_111126_e());
		takeOff(player, ItemArmorOfWonder.block);
		assertEquals(0, player.func_70658_aO());
		assertEquals(0.0, player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e());
		// The world time is saved and set back at the end because the overworld is shared with
		// every other test in the class.
		long time = player.field_70170_p.func_72820_D();
		player.field_70170_p.func_72877_b(18000); // night: the ring refuses sleep, without it the player sleeps
		assertEquals(EntityPlayer.SleepResult.OTHER_PROBLEM, player.func_180469_a(player.func_180425_c()));
		takeOff(player, ItemWisdomRing.block);
		assertEquals(EntityPlayer.SleepResult.OK, player.func_180469_a(player.func_180425_c()));
		player.field_70170_p.func_72877_b(time);
	}

	@Test
	void d3BeliersRuneSlamHurtsMobsWithinTwoBlocks() {
		EntityPlayerMP player = wearer(ItemBeliersRune.block);
		// The near zombie is 1.5 blocks off, inside the two-block reach, and the far one is 4
		// blocks off, outside it.
		EntityZombie near = zombieBy(player, 1.5), far = zombieBy(player, 4);
		near.func_70071_h_();
		far.func_70071_h_();
		// The slam needs a fall taken while sneaking. The player is lifted to y 80, marked
		// airborne and set sneaking, then updated at most ten times until it is marked as standing
		// again.
		player.func_70107_b(player.field_70165_t, 80, player.field_70161_v);
		player.field_70122_E = false;
		player.func_70095_a(true);
		for (int i = 0; i < 10 && !player.field_70122_E; i++) player.func_70071_h_();
		assertTrue(player.field_70122_E);
		// The wearer itself keeps full health, 20, after the landing.
		assertEquals(20.0F, player.func_110143_aJ());
		near.func_70071_h_();
		far.func_70071_h_();
		// Under 10 means the slam took more than half of the zombie's 20; the message shows the
		// actual value on failure.
		assertTrue(near.func_110143_aJ() < 10, () -> "near zombie at " + near.func_110143_aJ());
		assertEquals(20.0F, far.func_110143_aJ());
	}

	@Test
	void d4RingOfDarknessBindsTheSuccubusAndPullsItBack() {
		// Wears nothing at first. The ring is used from the main hand, while sneaking, on a
		// succubus tamed to this player. After that the succubus refuses a damage of 5.
		EntityPlayerMP player = wearer();
		EntityFriendlySuccubus.EntityCustom succubus = Game.spawn(new EntityFriendlySuccubus.EntityCustom(player.field_70170_p), player.field_70165_t + 2, 64, player.field_70161_v);
		succubus.func_70903_f(true);
		succubus.func_184754_b(player.func_110124_au());
		ItemStack ring = new ItemStack(ItemRingOfDarkness.block);
		player.func_184611_a(EnumHand.MAIN_HAND, ring);
		player.func_70095_a(true);
		player.field_71135_a.useEntity(succubus, EnumHand.MAIN_HAND, Vec3d.field_186680_a);
		assertTrue(succubus.isDarkInvulnerable());
		assertFalse(succubus.func_70097_a(DamageSource.field_76377_j, 5));
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// The same stack that bound the succubus goes straight into slot 1 instead of through
		// wear, and worn there it pulls the succubus back from 40 blocks within 60 ticks.
		assertTrue(BaublesApi.getBaublesHandler(player).insertItem(1, ring, false).func_190926_b());
		succubus.func_70107_b(player.field_70165_t + 40, 64, player.field_70161_v);
		Game.tick(player, 60);
		assertTrue(succubus.func_70068_e(player) < 1, () -> "succubus left at " + succubus);
	}

	@Test
	void d5AmuletOfBravenessStrengthensMeleeOnly() {
		EntityPlayerMP player = wearer(ItemAmuletOfBraveness.block);
		EntityZombie zombie = zombieBy(player, 1);
		attack(player, zombie);
		// The melee swing takes 1.3 off 20. Each later source of 4 takes exactly 4 more, 5.3 then
		// 9.3 in all, so neither is raised.
		assertEquals(20 - 1.3F, zombie.func_110143_aJ(), 1e-4);
		// Zeroed before each further hit so that each one counts in full instead of being
		// swallowed by the previous one.
		zombie.field_70172_ad = 0;
		zombie.func_70097_a(DamageSource.func_76354_b(player, player), 4);
		assertEquals(20 - 5.3F, zombie.func_110143_aJ(), 1e-4);
		zombie.field_70172_ad = 0;
		zombie.func_70097_a(DamageSource.func_76362_a(null, player), 4);
		assertEquals(20 - 9.3F, zombie.func_110143_aJ(), 1e-4);
	}

	@Test
	void d6DeflectorRingTurnsBackAnArrowComingWithinThreeBlocksOnly() {
		EntityPlayerMP player = wearer(ItemDeflectorRing.block);
		double x = player.field_70165_t, y = player.field_70163_u + 1.5, z = player.field_70161_v;
		// Three arrows at the player's eye height. One is 2.5 blocks east and flying west towards
		// the player, one is 2 blocks west and flying away, and one is 5 blocks west and flying
		// towards the player but beyond three blocks.
		EntityTippedArrow arrow = Game.spawn(new EntityTippedArrow(player.field_70170_p), x + 2.5, y, z);
		EntityTippedArrow away = Game.spawn(new EntityTippedArrow(player.field_70170_p), x - 2, y, z);
		EntityTippedArrow far = Game.spawn(new EntityTippedArrow(player.field_70170_p), x - 5, y, z);
		arrow.field_70159_w = away.field_70159_w = -1.0;
		far.field_70159_w = 1.0;
		player.func_70071_h_();
		// Only the close incoming arrow is turned: its x velocity goes from -1.0 to 1.2, reversed
		// and 1.2 times as fast.
		assertEquals(1.2, arrow.field_70159_w, 1e-9);
		assertEquals(-1.0, away.field_70159_w);
		assertEquals(1.0, far.field_70159_w);
		// Five ticks later the turned arrow is past x + 5 and the player still has its full 20.
		Game.tick(arrow, 5);
		assertEquals(20.0F, player.func_110143_aJ());
		assertTrue(arrow.field_70165_t > x + 5);
	}

	@Test
	void d7PendantOfUndeadTurnsHealingAndMagicAround() {
		EntityPlayerMP player = wearer(ItemPendantOfUndead.block);
		player.func_70606_j(10);
		// Healing 4 from 10 leaves 4, a loss of 6, one and a half times the heal. That matches the
		// 1.5 from a heal of 1 in the regeneration test. The damage of 3 from the source used next
		// heals 3 instead, so health goes from 4 to 7.
		player.func_70691_i(4);
		assertEquals(4.0F, player.func_110143_aJ());
		player.func_70097_a(DamageSource.field_76376_m, 3);
		assertEquals(7.0F, player.func_110143_aJ());
	}

	@Test
	void d8SilverCupRefusesTheConfiguredEffects() {
		EntityPlayerMP player = wearer(ItemSilverCup.block);
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200));
		// Two of the three effects are refused while the cup is worn and the third is kept. Once
		// the cup is off, the first is accepted, so the refusal holds only while the cup is worn.
		assertFalse(player.func_70644_a(MobEffects.field_76436_u));
		assertFalse(player.func_70644_a(MobEffects.field_76431_k));
		assertTrue(player.func_70644_a(MobEffects.field_76424_c));
		takeOff(player, ItemSilverCup.block);
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		assertTrue(player.func_70644_a(MobEffects.field_76436_u));
	}

	@Test
	void d9VampireCloakHealsOnHitsAndKills() {
		EntityPlayerMP player = wearer(ItemVampireCloak.block);
		player.func_70606_j(5);
		EntityZombie zombie = zombieBy(player, 1);
		attack(player, zombie);
		// From 5, one hit heals 1, to 6. The zombie is then set to 1 health so the second hit
		// kills it, giving 1 for the hit plus 8 for the kill, 15 in all.
		assertEquals(6.0F, player.func_110143_aJ());
		zombie.func_70606_j(1);
		zombie.field_70172_ad = 0;
		attack(player, zombie);
		assertTrue(zombie.field_70128_L);
		assertEquals(6 + 1 + 8.0F, player.func_110143_aJ());
	}

	@Test
	void d10CapeOfConjuringLowersCostAndRaisesPotency() {
		EntityPlayerMP player = wearer(ItemCapeOfConjuring.block);
		SpellModifiers modifiers = new SpellModifiers();
		// The cast must go ahead (true), and the cape leaves a cost multiplier of 0.9 and a
		// potency of 1.5 on the modifiers passed in.
		assertTrue(SpellCastEvent.cast(SpellCastEvent.Source.WAND, new Spell("ebwizardry", "magic_missile", Element.MAGIC, 5), player, modifiers));
		assertEquals(0.9F, modifiers.get(SpellModifiers.COST), 1e-6);
		assertEquals(1.5F, modifiers.get(SpellModifiers.POTENCY), 1e-6);
	}

	@Test
	void twoSpeedRingsGiveLevelTwoAndTheOtherRingPutsItBack() {
		EntityPlayerMP player = wearer(ItemSpeedRing.block, ItemSpeedRing.block);
		player.func_70071_h_();
		// Two rings give the level read as 1, one above a single ring's 0. Taking one off removes
		// the effect at once, and the next update puts back the remaining ring's 0.
		assertEquals(1, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		takeOff(player, ItemSpeedRing.block);
		assertFalse(player.func_70644_a(MobEffects.field_76424_c));
		player.func_70071_h_();
		assertEquals(0, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
	}

	@Test
	void dwarfBeltWorksUnderTheNetherSkyAndAirGemHalvesFalls() {
		EntityPlayerMP nether = wearerIn(-1, ItemDwarfBelt.block);
		nether.func_70071_h_();
		// In dimension -1 the belt's effect appears after one update without any block set above
		// the player.
		assertTrue(nether.func_70644_a(MobEffects.field_76439_r));
		takeOff(nether, ItemDwarfBelt.block);
		assertFalse(nether.func_70644_a(MobEffects.field_76439_r));
		EntityPlayerMP player = wearer(ItemAirSpiritsGem.block);
		player.func_70071_h_();
		player.func_180430_e(16, 1);
		// A fall of 16 with the gem on. 16 - 3 - 3 leaves 10, halved to 5, so the player ends at
		// 15.
		assertEquals(20 - (16 - 3 - 3) / 2.0F, player.func_110143_aJ());
	}

	@Test
	void attributeBaublesAddTheirModifiersAndTakeThemBack() {
		EntityPlayerMP player = wearer(ItemHeartFeltPendant.block, ItemHeavyBoots.block);
		// The pendant raises the maximum to 22 and current health along with it. The boots add 2
		// armor after an update and set the attribute read below to 1.0.
		assertEquals(22.0F, player.func_110138_aP());
		assertEquals(22.0F, player.func_110143_aJ());
		player.func_70071_h_();
		assertEquals(2, player.func_70658_aO());
		assertEquals(1.0, player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e());
		EntityZombie zombie = zombieBy(player, 1);
		player.func_70097_a(DamageSource.func_76358_a(zombie), 2);
		// After a hit from the zombie, an x motion of 0.5 set by hand is back to 0 after the next
		// update.
		player.field_70159_w = 0.5;
		player.func_70071_h_();
		assertEquals(0.0, player.field_70159_w);
		takeOff(player, ItemHeartFeltPendant.block);
		takeOff(player, ItemHeavyBoots.block);
		// With both off, health ends at 20, armor at 0 and the boots' attribute at 0.0.
		assertEquals(20.0F, player.func_110143_aJ());
		assertEquals(0, player.func_70658_aO());
		assertEquals(0.0, player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e());
	}

	@Test
	void eyeOfDarknessWeakensInTheLightAndStrengthensInTheDark() {
		EntityPlayerMP player = wearer(ItemEyeOfDarkness.block);
		player.func_70071_h_();
		assertTrue(player.func_70644_a(MobEffects.field_76437_t));
		// Both effects are on the player under open sky. With stone set three above, the first is
		// gone and the attribute reads 1.5 instead of 1.0, and taking the eye off puts it back to
		// 1.0.
		assertTrue(player.func_70644_a(MobEffects.field_76419_f));
		player.field_70170_p.func_175656_a(new BlockPos(player).func_177981_b(3), Blocks.field_150348_b.func_176223_P());
		player.func_70071_h_();
		assertFalse(player.func_70644_a(MobEffects.field_76437_t));
		assertEquals(1.5, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-9);
		takeOff(player, ItemEyeOfDarkness.block);
		assertEquals(1.0, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Test
	void releasingSneakMidAirDropsTheSlam() {
		EntityPlayerMP player = wearer(ItemBeliersRune.block);
		EntityZombie near = zombieBy(player, 1.5);
		near.func_70071_h_();
		player.func_70107_b(player.field_70165_t, 80, player.field_70161_v);
		player.field_70122_E = false;
		player.func_70095_a(true);
		player.func_70071_h_();
		player.func_70071_h_();
		// Same fall as d3, but sneaking is released after two airborne updates, and the zombie 1.5
		// blocks away keeps its full 20. The slam needs sneaking held until landing.
		player.func_70095_a(false);
		for (int i = 0; i < 10 && !player.field_70122_E; i++) player.func_70071_h_();
		near.func_70071_h_();
		assertEquals(20.0F, near.func_110143_aJ());
	}

	@Test
	void ringOfDarknessRefusesOthersUnbindsAndFetchesFromAnotherDimension() {
		EntityPlayerMP player = wearer();
		World nether = Game.world(-1);
		EntityFriendlySuccubus.EntityCustom other = Game.spawn(new EntityFriendlySuccubus.EntityCustom(player.field_70170_p), player.field_70165_t + 2, 64, player.field_70161_v);
		other.func_70903_f(true);
		// This succubus is tamed to a random owner, so using the ring on it binds nothing.
		other.func_184754_b(java.util.UUID.randomUUID());
		// The player's own succubus waits in dimension -1, 100 blocks past the area on x and z,
		// far from the player.
		EntityFriendlySuccubus.EntityCustom mine = Game.spawn(new EntityFriendlySuccubus.EntityCustom(nether), AREA + 100, 64, AREA + 100);
		mine.func_70903_f(true);
		mine.func_184754_b(player.func_110124_au());
		ItemStack ring = new ItemStack(ItemRingOfDarkness.block);
		player.func_184611_a(EnumHand.MAIN_HAND, ring);
		player.func_70095_a(true);
		player.field_71135_a.useEntity(other, EnumHand.MAIN_HAND, Vec3d.field_186680_a);
		assertFalse(other.isDarkInvulnerable());
		player.field_71135_a.useEntity(mine, EnumHand.MAIN_HAND, Vec3d.field_186680_a);
		// Used twice, it is not bound, so a second use undoes the first; the third use binds it
		// again.
		player.field_71135_a.useEntity(mine, EnumHand.MAIN_HAND, Vec3d.field_186680_a);
		assertFalse(mine.isDarkInvulnerable());
		player.field_71135_a.useEntity(mine, EnumHand.MAIN_HAND, Vec3d.field_186680_a);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		assertTrue(BaublesApi.getBaublesHandler(player).insertItem(1, ring, false).func_190926_b());
		Game.tick(player, 60);
		// Once the ring is worn, the entity in dimension -1 is flagged, and exactly one succubus
		// owned by this player, bound and invulnerable, stands within one block of the player
		// here.
		assertTrue(mine.field_70128_L);
		List<EntityFriendlySuccubus.EntityCustom> here = player.field_70170_p.func_72872_a(EntityFriendlySuccubus.EntityCustom.class, player.func_174813_aQ().func_186662_g(1));
		assertEquals(1, here.size());
		assertEquals(player.func_110124_au(), here.get(0).func_184753_b());
		assertTrue(here.get(0).isDarkInvulnerable());
		// Removed here because it entered the world through the ring and not through Game.spawn.
		player.field_70170_p.func_72900_e(here.get(0));
	}

	@Test
	void pendantOfUndeadRegenerationHurtsWitherHealsBlindnessRefused() {
		EntityPlayerMP player = wearer(ItemPendantOfUndead.block);
		player.func_70606_j(10);
		player.func_70097_a(DamageSource.field_82727_n, 2);
		// From 10, the damage of 2 from this source heals 2, to 12.
		assertEquals(12.0F, player.func_110143_aJ());
		player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200));
		assertFalse(player.func_70644_a(MobEffects.field_76440_q));
		assertFalse(player.func_70644_a(MobEffects.field_76438_s));
		// Over 20 ticks, health goes from 12, minus 1, minus 0.5, to 10.5.
		player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200));
		Game.tick(player, 20);
		// 1 from the worn tick's Regeneration rule, then Regeneration's heal turned into 1.5 damage, of which
		// hurt immunity lets the 0.5 above the last hit through
		assertEquals(10.5F, player.func_110143_aJ());
	}

	@Test
	void vampireCloakBlocksOtherHealsAndEffectsAndBoostsNecromancy() {
		EntityPlayerMP player = wearer(ItemVampireCloak.block);
		player.func_70606_j(10);
		// Healing 5 from 10 leaves 10: other heals are blocked, though unlike the pendant they do
		// no damage either.
		player.func_70691_i(5);
		assertEquals(10.0F, player.func_110143_aJ());
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200));
		assertFalse(player.func_70644_a(MobEffects.field_76436_u));
		assertFalse(player.func_70644_a(MobEffects.field_82731_v));
		SpellModifiers modifiers = new SpellModifiers();
		SpellCastEvent.cast(SpellCastEvent.Source.WAND, new Spell("ebwizardry", "wither", Element.NECROMANCY, 10), player, modifiers);
		// A necromancy spell gets potency 1.3 while a fire spell stays at 1.0, so the cloak's
		// boost follows the spell's element.
		assertEquals(1.3F, modifiers.get(SpellModifiers.POTENCY), 1e-6);
		SpellModifiers fire = new SpellModifiers();
		SpellCastEvent.cast(SpellCastEvent.Source.WAND, new Spell("ebwizardry", "ignite", Element.FIRE, 10), player, fire);
		assertEquals(1.0F, fire.get(SpellModifiers.POTENCY));
	}
}
