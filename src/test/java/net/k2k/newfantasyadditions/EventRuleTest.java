/*
 * Checks weapon and item rules that work through game events, in a game started once before all
 * tests. Each test arms a player or places blocks at its own offset from AREA. It then triggers
 * the rule through a client click, a server tick, an anvil, a mob's attack, entity updates or a
 * chunk population, and reads back health, damage, drops or anvil cost. Spawned entities are
 * removed after each test, and config or event bus changes are undone in the same test.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.item.ItemAdamantiteRapier;
import net.k2k.newfantasyadditions.item.ItemBrassGreatsword;
import net.k2k.newfantasyadditions.item.ItemBrassHalberd;
import net.k2k.newfantasyadditions.item.ItemBrassScythe;
import net.k2k.newfantasyadditions.item.ItemChainmail;
import net.k2k.newfantasyadditions.item.ItemEnderDragonMeat;
import net.k2k.newfantasyadditions.item.ItemEnderDragonScale;
import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.k2k.newfantasyadditions.item.ItemObsidianIngot;
import net.k2k.newfantasyadditions.item.ItemPhoenixKatana;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** B10-B16, G9: weapon and item rules that run on events, in world 0 (the dragon in 1), area x, z from 80000. */
class EventRuleTest {
	/**
	 * Base x and z; each test adds its own offset (+40, +200, +300 and on) so mobs and drops from
	 * different tests stay apart.
	 */
	private static final int AREA = 80000;

	@BeforeAll
	static void boot() {
		Game.host(); // before the holders are read
	}

	@AfterEach
	void removeWhatWasSpawned() {
		Game.removeSpawned();
	}


	/** How many of the item the stacks hold. */
	private static int count(List<ItemStack> stacks, Item item) {
		int n = 0;
		for (ItemStack s : stacks) if (s.func_77973_b() == item) n += s.func_190916_E();
		return n;
	}

	@Test
	void b10GreatswordSweepHitsTheMobBesideTheTargetNotOneOutsideTheBox() {
		// The player holds the greatsword. The target stands 2 blocks ahead, beside sits 1.2 to
		// the side, and outside is 3.5 along x, where no sweep may reach.
		EntityPlayerMP player = Game.armed(AREA, AREA, ItemBrassGreatsword.block);
		World world = player.field_70170_p;
		EntityZombie target = Game.spawn(new EntityZombie(world), AREA + 0.5, 64, AREA + 2.0);
		EntityZombie beside = Game.spawn(new EntityZombie(world), AREA + 1.7, 64, AREA + 1.5);
		EntityZombie outside = Game.spawn(new EntityZombie(world), AREA + 3.5, 64, AREA + 1.0);
		// The click goes through the client instance.
		Minecraft.func_71410_x().leftClick(player);
		assertTrue(target.func_110143_aJ() < beside.func_110143_aJ(), "the target takes the full hit, more than the sweep");
		assertTrue(beside.func_110143_aJ() < 20.0F);
		// Still at the full 20 health: untouched.
		assertEquals(20.0F, outside.func_110143_aJ());
		assertTrue(world.effects.contains("particle SWEEP_ATTACK"));
	}

	@Test
	void sweepNeedsAChargedAttackAndAListedWeaponAndAScytheSweepsAtFullDamage() {
		for (Item item : new Item[]{ItemBrassGreatsword.block, Items.field_151036_c, ItemBrassScythe.block}) {
			// Puts each weapon in its own area: the greatsword at +40, the vanilla item at +60 and
			// the scythe at +80.
			int x = AREA + 40 + 20 * (item == Items.field_151036_c ? 1 : item == ItemBrassScythe.block ? 2 : 0);
			EntityPlayerMP player = Game.armed(x, AREA, item);
			if (item == ItemBrassGreatsword.block) player.func_184821_cY(); // swung just now: a weak attack
			EntityZombie target = Game.spawn(new EntityZombie(player.field_70170_p), x + 0.5, 64, AREA + 2.0);
			EntityZombie beside = Game.spawn(new EntityZombie(player.field_70170_p), x + 1.7, 64, AREA + 1.5);
			Minecraft.func_71410_x().leftClick(player);
			// Every weapon must land its main hit, even the greatsword with its weak, uncharged
			// swing.
			assertTrue(target.func_110143_aJ() < 20.0F, item + " hits its target");
			// Worked through: 7 × 0.5 = 3.5, and 3.5 × (1 − 0.016) ≈ 3.444, so the target ends
			// about 3.444 below the sweep victim, within 0.001.
			if (item == ItemBrassScythe.block) // sweep at the full attack value; the target also takes the scythe's no-helmet 7 x 0.5, less the zombie's 2 armour (0.4 / 25)
				assertEquals(beside.func_110143_aJ() - 7.0F * 0.5F * (1.0F - 0.4F / 25.0F), target.func_110143_aJ(), 1.0E-3F, "sweep at the full attack value");
			else assertEquals(20.0F, beside.func_110143_aJ(), item + " does not sweep");
		}
	}

	/** A left click on air from the client; the server then ticks and handles the message it got. */
	private static void clickAndTickServer(EntityPlayerMP player) {
		Minecraft.func_71410_x().leftClick(player);
		// The click must come first: the server can only act on the message once it has been sent.
		Game.host().server.func_71217_p();
	}

	@Test
	void b11HalberdReachesAZombieThreeAndAHalfBlocksAwayThroughTheServerNotFive() {
		EntityPlayerMP player = Game.armed(AREA + 200, AREA, ItemBrassHalberd.block);
		// The player is at z + 0.5 and the zombie at z + 4.0, so 3.5 blocks apart.
		EntityZombie near = Game.spawn(new EntityZombie(player.field_70170_p), AREA + 200.5, 64, AREA + 4.0);
		Minecraft.func_71410_x().leftClick(player);
		// Right after the click the zombie is unhurt: the hit is decided on the server.
		assertEquals(20.0F, near.func_110143_aJ(), "the client's click alone hits nothing");
		Game.host().server.func_71217_p();
		float hit = 20.0F - near.func_110143_aJ();
		assertTrue(hit > 0.0F, "3.5 blocks: hit");
		// Both entities are updated 30 times, so a missing hit at 5 blocks comes from the distance
		// and not from the first hit's after-effects.
		Game.tick(player, 30);
		Game.tick(near, 30);
		// Moves the zombie to z + 5.5, which puts it 5 blocks from the player.
		near.func_70107_b(AREA + 200.5, 64, AREA + 5.5);
		clickAndTickServer(player);
		// Health stays where the first hit left it.
		assertEquals(20.0F - hit, near.func_110143_aJ(), 1.0E-4F, "5 blocks: nothing");
	}

	@Test
	void extraReachIsForLongWeaponsOnly() {
		EntityPlayerMP player = Game.armed(AREA + 240, AREA, ItemPhoenixKatana.block);
		// Same 3.5-block gap as the halberd test, but a katana gets no extra reach, so the zombie
		// keeps its full health.
		EntityZombie zombie = Game.spawn(new EntityZombie(player.field_70170_p), AREA + 240.5, 64, AREA + 4.0);
		clickAndTickServer(player);
		assertEquals(20.0F, zombie.func_110143_aJ());
	}

	@Test
	void b12RapierTakesAQuarterOffAMobHitAndLosesOneDurability() {
		EntityPlayerMP player = Game.armed(AREA + 300, AREA, ItemAdamantiteRapier.block);
		EntityZombie zombie = Game.spawn(new EntityZombie(player.field_70170_p), AREA + 300.5, 64, AREA + 1.5);
		// The zombie attacks the player.
		zombie.func_70652_k(player);
		// The zombie's 3 damage loses a quarter, so 2.25 is taken and 17.75 health remains.
		assertEquals(20.0F - 3.0F * 0.75F, player.func_110143_aJ(), 1.0E-4F);
		// Each parried hit costs the rapier one point of durability.
		assertEquals(1, player.func_184614_ca().func_77952_i());
	}

	@Test
	void rapierParriesOnlyAttacks() {
		EntityPlayerMP player = Game.armed(AREA + 340, AREA, ItemAdamantiteRapier.block);
		// Damage from a source other than an attack is taken in full: 3 off 20 leaves 17, and the
		// rapier is not worn.
		player.func_70097_a(DamageSource.field_76367_g, 3.0F);
		assertEquals(17.0F, player.func_110143_aJ(), 1.0E-4F);
		assertEquals(0, player.func_184614_ca().func_77952_i());
	}

	@Test
	void b13PhoenixWeaponAtItsLastPointNeitherAttacksNorBreaks() {
		EntityPlayerMP player = Game.armed(AREA + 400, AREA, ItemPhoenixKatana.block);
		ItemStack katana = player.func_184614_ca();
		// Damage at maximum − 2 leaves two points before the item would break.
		katana.func_77964_b(katana.func_77958_k() - 2);
		EntityZombie zombie = Game.spawn(new EntityZombie(player.field_70170_p), AREA + 400.5, 64, AREA + 2.0);
		Minecraft.func_71410_x().leftClick(player);
		assertTrue(zombie.func_110143_aJ() < 20.0F, "one point above the last: it still attacks");
		// The hit uses a point and brings damage to maximum − 1, the last point.
		assertEquals(katana.func_77958_k() - 1, katana.func_77952_i());
		player.field_70170_p.func_72900_e(zombie);
		// Removing the first zombie and updating the player 40 times makes sure the next click is
		// not blocked by cooldown or by another target.
		Game.tick(player, 40);
		EntityZombie next = Game.spawn(new EntityZombie(player.field_70170_p), AREA + 400.5, 64, AREA + 2.0);
		Minecraft.func_71410_x().leftClick(player);
		// At its last point the katana deals nothing and stays in the hand without further damage.
		assertEquals(20.0F, next.func_110143_aJ());
		assertFalse(player.func_184614_ca().func_190926_b());
		assertEquals(katana.func_77958_k() - 1, player.func_184614_ca().func_77952_i());
	}

	@Test
	void b14AmethystShardEnhancesASwordOnceForThirtyLevels() {
		EntityPlayerMP player = Game.armed(AREA + 500, AREA, null);
		// Gives the player exactly the 30 levels the enhancement costs.
		player.func_82242_a(30);
		ContainerRepair anvil = new ContainerRepair(player.field_71071_by, player.field_70170_p, new BlockPos(AREA + 500, 64, AREA + 2), player);
		anvil.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151040_l));
		// Two shards are offered; only one is used.
		anvil.func_75139_a(1).func_75215_d(new ItemStack(ItemNetherAmethystShard.block, 2));
		ItemStack out = anvil.func_75139_a(2).func_75211_c();
		assertTrue(out.func_77978_p().func_74767_n("AmethystEnhanced"));
		assertEquals(30, anvil.field_82854_e);
		// The enhanced sword's main-hand damage modifier is the sword's own 5 plus 10.
		assertEquals(5.0D + 10.0D, out.func_111283_C(EntityEquipmentSlot.MAINHAND)
				.get("generic.attackDamage").iterator().next().func_111164_d(), 1.0E-6D);
		List<String> tooltip = out.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL);
		String damageName = I18n.func_74838_a("attribute.name.generic.attackDamage"), speedName = I18n.func_74838_a("attribute.name.generic.attackSpeed");
		int damage = -1, speed = 0;
		// Finds the first tooltip line naming attack damage and counts every line naming attack
		// speed.
		for (int i = 0; i < tooltip.size(); i++) {
			if (damage < 0 && tooltip.get(i).contains(damageName)) damage = i;
			if (tooltip.get(i).contains(speedName)) speed++;
		}
		assertEquals(1, speed);
		// There is exactly one speed line, and it comes right after the damage line and reads 1.4.
		assertTrue(tooltip.get(damage + 1).endsWith(" 1.4 " + speedName), tooltip.toString());
		assertTrue(anvil.func_75139_a(2).func_82869_a(player));
		// Taking the result pays its cost: the levels drop from 30 to 0, and slot 1 is left with 1
		// shard.
		ItemStack taken = anvil.func_75139_a(2).func_190901_a(player, out);
		assertEquals(0, player.field_71068_ca);
		assertEquals(1, anvil.func_75139_a(1).func_75211_c().func_190916_E());
		// Putting the enhanced sword back in gives no result, since a sword is enhanced only once.
		anvil.func_75139_a(0).func_75215_d(taken);
		assertTrue(anvil.func_75139_a(2).func_75211_c().func_190926_b(), "a second time gives nothing");
	}

	@Test
	void b15ChainmailRepairsAQuarterOfADamagedChainPieceForOneLevel() {
		EntityPlayerMP player = Game.armed(AREA + 600, AREA, null);
		ContainerRepair anvil = new ContainerRepair(player.field_71071_by, player.field_70170_p, new BlockPos(AREA + 600, 64, AREA + 2), player);
		ItemStack chest = new ItemStack(Items.field_151023_V);
		chest.func_77964_b(100);
		anvil.func_75139_a(0).func_75215_d(chest);
		anvil.func_75139_a(1).func_75215_d(new ItemStack(ItemChainmail.block));
		// One chainmail repairs a quarter of the piece's maximum, in integer division; with a
		// maximum of 240 that is 60, so damage goes from 100 to 40.
		assertEquals(100 - chest.func_77958_k() / 4, anvil.func_75139_a(2).func_75211_c().func_77952_i());
		// The repair costs one level.
		assertEquals(1, anvil.field_82854_e);
		assertEquals(100, chest.func_77952_i(), "the input is left as it was");
	}

	@Test
	void chainmailLeavesWholeAndNonChainPiecesAlone() {
		EntityPlayerMP player = Game.armed(AREA + 640, AREA, null);
		ContainerRepair anvil = new ContainerRepair(player.field_71071_by, player.field_70170_p, new BlockPos(AREA + 640, 64, AREA + 2), player);
		ItemStack iron = new ItemStack(Items.field_151030_Z);
		iron.func_77964_b(100);
		// The same anvil is reused, so each left stack replaces the one before it. Neither an
		// undamaged chain piece nor a damaged non-chain piece gives a result.
		for (ItemStack left : new ItemStack[]{new ItemStack(Items.field_151023_V), iron}) {
			anvil.func_75139_a(0).func_75215_d(left);
			anvil.func_75139_a(1).func_75215_d(new ItemStack(ItemChainmail.block));
			assertTrue(anvil.func_75139_a(2).func_75211_c().func_190926_b(), left.toString());
		}
	}

	@Test
	void b16ListedDropSurvivesLavaAnUnlistedOneBurns() {
		WorldServer world = Game.world(0);
		BlockPos pos = new BlockPos(AREA + 700, 64, AREA);
		// A floor under the spot keeps the lava and the items in place.
		Game.floor(world, AREA + 700, AREA, 0);
		world.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
		Block.func_180635_a(world, pos, new ItemStack(ItemObsidianIngot.block));
		Block.func_180635_a(world, pos, new ItemStack(Items.field_151042_j));
		// Takes every item entity within one block of the lava once, before they are updated.
		List<EntityItem> items = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D));
		// Updates each item 100 times by hand and skips any already dead, so the lava has time to
		// burn whatever it can.
		for (int i = 0; i < 100; i++) for (EntityItem e : items) if (!e.field_70128_L) e.func_70071_h_();
		List<ItemStack> left = Game.drops(world, pos, 1);
		assertEquals(1, count(left, ItemObsidianIngot.block), "obsidian ingot kept");
		assertEquals(0, count(left, Items.field_151042_j), "iron ingot burnt");
	}

	@Test
	void g9PersistentMobStaysAnUnlistedOneDespawns() {
		// Saves the config list so the finally block can restore it for later tests.
		String[] before = ModConfig.persistentMobs;
		try {
			// Lists zombies by the id string as written here; skeletons are not listed.
			ModConfig.persistentMobs = new String[]{"minecraft:ZOMBIE"};
			Game.player(0); // a player far away: mobs that may despawn go
			EntityLiving zombie = Game.spawn(new EntityZombie(Game.world(0)), AREA + 800.5, 64, AREA + 0.5);
			EntityLiving skeleton = Game.spawn(new EntitySkeleton(Game.world(0)), AREA + 802.5, 64, AREA + 0.5);
			// One update each: with no player near, the unlisted skeleton despawns while the
			// listed zombie stays.
			zombie.func_70071_h_();
			skeleton.func_70071_h_();
			assertFalse(zombie.field_70128_L);
			assertTrue(skeleton.field_70128_L);
		} finally {
			ModConfig.persistentMobs = before;
		}
	}

	@Test
	void g9DragonKilledWithALootingSwordDropsMeatAndScalesWithTheBonus() {
		WorldServer end = Game.world(1);
		EntityPlayerMP player = Game.player(1, AREA + 900.5, 80, AREA + 4.5);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemBrassGreatsword.block));
		// Looting III on the player's weapon.
		player.func_184614_ca().func_77966_a(Enchantments.field_185304_p, 3);
		EntityDragon dragon = Game.spawn(new EntityDragon(end), AREA + 900.5, 80, AREA + 0.5);
		long seed = -1;
		Random r;
		// Tries seeds from 0 upward and keeps the first whose random, after one nextInt(3), gives
		// 0 from nextInt(7).
		do { r = new Random(++seed); r.nextInt(3); } while (r.nextInt(7) != 0); // the meat roll, then the lowest scale roll: 3
		// Seeding the End's random with that seed makes the dragon's drops follow the same
		// sequence.
		end.field_73012_v.setSeed(seed);
		dragon.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		List<ItemStack> drops = Game.drops(end, new BlockPos(AREA + 900, 80, AREA), 1);
		int meat = count(drops, ItemEnderDragonMeat.block);
		assertTrue(meat >= 1 && meat <= 3, "meat " + meat);
		// The lowest roll of 3 plus 3 Looting levels gives 6 scales.
		assertEquals(3 + 3, count(drops, ItemEnderDragonScale.block), "the lowest roll and one more a Looting level");
	}

	@Test
	void g9DoorBrokenTwiceDropsOneDoorAnotherDoorStillDrops() {
		WorldServer world = Game.world(0);
		BlockPos door = new BlockPos(AREA + 1000, 64, AREA), other = door.func_177982_a(2, 0, 0);
		// Places a door and breaks it with drops, twice at the same spot and once at another.
		for (BlockPos pos : new BlockPos[]{door, door, other}) {
			world.func_175656_a(pos, Blocks.field_150466_ao.func_176223_P());
			world.func_175655_b(pos, true);
		}
		// Two breaks at the same spot still leave only one door item there, while the second spot
		// gets its own.
		assertEquals(1, count(Game.drops(world, door, 1), Items.field_179570_aq));
		assertEquals(1, count(Game.drops(world, other, 1), Items.field_179570_aq));
		BlockPos spot = other.func_177982_a(4, 0, 0);
		EntityItem lying = new EntityItem(world, spot.func_177958_n() + 0.5, 64, spot.func_177952_p() + 0.5, new ItemStack(Items.field_179570_aq));
		world.func_72838_d(lying);
		// A door item already lying on the ground, updated once, gets a second door item spawned
		// at its exact position.
		lying.func_70071_h_();
		world.func_72838_d(new EntityItem(world, lying.field_70165_t, lying.field_70163_u, lying.field_70161_v, new ItemStack(Items.field_179570_aq)));
		// Both items remain, so the one-door rule limits what breaking drops and does not merge or
		// remove items already lying there.
		assertEquals(2, count(Game.drops(world, spot, 1), Items.field_179570_aq), "a door already lying there takes no later one");
	}

	/** A world generator of another mod: it breaks the blocks at these places, with their drops, while a chunk is populated. */
	static class Breaker {
		/**
		 * Every position is broken on each population event, whichever chunk that event is for.
		 */
		final BlockPos[] at;
		Breaker(BlockPos... at) { this.at = at; }

		@SubscribeEvent
		public void on(PopulateChunkEvent.Post e) {
			for (BlockPos pos : at) e.getWorld().func_175655_b(pos, true);
		}
	}

	@Test
	void g9PlantsBrokenWhileTheChunkIsGeneratedDropNothing() {
		WorldServer world = Game.world(0);
		BlockPos flower = new BlockPos(AREA + 1104, 65, AREA + 8), stone = flower.func_177977_b();
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(flower, Blocks.field_150328_O.func_176223_P());
		// A player's break gives one flower drop, to show plants drop normally otherwise.
		Game.player(0).field_71134_c.func_180237_b(flower);
		assertEquals(1, count(Game.drops(world, flower, 1), Item.func_150898_a(Blocks.field_150328_O)), "broken by a player");
		world.func_175656_a(flower, Blocks.field_150328_O.func_176223_P());
		// The breaker is registered only around the population call, so no other population event
		// breaks these blocks.
		Breaker generator = new Breaker(flower, stone);
		MinecraftForge.EVENT_BUS.register(generator);
		// Shifting right by 4 turns block coordinates into chunk coordinates: AREA + 1104 = 81104
		// gives chunk 5069.
		Host.populate(world, flower.func_177958_n() >> 4, flower.func_177952_p() >> 4);
		MinecraftForge.EVENT_BUS.unregister(generator);
		// Gathering within one block of the stone also covers the flower's spot just above it.
		List<ItemStack> drops = Game.drops(world, stone, 1);
		assertEquals(0, count(drops, Item.func_150898_a(Blocks.field_150328_O)));
		assertEquals(1, count(drops, Item.func_150898_a(Blocks.field_150348_b)), "only plants lose their drops");
	}
}
