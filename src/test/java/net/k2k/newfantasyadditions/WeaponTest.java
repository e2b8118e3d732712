/*
 * Tests the mod's weapons as a player uses them in world 0: held for their attribute modifiers,
 * swung at mobs, raised as shields, drawn as bows and thrown or fired as projectiles. Players come
 * from Game.armed along x = AREA, each test at its own z offset, and targets come from mob, which
 * gives them 100 health so every hit's damage can be read as 100 minus what remains. Between two
 * hits on one player the tests wait 40 ticks so the second swing counts in full.
 * removeWhatWasSpawned clears spawned entities after each test, and loops that spawn again at one
 * spot clear them themselves.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oblivioussp.spartanweaponry.item.ItemCrossbow;
import electroblob.wizardry.inventory.ContainerArcaneWorkbench;
import electroblob.wizardry.item.IManaStoringItem;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import net.k2k.newfantasyadditions.entity.EntityFemalePillager;
import net.k2k.newfantasyadditions.item.ItemAngelSword;
import net.k2k.newfantasyadditions.item.ItemBrassBattleAxe;
import net.k2k.newfantasyadditions.item.ItemBrassGlaive;
import net.k2k.newfantasyadditions.item.ItemBrassGreatsword;
import net.k2k.newfantasyadditions.item.ItemBrassHalberd;
import net.k2k.newfantasyadditions.item.ItemBrassHammer;
import net.k2k.newfantasyadditions.item.ItemBrassKatana;
import net.k2k.newfantasyadditions.item.ItemBrassMace;
import net.k2k.newfantasyadditions.item.ItemBrassRapier;
import net.k2k.newfantasyadditions.item.ItemBrassSaber;
import net.k2k.newfantasyadditions.item.ItemBrassScythe;
import net.k2k.newfantasyadditions.item.ItemBrassShield;
import net.k2k.newfantasyadditions.item.ItemBrassSpear;
import net.k2k.newfantasyadditions.item.ItemBrassSword;
import net.k2k.newfantasyadditions.item.ItemDarkKatana;
import net.k2k.newfantasyadditions.item.ItemDemonicKatana;
import net.k2k.newfantasyadditions.item.ItemDemonicSwordGram;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelMace;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelSword;
import net.k2k.newfantasyadditions.item.ItemFallenKnightTrident;
import net.k2k.newfantasyadditions.item.ItemGravititeMace;
import net.k2k.newfantasyadditions.item.ItemPhoenixGlaive;
import net.k2k.newfantasyadditions.item.ItemSorceressStaff;
import net.k2k.newfantasyadditions.item.ItemVoidclysmHalberd;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** B1-B8: weapons held, swung, raised, drawn and thrown by a player in world 0, area x, z from 30000. */
class WeaponTest {
	/**
	 * Base x and z for this class, apart from the other test classes' areas.
	 */
	private static final int AREA = 30000;

	@BeforeAll
	static void boot() {
		Game.host(); // before the holders are read
	}

	@AfterEach
	void removeWhatWasSpawned() {
		Game.removeSpawned();
	}


	/** A mob in front of the player, with 100 health so that a strong hit leaves it alive. */
	private static <T extends EntityLivingBase> T mob(Function<World, T> make, EntityPlayerMP player, double dz) {
		T mob = make.apply(player.field_70170_p);
		// The maximum is raised before health is set, because health can't be set above the
		// maximum.
		mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		mob.func_70606_j(100.0F);
		// The mob stands at the player's x, at y 64, dz blocks along z.
		return Game.spawn(mob, player.field_70165_t, 64, player.field_70161_v + dz);
	}

	/** Right-click with the main hand, hold for the given ticks and let go. */
	private static void drawAndRelease(EntityPlayerMP player, int ticks) {
		// The held item's right-click is called directly, so whatever is already in the main hand
		// starts being used.
		player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		// Holding for the given ticks is what decides draw strength and whether a crossbow loads.
		Game.tick(player, ticks);
		// Stopping use is what fires a bow or staff or throws a trident.
		player.func_184602_cy();
	}

	private static <T extends Entity> List<T> around(EntityPlayerMP player, Class<T> type) {
		// Searches the player's bounding box grown by 8 blocks on every side.
		return player.field_70170_p.func_72872_a(type, player.func_174813_aQ().func_186662_g(8.0D));
	}

	private static double speed(Entity e) {
		// Length of the motion vector per tick, compared with expected launch speeds.
		return Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y);
	}

	private static double attribute(EntityPlayerMP player, IAttribute attribute) {
		// The attribute's current value, modifiers included.
		return player.func_110148_a(attribute).func_111126_e();
	}

	@Test
	void b1EachFamilyGivesItsDamageAndSpeedInTheMainHandOnly() {
		// Each row is weapon, damage added and attack speed added; the player's base values are 1
		// and 4, so the mace must give 1 + 6 = 7 damage and 4 - 2.8 = 1.2 speed.
		Object[][] families = {{ItemBrassMace.block, 6.0, -2.8}, {ItemBrassHammer.block, 8.0, -3.2}, {ItemBrassKatana.block, 4.5, -2.0},
				{ItemBrassSaber.block, 4.5, -2.4}, {ItemBrassScythe.block, 7.0, -3.0}, {ItemBrassRapier.block, 3.0, -1.6},
				{ItemBrassSpear.block, 5.0, -2.6}, {ItemBrassHalberd.block, 11.0, -2.8}, {ItemBrassGlaive.block, 6.0, -3.0},
				{ItemBrassGreatsword.block, 9.0, -2.6}, {ItemBrassBattleAxe.block, 8.0, -3.0}, {ItemBrassSword.block, 3.0 + 1.5, -2.4}}; // the sword: vanilla 3 + brass 1.5
		for (Object[] family : families) {
			EntityPlayerMP player = Game.armed(AREA, AREA, (Item) family[0]);
			String name = ((Item) family[0]).getRegistryName().toString();
			assertEquals(1.0 + (double) family[1], attribute(player, SharedMonsterAttributes.field_111264_e), 1.0E-6, name);
			assertEquals(4.0 + (double) family[2], attribute(player, SharedMonsterAttributes.field_188790_f), 1.0E-6, name);
			// Moving the weapon to the off hand and emptying the main hand, then ticking once so
			// the modifiers update, must bring both values back to base.
			player.func_184611_a(EnumHand.OFF_HAND, player.func_184614_ca());
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			Game.tick(player, 1);
			assertEquals(1.0, attribute(player, SharedMonsterAttributes.field_111264_e), 1.0E-6, name + " in the off hand");
			assertEquals(4.0, attribute(player, SharedMonsterAttributes.field_188790_f), 1.0E-6, name + " in the off hand");
		}
	}

	@Test
	void b2MaceHitsAZombieHarderThanAVillager() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 20, ItemBrassMace.block);
		EntityVillager villager = mob(EntityVillager::new, player, 2.0);
		player.func_71059_n(villager);
		float plain = 100.0F - villager.func_110143_aJ();
		// A full mace hit on the villager takes 1 + 6 = 7.
		assertEquals(7.0F, plain, 1.0E-4F);
		Game.tick(player, 40);
		EntityZombie zombie = mob(EntityZombie::new, player, 2.0);
		// The zombie's field_188791_g base is set to 0 so that it takes the same hit as the bare
		// villager.
		zombie.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
		player.func_71059_n(zombie);
		// The zombie must lose the plain 7 plus the mace's 6 again, 13 in all.
		assertEquals(plain + 6.0F * 1.0F /* damage x undead modifier */, 100.0F - zombie.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	void b2HammerGivesNauseaTwoOnlyToATargetWithNoHelmet() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 40, ItemBrassHammer.block);
		EntityZombie bare = mob(EntityZombie::new, player, 2.0);
		player.func_71059_n(bare);
		PotionEffect nausea = bare.func_70660_b(MobEffects.field_76431_k);
		assertNotNull(nausea);
		// Amplifier 1 is nausea level two, for 100 ticks.
		assertEquals(1, nausea.func_76458_c());
		assertEquals(100, nausea.func_76459_b());
		Game.tick(player, 40);
		EntityZombie helmeted = mob(EntityZombie::new, player, 2.0);
		helmeted.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151028_Y));
		player.func_71059_n(helmeted);
		// The helmeted zombie is still hurt by the hit, but gets no nausea.
		assertTrue(helmeted.func_110143_aJ() < 100.0F);
		assertNull(helmeted.func_70660_b(MobEffects.field_76431_k));
	}

	@Test
	void b2HalberdPutsTheShieldOfAPlayerItGetsThroughOnCooldown() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 60, ItemBrassHalberd.block);
		EntityPlayerMP blocker = Game.armed(AREA, AREA + 62, null);
		blocker.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_185159_cQ));
		Items.field_185159_cQ.func_77659_a(blocker.field_70170_p, blocker, EnumHand.OFF_HAND);
		// Ten ticks of use raise the shield before the hit.
		Game.tick(blocker, 10);
		assertTrue(blocker.func_184585_cz());
		player.func_71059_n(blocker); // from behind: the shield faces away and the hit lands
		assertTrue(blocker.func_110143_aJ() < 20.0F);
		// The hit must put the shield on cooldown and lower it.
		assertTrue(blocker.func_184811_cZ().func_185141_a(Items.field_185159_cQ));
		assertFalse(blocker.func_184585_cz());
		// The cooldown is still on after 99 ticks and ends at 100.
		Game.tick(blocker, 99);
		assertTrue(blocker.func_184811_cZ().func_185141_a(Items.field_185159_cQ));
		Game.tick(blocker, 1);
		assertFalse(blocker.func_184811_cZ().func_185141_a(Items.field_185159_cQ), "100 ticks");
	}

	/** What a full hit takes from a bare villager and from one wearing the armour piece (hit before it ticks, so its points don't count yet). */
	private float[] bareAndCovered(Item item, int dz, Item piece) {
		EntityPlayerMP player = Game.armed(AREA, AREA + dz, item);
		float[] lost = new float[2];
		// Pass 0 hits a bare villager; pass 1 fits the piece in its own armour slot first; each
		// villager is removed and the player waits 40 ticks before the next pass.
		for (int i = 0; i < 2; i++) {
			EntityVillager villager = mob(EntityVillager::new, player, 2.0);
			if (i == 1) villager.func_184201_a(((ItemArmor) piece).field_77881_a, new ItemStack(piece));
			player.func_71059_n(villager);
			lost[i] = 100.0F - villager.func_110143_aJ();
			player.field_70170_p.func_72900_e(villager);
			Game.tick(player, 40);
		}
		return lost;
	}

	@Test
	void b2KatanaAndSaberAddTheirDamageOnlyWhenTheChestSlotIsEmpty() {
		for (Item item : new Item[]{ItemBrassKatana.block, ItemBrassSaber.block}) {
			float[] lost = bareAndCovered(item, 260, Items.field_151030_Z);
			// 5.5 is the full hit, 1 + 4.5; on a bare chest the weapon's 4.5 is added again for
			// 10.
			assertEquals(5.5F + 4.5F, lost[0], 1.0E-4F, item.getRegistryName() + ": the hit, then its damage again");
			assertEquals(5.5F, lost[1], 1.0E-4F, item.getRegistryName() + " on a chestplate");
		}
	}

	@Test
	void b2ScytheAddsHalfItsDamageOnlyWithNoHelmet() {
		float[] lost = bareAndCovered(ItemBrassScythe.block, 280, Items.field_151028_Y);
		// 1 + 7 = 8 for the hit, plus half of 7 with no helmet, 11.5.
		assertEquals(8.0F + 7.0F * 0.5F, lost[0], 1.0E-4F);
		assertEquals(8.0F, lost[1], 1.0E-4F);
	}

	@Test
	void b2RapierAddsTwiceItsDamageOnlyWithNoArmourAtAll() {
		float[] lost = bareAndCovered(ItemBrassRapier.block, 300, Items.field_151167_ab);
		// 1 + 3 = 4 for the hit, plus twice 3 on a target with no armour, 10.
		assertEquals(4.0F + 3.0F * 2.0F, lost[0], 1.0E-4F);
		assertEquals(4.0F, lost[1], 1.0E-4F, "boots alone cancel it");
	}

	@Test
	void darkWeaponsAreRepairedInTheAnvilWithTheDarkIngot() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 360, null);
		ItemStack worn = new ItemStack(ItemDarkKatana.block);
		int max = worn.func_77958_k();
		// Damage is set to half the maximum; one ingot must take a quarter of the maximum off, so
		// with a maximum of 1000 it goes from 500 to 250, by integer division.
		worn.func_77964_b(max / 2);
		// The result is read from slot 2, the output slot of the anvil container CompatTest.anvil
		// returns.
		ItemStack repaired = CompatTest.anvil(player, worn, new ItemStack(Game.item("ee:dark_ingot"))).func_75139_a(2).func_75211_c();
		assertEquals(max / 2 - max / 4, repaired.func_77952_i());
	}

	@Test
	void b3BrassWeaponsHitAnIllagerFourHarder() {
		for (Item item : new Item[]{ItemBrassMace.block, ItemBrassHammer.block, ItemBrassKatana.block, ItemBrassSaber.block, ItemBrassScythe.block, ItemBrassRapier.block,
				ItemBrassSpear.block, ItemBrassHalberd.block, ItemBrassGlaive.block, ItemBrassGreatsword.block, ItemBrassBattleAxe.block, ItemBrassSword.block}) {
			// Every weapon gets a new player at one spot, so the spawned entities are cleared at
			// the end of each pass.
			EntityPlayerMP player = Game.armed(AREA, AREA + 320, item);
			EntityVillager villager = mob(EntityVillager::new, player, 2.0);
			// The villager hit is the baseline; it is removed and the player waits before the
			// pillager.
			player.func_71059_n(villager);
			player.field_70170_p.func_72900_e(villager);
			Game.tick(player, 40);
			EntityFemalePillager.EntityCustom pillager = mob(EntityFemalePillager.EntityCustom::new, player, 2.0);
			pillager.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D); // as bare as the villager
			player.func_71059_n(pillager);
			// The pillager must lose the baseline plus 4.
			assertEquals(100.0F - villager.func_110143_aJ() + 4.0F, 100.0F - pillager.func_110143_aJ(), 1.0E-4F, item.getRegistryName().toString());
			Game.removeSpawned();
		}
	}

	@Test
	void b3DemonicWeaponSetsTheTargetOnFire() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 80, ItemDemonicKatana.block);
		EntityVillager villager = mob(EntityVillager::new, player, 2.0);
		player.func_71059_n(villager);
		assertTrue(villager.func_70027_ad());
		// The burn is read from the saved "Fire" value, which must be 160.
		assertEquals(160, villager.func_189511_e(new NBTTagCompound()).func_74765_d("Fire"));
	}

	@Test
	void b3PhoenixWeaponSetsTheTargetOnFireThenHitsItFourHarderWhileItBurns() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 260, ItemPhoenixGlaive.block);
		EntityVillager villager = mob(EntityVillager::new, player, 2.0);
		player.func_71059_n(villager);
		assertTrue(villager.func_70027_ad());
		float first = 100.0F - villager.func_110143_aJ();
		Game.tick(player, 40);
		// field_70172_ad is zeroed so that the second hit counts in full on the mob hit a moment
		// before.
		villager.field_70172_ad = 0;
		player.func_71059_n(villager);
		// Two hits: the first, then the same again plus 4 while it burns.
		assertEquals(2 * first + 4.0F, 100.0F - villager.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	void b3EnderDragonsteelRollUnderFortyPercentLeavesADragonFireCloud() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 100, ItemEnderDragonsteelMace.block);
		for (boolean hit : new boolean[]{false, true}) {
			long seed = 0;
			while (new Random(seed).nextFloat() < 0.4F != hit) seed++;
			player.func_70681_au().setSeed(seed);
			player.func_71059_n(mob(EntityVillager::new, player, 2.0));
			Game.tick(player, 40);
			// Clouds are counted after each hit: none after the high roll, one after the low.
			assertEquals(hit ? 1 : 0, around(player, EntityAreaEffectCloud.class).size(), hit ? "roll under 0.4" : "roll over 0.4");
		}
		EntityAreaEffectCloud cloud = around(player, EntityAreaEffectCloud.class).get(0);
		assertEquals(player, cloud.func_184494_w());
		// A bystander half a block beyond the first target stands inside the cloud.
		EntityVillager bystander = mob(EntityVillager::new, player, 2.5);
		Game.tick(cloud, 20); // its wait time
		assertEquals(92.0F, bystander.func_110143_aJ(), 1.0E-4F, "PotionEnderDragonFire: 8 to a mob in the cloud");
		assertEquals(20.0F, player.func_110143_aJ(), "and nothing to a player");
	}

	@Test
	void b3EnderDragonsteelHitsAFireDragonEightHarder() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 340, ItemEnderDragonsteelSword.block);
		// A seed whose first float is 0.4 or more, so neither hit leaves a fire cloud.
		long seed = 0;
		while (new Random(seed).nextFloat() < 0.4F) seed++; // no fire cloud
		player.func_70681_au().setSeed(seed);
		EntityVillager villager = mob(EntityVillager::new, player, 2.0);
		player.func_71059_n(villager);
		player.field_70170_p.func_72900_e(villager);
		Game.tick(player, 40);
		// Reseeding before the dragon hit repeats the villager hit's roll, so the only difference
		// is the 8 against a fire dragon.
		player.func_70681_au().setSeed(seed);
		// The dragon is created from its registry name and passed to mob like the other targets.
		EntityLivingBase dragon = mob(w -> (EntityLivingBase) EntityList.func_188429_b(new ResourceLocation("iceandfire:firedragon"), w), player, 2.0);
		player.func_71059_n(dragon);
		assertEquals(100.0F - villager.func_110143_aJ() + 8.0F, 100.0F - dragon.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	void b3GravititeWeaponLaunchesTheTarget() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 120, ItemGravititeMace.block);
		EntityVillager villager = mob(EntityVillager::new, player, 2.0);
		player.func_71059_n(villager);
		// The hit sets vertical motion to exactly 1.0.
		assertEquals(1.0D, villager.field_70181_x, 1.0E-9D);
		Game.tick(villager, 1);
		// After one tick the target has risen at least 0.9 from 64.
		assertTrue(villager.field_70163_u > 64.9D, "rose " + (villager.field_70163_u - 64));
	}

	@Test
	void b3HolyWeaponHitsUndeadHarder() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 140, ItemAngelSword.block);
		EntityVillager villager = mob(EntityVillager::new, player, 2.0);
		player.func_71059_n(villager);
		float plain = 100.0F - villager.func_110143_aJ();
		Game.tick(player, 40);
		EntityZombie zombie = mob(EntityZombie::new, player, 2.0);
		zombie.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
		player.func_71059_n(zombie);
		// The undead bonus is whatever NewFantasyModWeapons.ANGEL returns from func_78000_c, on
		// top of the plain hit.
		assertEquals(plain + NewFantasyModWeapons.ANGEL.func_78000_c(), 100.0F - zombie.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	void b4GramAndVoidclysmRightClicksWorkAndASecondClickInTheCooldownNothing() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 160, null);
		Game.use(player, ItemDemonicSwordGram.block);
		// Gram gives two effects, with amplifiers 0 and 3, and starts its cooldown.
		assertEquals(0, player.func_70660_b(MobEffects.field_76426_n).func_76458_c());
		assertEquals(3, player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertTrue(player.func_184811_cZ().func_185141_a(ItemDemonicSwordGram.block));
		// Effects are cleared so the next checks see only what a later use gives.
		player.func_70674_bp();
		// At 799 ticks a use gives nothing; one tick more, at 800, it works again.
		Game.tick(player, 799);
		Game.use(player, ItemDemonicSwordGram.block);
		assertNull(player.func_70660_b(MobEffects.field_76420_g), "still cooling down");
		Game.tick(player, 1);
		Game.use(player, ItemDemonicSwordGram.block);
		assertNotNull(player.func_70660_b(MobEffects.field_76420_g), "800 ticks later it works again");

		EntityZombie zombie = mob(EntityZombie::new, player, 2.0);
		Game.use(player, ItemVoidclysmHalberd.block);
		// The halberd gives the nearby zombie an effect with amplifier 2; after clearing it, a
		// second use during the cooldown gives none.
		assertEquals(2, zombie.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		zombie.func_70674_bp();
		Game.use(player, ItemVoidclysmHalberd.block);
		assertFalse(zombie.func_70644_a(MobEffects.field_76421_d), "the halberd is still cooling down");
	}

	@Test
	void b5ARaisedShieldCancelsAZombieHitLosesDurabilityAndItsSpikesHitBack() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 180, null);
		ItemStack shield = new ItemStack(ItemBrassShield.block);
		// Level 5 spikes, so the hit-back is certain.
		shield.func_77966_a(Enchantment.func_180305_b("spartanshields:ssenchspikes"), 5); // from level 5 the spikes always hit back
		player.func_184611_a(EnumHand.OFF_HAND, shield);
		ItemBrassShield.block.func_77659_a(player.field_70170_p, player, EnumHand.OFF_HAND);
		EntityZombie zombie = mob(EntityZombie::new, player, 1.0);
		// The raised shield stops the zombie's hit, leaving the player at 20.
		assertFalse(zombie.func_70652_k(player));
		assertEquals(20.0F, player.func_110143_aJ());
		// The shield takes 1, plus 3 / 2 = 1 by integer division, plus 9 for the spikes: 11.
		assertEquals(1 + 3 / 2 + 9, player.func_184592_cb().func_77952_i(), "1 + half the blocked damage, rounded down, + 9 for the spikes");
		// The spikes take between 0 and 5 from the zombie, so its health ends at 95 or above but
		// below 100.
		assertTrue(zombie.func_110143_aJ() < 100.0F && zombie.func_110143_aJ() >= 95.0F, "2 to 5 spike damage");
		player.func_184602_cy();
		assertTrue(zombie.func_70652_k(player), "lowered, it blocks nothing");
		// Lowered, the zombie's hit lands and takes 3, from 20 down to 17.
		assertEquals(17.0F, player.func_110143_aJ(), 1.0E-4F);
		ItemBrassShield.block.func_77659_a(player.field_70170_p, player, EnumHand.OFF_HAND);
		// field_70172_ad is zeroed before each of the next two hits so that neither is absorbed by
		// the last one.
		player.field_70172_ad = 0;
		assertTrue(player.func_70097_a(DamageSource.field_76369_e, 1.0F), "raised, it does not stop drowning");
		player.field_70172_ad = 0;
		// Turning 180 degrees puts the zombie behind the player, where a raised shield does not
		// block.
		player.field_70177_z += 180.0F;
		assertTrue(zombie.func_70652_k(player), "nor a hit from behind");
	}

	@Test
	void b6LongbowAndCrossbowArrowsFlyAtTheirMaterialsSpeed() {
		// Each row is bow, ticks held and expected arrow speed, 3 times the material's multiplier;
		// the adamantite longbow's arrow must fly at 4.35.
		Object[][] bows = {{NewFantasyModWeapons.ADAMANTITE_LONGBOW, 29, 3.0 * 1.45}, {NewFantasyModWeapons.BRASS_LONGBOW, 23, 3.0 * 1.15},
				{NewFantasyModWeapons.ADAMANTITE_CROSSBOW, 25, 3.0 * 1.8}};
		for (Object[] bow : bows) {
			EntityPlayerMP player = Game.armed(AREA, AREA + 200, (Item) bow[0]);
			String name = ((Item) bow[0]).getRegistryName().toString();
			// Two arrows in the off hand, so one left over shows exactly one was used.
			player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151032_g, 2));
			drawAndRelease(player, (int) bow[1]);
			// A crossbow's first draw only loads it; a second 20-tick draw fires.
			if (bow[0] instanceof ItemCrossbow) {
				assertTrue(around(player, EntityArrow.class).isEmpty(), "loading fires nothing");
				drawAndRelease(player, 20);
			}
			List<EntityArrow> arrows = around(player, EntityArrow.class);
			assertEquals(1, arrows.size(), name);
			assertEquals((double) bow[2], speed(arrows.get(0)), 0.15D, name); // the spread of 1 moves it a little
			assertEquals(1, player.func_184592_cb().func_190916_E(), "one arrow used");
			// The arrow is removed by hand before the spawned entities are cleared.
			player.field_70170_p.func_72900_e(arrows.get(0));
			Game.removeSpawned();
		}
	}

	@Test
	void b7ThrownTridentHurtsTheMobItHits() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 220, ItemFallenKnightTrident.block);
		EntityVillager villager = mob(EntityVillager::new, player, 4.0);
		// Held for 25 ticks and released, the trident leaves the hand and flies at about 2.8.
		drawAndRelease(player, 25);
		assertTrue(player.func_184614_ca().func_190926_b(), "thrown");
		EntityArrow trident = around(player, EntityArrow.class).get(0);
		assertEquals(2.8D, speed(trident), 0.1D);
		// Up to five ticks, stopping once field_70128_L is set on the trident.
		for (int i = 0; i < 5 && !trident.field_70128_L; i++) trident.func_70071_h_();
		// 6 times 3 is 18, so the villager ends at 82.
		assertEquals(100.0F - 6.0F * 3.0F, villager.func_110143_aJ(), 1.0E-4F, "attack damage 6 x throw multiplier 3");
	}

	@Test
	void b8StaffBoltDealsMagicDamageForOneManaAndAnEmptyStaffFiresNothing() {
		EntityPlayerMP player = Game.armed(AREA, AREA + 240, ItemSorceressStaff.block);
		IManaStoringItem staff = (IManaStoringItem) ItemSorceressStaff.block;
		EntityZombie zombie = mob(EntityZombie::new, player, 5.0);
		// field_188791_g is set to 20 on the zombie, and the bolt's 6 still lands in full.
		zombie.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
		drawAndRelease(player, 5);
		// One bolt costs one mana; the workbench later fills the staff to 256, so 255 is full
		// minus one.
		assertEquals(255, staff.getMana(player.func_184614_ca()));
		ItemSorceressStaff.EntityMagicBolt bolt = around(player, ItemSorceressStaff.EntityMagicBolt.class).get(0);
		for (int i = 0; i < 5 && !bolt.field_70128_L; i++) bolt.func_70071_h_();
		assertEquals(94.0F, zombie.func_110143_aJ(), 1.0E-4F, "6, through full armour");
		// With mana set to 1 the staff fires nothing and keeps its 1.
		staff.setMana(player.func_184614_ca(), 1);
		drawAndRelease(player, 5);
		assertTrue(around(player, ItemSorceressStaff.EntityMagicBolt.class).isEmpty());
		assertEquals(1, staff.getMana(player.func_184614_ca()));
		// recharged at the arcane workbench, full again: as many crystals as the 255 missing mana take, 100 each
		ContainerArcaneWorkbench bench = new ContainerArcaneWorkbench();
		bench.func_75139_a(ContainerArcaneWorkbench.CENTRE).func_75215_d(player.func_184614_ca());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		bench.func_75139_a(ContainerArcaneWorkbench.CRYSTALS).func_75215_d(new ItemStack(Game.item("ebwizardry:magic_crystal"), 5));
		assertTrue(bench.onApplyButtonPressed(player));
		// The 255 missing mana at 100 per crystal takes 3 crystals, leaving 2 of the 5 and the
		// staff back at 256.
		assertEquals(256, staff.getMana(bench.func_75139_a(ContainerArcaneWorkbench.CENTRE).func_75211_c()));
		assertEquals(2, bench.func_75139_a(ContainerArcaneWorkbench.CRYSTALS).func_75211_c().func_190916_E());
	}
}
