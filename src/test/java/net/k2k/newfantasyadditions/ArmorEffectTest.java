/*
 * Each test equips a fresh player with some mod armour, lets one update apply it, then checks
 * effects, attributes or the damage that survives LivingHurtEvent. Hits go through hit or mobHit.
 * Both point the shared HURT listener at the target and read the final amount it records, where -1
 * means the event never reached it. Players and mobs come from Game in columns of their own, and
 * cleanUp removes them after every test, so no test meets another test's entities.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.k2k.newfantasyadditions.entity.EntityGoblin;
import net.k2k.newfantasyadditions.entity.EntityOrc;
import net.k2k.newfantasyadditions.item.armor.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** C5-C16: armour set effects on a player wearing the pieces in this class's area (x, z from 70000). */
class ArmorEffectTest {
	static final int AREA = 70000;
	/**
	 * Shared by all tests and never reset: the first wearing call uses x 70000, the next 70010, so
	 * no two players share ground.
	 */
	static int column;
	/**
	 * One listener serves the whole class. hit and mobHit reset its fields before each use, so
	 * only the latest hit can be read.
	 */
	static final Hurt HURT = new Hurt();

	/** Reads the amount a LivingHurtEvent of the watched entity ends with, after every handler (armour comes later). */
	static class Hurt {
		EntityLivingBase watched;
		float amount;

		@SubscribeEvent(priority = EventPriority.LOWEST)
		public void on(LivingHurtEvent e) {
			// Events of any other entity are ignored, so damage a set deals back to an attacker,
			// as in c8, never overwrites the wearer's amount.
			if (e.getEntityLiving() == watched) amount = e.getAmount();
		}
	}

	/** The shield's projectile: DarkShieldDamageBoost matches its simple class name. */
	static class EntityMoveTile extends Entity {
		/**
		 * The empty overrides only fill in Entity's abstract methods; the tile is never spawned,
		 * only named as the direct source in c16.
		 */
		EntityMoveTile(World world) { super(world); }
		@Override protected void func_70088_a() { }
		@Override protected void func_70037_a(NBTTagCompound c) { }
		@Override protected void func_70014_b(NBTTagCompound c) { }
	}

	@BeforeAll
	static void boot() {
		Game.host();
		// Registering on the Forge bus lets HURT see every LivingHurtEvent while the class runs;
		// done takes it off again.
		MinecraftForge.EVENT_BUS.register(HURT);
	}

	@AfterAll
	static void done() {
		MinecraftForge.EVENT_BUS.unregister(HURT);
	}

	@AfterEach
	void cleanUp() {
		Game.removeSpawned();
	}

	/** A player on stone in a column of its own, wearing the pieces once a tick has applied them. */
	static EntityPlayerMP wearing(Item... pieces) {
		// The floor goes at the column's x and at z AREA, and the player stands at that block's
		// centre, 0.5 in on x and z.
		int x = AREA + 10 * column++;
		Game.floor(Game.world(0), x, AREA, 0);
		EntityPlayerMP p = Game.player(0, x + 0.5, 64, AREA + 0.5);
		p.field_70122_E = true;
		for (Item piece : pieces) {
			ItemStack s = new ItemStack(piece);
			// Each piece goes into the slot func_184640_d picks for its stack, so the order of the
			// pieces does not matter and a later piece for the same slot replaces an earlier one.
			p.func_184201_a(EntityLivingBase.func_184640_d(s), s);
		}
		p.func_70071_h_();
		return p;
	}

	static <T extends EntityLivingBase> T mob(T e, EntityPlayerMP near) {
		// Spawned one block along x from the player, at the same height and z.
		return Game.spawn(e, near.field_70165_t + 1, near.field_70163_u, near.field_70161_v);
	}

	/** The game's hit; returns what LivingHurtEvent left after the handlers, or -1 when the attack was cancelled. */
	static float hit(EntityLivingBase target, DamageSource source, float amount) {
		// field_70172_ad is zeroed before each hit so that back-to-back hits on one target within
		// a test all count.
		target.field_70172_ad = 0;
		HURT.watched = target;
		// -1 survives only when no event reached HURT at LOWEST, for instance when a handler
		// cancelled it; c9 expects exactly that for a hit within adamantite's armour.
		HURT.amount = -1;
		target.func_70097_a(source, amount);
		return HURT.amount;
	}

	static float mobHit(EntityLivingBase mob, EntityLivingBase target) {
		target.field_70172_ad = 0;
		HURT.watched = target;
		HURT.amount = -1;
		// Unlike hit, the amount and source come from the mob's own attack, so its attack
		// attribute and its type decide what a set matches.
		mob.func_70652_k(target);
		return HURT.amount;
	}

	static int amplifier(EntityLivingBase e, Potion p) {
		PotionEffect effect = e.func_70660_b(p);
		// -1 for a missing effect keeps absence apart from amplifier 0.
		return effect == null ? -1 : effect.func_76458_c();
	}

	@Test
	void c5HydraRefusesPoisonResistsAtLowHealthAndBurnsPerPiece() {
		EntityPlayerMP full = wearing(ItemHydra.helmet, ItemHydra.body, ItemHydra.legs, ItemHydra.boots);
		full.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		// The poison is refused when added, so it is gone before any tick runs.
		assertFalse(full.func_70644_a(MobEffects.field_76436_u));
		full.func_70606_j(10);
		Game.tick(full, 10);
		// At health 10 of 20 the set gives amplifier 1; ten ticks after dropping to 5, it gives
		// amplifier 3.
		assertEquals(1, amplifier(full, MobEffects.field_76429_m));
		full.func_70606_j(5);
		Game.tick(full, 10);
		assertEquals(3, amplifier(full, MobEffects.field_76429_m));
		assertFalse(full.func_70644_a(MobEffects.field_76428_l));

		EntityPlayerMP burning = wearing(ItemHydra.helmet, ItemHydra.body, ItemHydra.legs, ItemHydra.boots);
		burning.func_70606_j(5);
		burning.func_70015_d(5);
		Game.tick(burning, 10);
		// After func_70015_d(5), the same health 5 yields no effect at all, unlike full at 5.
		assertFalse(burning.func_70644_a(MobEffects.field_76429_m));

		EntityPlayerMP two = wearing(ItemHydra.helmet, ItemHydra.body);
		// Two pieces raise the 4 point DamageSource.field_76372_a hit to 6, yet two are not enough
		// to refuse poison.
		assertEquals(6.0F, hit(two, DamageSource.field_76372_a, 4), 1e-5);
		two.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		assertTrue(two.func_70644_a(MobEffects.field_76436_u));
	}

	@Test
	void c6DarkPaladinTurnsLostHealthIntoDamageAndWithersAttackers() {
		EntityPlayerMP p = wearing(ItemDarkPaladin.helmet, ItemDarkPaladin.body, ItemDarkPaladin.legs, ItemDarkPaladin.boots);
		double normal = p.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		p.func_70606_j(5);
		Game.tick(p, 1);
		// At 5 health, 15 of the player's 20 are lost, and the attack value is expected at 1 +
		// 15/20 = 1.75 times normal; back at 20, one tick restores it.
		assertEquals(normal * 1.75, p.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6);
		p.func_70606_j(20);
		Game.tick(p, 1);
		assertEquals(normal, p.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6);

		EntityGoblin.EntityCustom goblin = mob(new EntityGoblin.EntityCustom(p.field_70170_p), p);
		// Hitting the wearer gives the goblin amplifier 2 of field_82731_v. The wither skeleton,
		// hitting through mobHit, refuses that effect.
		goblin.func_70652_k(p);
		assertEquals(2, amplifier(goblin, MobEffects.field_82731_v));
		EntityWitherSkeleton skeleton = mob(new EntityWitherSkeleton(p.field_70170_p), p);
		mobHit(skeleton, p);
		assertFalse(skeleton.func_70644_a(MobEffects.field_82731_v));
		assertEquals(skeleton.func_110138_aP() - 1.0F, skeleton.func_110143_aJ(), 1e-5, "refusing Wither, it takes 1.0 instead");
	}

	@Test
	void c7GoblinSlayerTakesAFifthOffGoblinAndOrcHitsPerPiece() {
		EntityPlayerMP one = wearing(ItemGoblinSlayer.helmet);
		EntityGoblin.EntityCustom goblin = mob(new EntityGoblin.EntityCustom(one.field_70170_p), one);
		float g = (float) goblin.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		// One helmet takes a fifth off: a goblin's attack value g arrives as 0.8 g.
		assertEquals(g * 0.8F, mobHit(goblin, one), 1e-5);

		EntityPlayerMP full = wearing(ItemGoblinSlayer.helmet, ItemGoblinSlayer.body, ItemGoblinSlayer.legs, ItemGoblinSlayer.boots);
		EntityOrc.EntityCustom orc = mob(new EntityOrc.EntityCustom(full.field_70170_p), full);
		float o = (float) orc.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		// Four pieces take four fifths off an orc, leaving 0.2 of its attack; a zombie, neither
		// goblin nor orc, hits at full value.
		assertEquals(o * 0.2F, mobHit(orc, full), 1e-5);
		EntityZombie zombie = mob(new EntityZombie(full.field_70170_p), full);
		assertEquals((float) zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), mobHit(zombie, full), 1e-5);
	}

	@Test
	void c8AngelHurtsUndeadAttackersAndAngelAndPaladinPurify() {
		EntityPlayerMP angel = wearing(ItemAngel.helmet, ItemAngel.body, ItemAngel.legs, ItemAngel.boots);
		EntityZombie zombie = mob(new EntityZombie(angel.field_70170_p), angel);
		EntityGoblin.EntityCustom goblin = mob(new EntityGoblin.EntityCustom(angel.field_70170_p), angel);
		float z = zombie.func_110143_aJ(), g = goblin.func_110143_aJ();
		zombie.func_70652_k(angel);
		goblin.func_70652_k(angel);
		// The zombie loses exactly 4 health for hitting the angel while the goblin loses none, so
		// only undead attackers are hurt.
		assertEquals(z - 4, zombie.func_110143_aJ(), 1e-5);
		assertEquals(g, goblin.func_110143_aJ(), 1e-5);

		angel.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		angel.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200));
		Game.tick(angel, 1);
		assertFalse(angel.func_70644_a(MobEffects.field_76436_u));
		assertTrue(angel.func_70644_a(MobEffects.field_76438_s), "minecraft:hunger is on the config's blacklist");
		// One tick removed the poison and left amplifier 2 of field_76428_l; the paladin set below
		// leaves amplifier 1.
		assertEquals(2, amplifier(angel, MobEffects.field_76428_l));

		EntityPlayerMP paladin = wearing(ItemPaladin.helmet, ItemPaladin.body, ItemPaladin.legs, ItemPaladin.boots);
		paladin.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200));
		Game.tick(paladin, 1);
		assertFalse(paladin.func_70644_a(MobEffects.field_76421_d));
		assertEquals(1, amplifier(paladin, MobEffects.field_76428_l));
	}

	@Test
	void c9AdamantiteCancelsHitsWithinItsArmourAndCutsMagic() {
		EntityPlayerMP full = wearing(ItemAdamantite.helmet, ItemAdamantite.body, ItemAdamantite.legs, ItemAdamantite.boots);
		int armour = full.func_70658_aO();
		EntityZombie zombie = mob(new EntityZombie(full.field_70170_p), full);
		// An attack equal to the wearer's armour total is cancelled outright, so mobHit returns -1
		// and health stays at 20; one point more passes through untouched.
		zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(armour);
		assertEquals(-1, mobHit(zombie, full), 0);
		assertEquals(20, full.func_110143_aJ(), 0);
		zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(armour + 1);
		assertEquals(armour + 1, mobHit(zombie, full), 1e-5);
		assertEquals(2, hit(full, DamageSource.field_76379_h, 2), 0, "falls are never cancelled");
		// The field_76376_m hits shrink by 22.5 percent per piece: 40 becomes 4 with four pieces,
		// and 10 becomes 5.5 with two.
		assertEquals(4, hit(full, DamageSource.field_76376_m, 40), 1e-4);

		EntityPlayerMP two = wearing(ItemAdamantite.helmet, ItemAdamantite.boots);
		assertEquals(5.5F, hit(two, DamageSource.field_76376_m, 10), 1e-5);
		// With only two pieces, a 3 point hit from the zombie arrives in full.
		assertEquals(3, hit(two, DamageSource.func_76358_a(zombie), 3), 0);
	}

	@Test
	void c10DragonArmourCutsDragonHitsPerPiece() {
		EntityPlayerMP p = wearing(ItemEnderDragon.helmet, ItemEnderDragonsteel.body);
		EntityDragon dragon = mob(new EntityDragon(p.field_70170_p), p);
		// A helmet from one dragon set and a body from the other count together. At one eighth off
		// per piece, two pieces turn 10 into 7.5 and four turn it into 5.
		assertEquals(7.5F, hit(p, DamageSource.func_76358_a(dragon), 10), 1e-5);
		EntityPlayerMP full = wearing(ItemEnderDragon.helmet, ItemEnderDragon.body, ItemEnderDragon.legs, ItemEnderDragon.boots);
		assertEquals(5F, hit(full, DamageSource.func_76358_a(dragon), 10), 1e-5);
	}

	@Test
	void c11HighDrakeCutsFallDamagePerPieceAndAllOfItWithFour() {
		float[] lost = new float[3];
		Item[][] sets = { {}, {ItemHighDrake.helmet, ItemHighDrake.boots},
				{ItemHighDrake.helmet, ItemHighDrake.body, ItemHighDrake.legs, ItemHighDrake.boots} };
		for (int i = 0; i < 3; i++) {
			EntityPlayerMP p = wearing(sets[i]);
			// lost is taken as 20 minus the health after one tick, since every player here starts
			// at 20.
			p.field_70143_R = 13;
			Game.tick(p, 1);
			lost[i] = 20 - p.func_110143_aJ();
		}
		// Without armour, 13 blocks cost 10 health, that is 13 minus 3.
		assertEquals(10, lost[0], 0);
		assertEquals(4, lost[1], 0);  // 13 blocks count as 6.5: ceil(6.5 - 3)
		assertEquals(0, lost[2], 0);
	}

	@Test
	void c12DemonicSetAddsTwelveHealthWhileWorn() {
		EntityPlayerMP p = wearing();
		// Health is set to 10 before the pieces go on, so the tick that applies them shows the 12
		// added to both maximum and current health: 32 and 22.
		p.func_70606_j(10);
		for (Item piece : new Item[] {ItemDemonic.helmet, ItemDemonic.body, ItemDemonic.legs, ItemDemonic.boots})
			p.func_184201_a(EntityLivingBase.func_184640_d(new ItemStack(piece)), new ItemStack(piece));
		Game.tick(p, 1);
		assertEquals(32, p.func_110138_aP(), 0);
		assertEquals(22, p.func_110143_aJ(), 0);
		// Removing one piece drops the whole bonus: the maximum returns to 20, and health 22 is
		// cut to that 20.
		p.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		Game.tick(p, 1);
		assertEquals(20, p.func_110138_aP(), 0);
		assertEquals(20, p.func_110143_aJ(), 0);
	}

	@Test
	void c13RedMushroomHatRefusesPoisonOnly() {
		EntityPlayerMP p = wearing(ItemRedMushroomHat.helmet);
		p.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		p.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200));
		assertFalse(p.func_70644_a(MobEffects.field_76436_u));
		assertTrue(p.func_70644_a(MobEffects.field_76421_d));
		EntityGoblin.EntityCustom goblin = mob(new EntityGoblin.EntityCustom(p.field_70170_p), p);
		// The hat works on any wearer: a goblin with it in the HEAD slot also refuses poison.
		goblin.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemRedMushroomHat.helmet));
		goblin.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		assertFalse(goblin.func_70644_a(MobEffects.field_76436_u));
	}

	@Test
	void c14SorceressHatAndMasterSageScaleMagicDealtAndTaken() {
		EntityPlayerMP caster = wearing(ItemSorceressHat.helmet, ItemMasterSageArmor.body, ItemMasterSageArmor.legs);
		EntityZombie zombie = mob(new EntityZombie(caster.field_70170_p), caster);
		// The hat with two sage pieces multiplies the magic the caster deals by 4, from 2 to 8,
		// while the player's plain attack stays at 2.
		assertEquals(8, hit(zombie, DamageSource.func_76354_b(caster, caster), 2), 1e-5);
		assertEquals(2, hit(zombie, DamageSource.func_76365_a(caster), 2), 0, "only magic is scaled");

		EntityPlayerMP sage = wearing(ItemMasterSageArmor.helmet, ItemMasterSageArmor.body, ItemMasterSageArmor.legs, ItemMasterSageArmor.boots);
		// A full sage set takes 50 magic down to 5. With the boots at their maximum damage value,
		// the same hit leaves 16.25.
		assertEquals(5, hit(sage, DamageSource.func_76354_b(zombie, zombie), 50), 1e-4);
		ItemStack boots = sage.func_184582_a(EntityEquipmentSlot.FEET);
		boots.func_77964_b(boots.func_77958_k());
		assertEquals(16.25F, hit(sage, DamageSource.func_76354_b(zombie, zombie), 50), 1e-4, "a piece without mana does not count");
	}

	@Test
	void c15ExileHidesASneakingInvisiblePlayerFromRendering() {
		EntityPlayerMP p = wearing(ItemExileArmor.helmet, ItemExileArmor.body, ItemExileArmor.legs, ItemExileArmor.boots);
		p.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 200));
		// Invisible and sneaking together hide the player from drawn; ending the sneak while still
		// invisible brings the player back.
		p.func_70095_a(true);
		RenderLivingBase<?> renderer = (RenderLivingBase<?>) Minecraft.func_71410_x().func_175598_ae().func_78713_a(p);
		Minecraft.func_71410_x().func_175598_ae().func_188391_a(p, 0, 0, 0, 0, 1, false);
		assertFalse(renderer.drawn.contains(p));
		p.func_70095_a(false);
		Minecraft.func_71410_x().func_175598_ae().func_188391_a(p, 0, 0, 0, 0, 1, false);
		assertTrue(renderer.drawn.contains(p));
	}

	@Test
	void c16DarkKnightPiecesRaiseTheDarkShieldsDamage() {
		EntityPlayerMP p = wearing(ItemDarkKnight.helmet, ItemDarkKnight.body);
		EntityZombie zombie = mob(new EntityZombie(p.field_70170_p), p);
		EntityMoveTile tile = new EntityMoveTile(p.field_70170_p);
		// The indirect source names the tile as the thing that hit and p as its owner; with helmet
		// and body on, 6 doubles to 12, while a plain attack from p stays at 6.
		assertEquals(12, hit(zombie, new EntityDamageSourceIndirect("mob", tile, p), 6), 1e-5);
		assertEquals(6, hit(zombie, DamageSource.func_76365_a(p), 6), 0);
	}
}
