/*
 * Drives the utility items through a spawned player: each test uses an item through the Game
 * helper or the item's own right-click method, then reads back the player's effects, experience
 * level, hand contents, the world's blocks or the item's NBT. Players stand at y 65 along z = AREA
 * + 0.5, with tests spaced by x offset so blocks they set don't overlap, and removeWhatWasSpawned
 * clears spawned entities after each test. The bundle tests also read the client's current screen,
 * so they need the client side running alongside the server.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.k2k.newfantasyadditions.block.BlockCopperLantern;
import net.k2k.newfantasyadditions.block.BlockHangingCopperLantern;
import net.k2k.newfantasyadditions.block.BlockHarpyEggBlock;
import net.k2k.newfantasyadditions.block.BlockMandragoraPot;
import net.k2k.newfantasyadditions.entity.EntityMandragora;
import net.k2k.newfantasyadditions.gui.GuiBundle;
import net.k2k.newfantasyadditions.gui.InventoryBundle;
import net.k2k.newfantasyadditions.item.ItemBookOfMemory;
import net.k2k.newfantasyadditions.item.ItemBundle;
import net.k2k.newfantasyadditions.item.ItemCopperLanternItem;
import net.k2k.newfantasyadditions.item.ItemHarpyEgg;
import net.k2k.newfantasyadditions.item.ItemHeartOfFire;
import net.k2k.newfantasyadditions.item.ItemMandragoraItem;
import net.k2k.newfantasyadditions.item.ItemScrollOfEnchanting;
import net.k2k.newfantasyadditions.item.ItemScrollOfMemory;
import net.k2k.newfantasyadditions.item.ItemScrollOfPurification;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** E2, E3, E6-E9: scrolls, bundle, heart of fire, lanterns, harpy egg and mandragora used by a player. World area x, z from 130000. */
class UtilityItemTest {
	/**
	 * Base x and z for this class, apart from the other test classes' areas.
	 */
	static final int AREA = 130000;

	@AfterEach
	void removeWhatWasSpawned() {
		Game.removeSpawned();
	}

	/**
	 * The x argument is an offset from AREA; tests that set blocks use offsets 20 and 40 to keep
	 * their blocks apart from the others.
	 */
	static EntityPlayerMP player(int dimension, int x) {
		return Game.player(dimension, AREA + x + 0.5, 65, AREA + 0.5);
	}

	@Test
	void theScrollOfEnchantingEnchantsOrUpgradesTheOffHandItemAndIsUsedUp() {
		EntityPlayerMP player = player(0, 0);
		ItemStack sword = new ItemStack(Items.field_151040_l);
		// The item to enchant goes in the off hand; the scroll itself is used from the main hand.
		player.func_184611_a(EnumHand.OFF_HAND, sword);
		Game.use(player, ItemScrollOfEnchanting.block);
		assertFalse(EnchantmentHelper.func_82781_a(sword).isEmpty());
		// An empty main hand afterwards shows the single scroll was consumed.
		assertTrue(player.func_184614_ca().func_190926_b());

		// An already enchanted item is upgraded rather than given a second enchantment: level 1
		// becomes 2 and the enchantment count stays 1.
		ItemStack enchanted = new ItemStack(Items.field_151040_l);
		enchanted.func_77966_a(Enchantments.field_185302_k, 1);
		player.func_184611_a(EnumHand.OFF_HAND, enchanted);
		Game.use(player, ItemScrollOfEnchanting.block);
		assertEquals(2, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, enchanted));
		assertEquals(1, EnchantmentHelper.func_82781_a(enchanted).size());
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	void theScrollOfMemoryGivesOneLevelAndTheBookTen() {
		EntityPlayerMP player = player(0, 0);
		Game.use(player, ItemScrollOfMemory.block);
		assertEquals(1, player.field_71068_ca);
		Game.use(player, ItemBookOfMemory.block);
		// 1 from the scroll plus 10 from the book gives 11.
		assertEquals(11, player.field_71068_ca);
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	void theScrollOfPurificationClearsEffectsThenWaitsItsCooldown() {
		EntityPlayerMP player = player(0, 0);
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200));
		// Both the harmful and the helpful effect are cleared, so the scroll removes every effect,
		// not only bad ones.
		Game.use(player, ItemScrollOfPurification.block);
		assertTrue(player.func_70651_bq().isEmpty());
		assertTrue(player.func_184614_ca().func_190926_b());

		player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200));
		// Used again during the cooldown, the scroll leaves the new effect in place and is not
		// consumed, so one scroll remains.
		Game.use(player, ItemScrollOfPurification.block);
		assertTrue(player.func_70644_a(MobEffects.field_76424_c));
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// Forty ticks are enough for the cooldown to run out.
		for (int i = 0; i < 40; i++) player.func_70071_h_();
		// The scroll still in the main hand is used through its own method, and this time the
		// effect goes.
		ItemScrollOfPurification.block.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		assertFalse(player.func_70644_a(MobEffects.field_76424_c));
	}

	@Test
	void theBundleShowsItsNineSlotsAndKeepsWhatAShiftClickPutsIn() {
		EntityPlayerMP player = player(0, 0);
		Game.use(player, ItemBundle.block);
		ItemStack bundle = player.func_184614_ca();
		Container container = player.field_71070_bA;
		// Nine slots are backed by InventoryBundle; with 45 slots in all, the other 36 are the
		// player's own.
		assertEquals(9, container.field_75151_b.stream().filter(s -> s.field_75224_c instanceof InventoryBundle).count());
		assertEquals(45, container.field_75151_b.size());
		// The client shows the bundle's screen; a shift-click there moves the coal from the main inventory into the bundle.
		GuiBundle.GuiWindow screen = (GuiBundle.GuiWindow) Minecraft.func_71410_x().field_71462_r;
		// Five coal at inventory index 9; in this container layout, slot 9 is the one the
		// shift-click reads them from.
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151044_h, 5));
		screen.field_147002_h.func_184996_a(9, 0, ClickType.QUICK_MOVE, player);
		// The window is closed before the NBT is read, so the checks see the bundle's stored
		// contents after it has finished with them.
		player.func_71053_j();
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
		// The bundle keeps its contents in an "Items" list of compounds (tag type 10); the first
		// entry's Count must be the 5 coal moved in.
		assertEquals(5, bundle.func_77978_p().func_150295_c("Items", 10).func_150305_b(0).func_74771_c("Count"));

		// Opened again, it still holds the coal, and a shift-click moves it back out to the end of the hotbar.
		ItemBundle.block.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		((GuiBundle.GuiWindow) Minecraft.func_71410_x().field_71462_r).field_147002_h.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
		assertEquals(5, player.field_71071_by.func_70301_a(8).func_190916_E());
		// Moving the coal out must leave the stored list empty, not an entry with count 0.
		assertEquals(0, bundle.func_77978_p().func_150295_c("Items", 10).func_74745_c());
	}

	@Test
	void aBundleInTheOffHandIsTheOneFilled() {
		EntityPlayerMP player = player(0, 0);
		ItemStack sword = new ItemStack(Items.field_151040_l), bundle = new ItemStack(ItemBundle.block);
		player.func_184611_a(EnumHand.MAIN_HAND, sword);
		player.func_184611_a(EnumHand.OFF_HAND, bundle);
		// The bundle is opened from the off hand while a sword is in the main hand.
		ItemBundle.block.func_77659_a(player.field_70170_p, player, EnumHand.OFF_HAND);
		// Putting the coal straight into container slot 0 skips any click handling and tests only
		// where the slot writes.
		player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h));
		assertEquals(1, bundle.func_77978_p().func_150295_c("Items", 10).func_74745_c());
		// The sword having no tag shows the main-hand item was not the one written to.
		assertFalse(sword.func_77942_o());
	}

	@Test
	void theHeartOfFireGivesItsEffectsAndFireResistanceInTheNetherAndBurnsLong() {
		EntityPlayerMP player = player(0, 0);
		Game.use(player, ItemHeartOfFire.block);
		// The two effects come with amplifiers 3 and 1.
		assertEquals(3, player.func_70660_b(MobEffects.field_76444_x).func_76458_c());
		assertEquals(1, player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertTrue(player.func_184614_ca().func_190926_b());

		// One player in dimension 0 and one in dimension -1 each hold a fresh heart and tick once;
		// the effect the test name calls fire resistance must appear only in dimension -1.
		for (EntityPlayerMP holder : new EntityPlayerMP[] {player, player(-1, 0)}) {
			holder.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemHeartOfFire.block));
			holder.func_70071_h_();
			assertEquals(holder.field_71093_bK == -1, holder.func_70644_a(MobEffects.field_76426_n));
		}
		// As furnace fuel the heart burns 24000 ticks.
		assertEquals(24000, TileEntityFurnace.func_145952_a(new ItemStack(ItemHeartOfFire.block)));
	}

	@Test
	void aLanternStandsOnTopHangsUnderASolidBlockOrChainAndNeedsSupport() {
		EntityPlayerMP player = player(0, 20);
		World world = player.field_70170_p;
		// A stack of 8 lanterns; three placements should leave 5.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCopperLanternItem.block, 8));
		// ground is the floor; ceiling lies 2 east and 5 up, chain 4 east and 5 up, and wall 6
		// east at floor height, so each placement has its own clear space.
		BlockPos ground = new BlockPos(AREA + 20, 70, AREA), ceiling = ground.func_177982_a(2, 5, 0), chain = ground.func_177982_a(4, 5, 0), wall = ground.func_177982_a(6, 0, 0);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(ceiling, Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(chain, Block.func_149684_b("new_fantasy_additions:copper_chain").func_176223_P());
		world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());

		// Clicking the top of a solid block places the standing lantern above it.
		Game.click(player, ground, EnumFacing.UP);
		assertSame(BlockCopperLantern.block, world.func_180495_p(ground.func_177984_a()).func_177230_c());
		// Clicking the underside of a solid block places the hanging form below it; the chain
		// below works the same way.
		Game.click(player, ceiling, EnumFacing.DOWN);
		assertSame(BlockHangingCopperLantern.block, world.func_180495_p(ceiling.func_177977_b()).func_177230_c());
		Game.click(player, chain, EnumFacing.DOWN);
		assertSame(BlockHangingCopperLantern.block, world.func_180495_p(chain.func_177977_b()).func_177230_c());
		assertEquals(5, player.func_184614_ca().func_190916_E());

		// A click on the wall's side must fail, place nothing east of it and use no lantern, so
		// the count stays 5.
		assertEquals(EnumActionResult.FAIL, Game.click(player, wall, EnumFacing.EAST));
		assertTrue(world.func_175623_d(wall.func_177974_f()));
		assertEquals(5, player.func_184614_ca().func_190916_E());
	}

	@Test
	void theHarpyEggGoesOnHayAndTheMandragoraIntoAPotAndHelpsAtLowHealth() {
		EntityPlayerMP player = player(0, 40);
		World world = player.field_70170_p;
		BlockPos hay = new BlockPos(AREA + 40, 70, AREA), pot = hay.func_177982_a(2, 0, 0);
		world.func_175656_a(hay, Blocks.field_150407_cf.func_176223_P());
		world.func_175656_a(pot, Blocks.field_150457_bL.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemHarpyEgg.block));
		// The egg is placed on top of the hay, into the cell above it.
		Game.click(player, hay, EnumFacing.UP);
		assertSame(BlockHarpyEggBlock.block, world.func_180495_p(hay.func_177984_a()).func_177230_c());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemMandragoraItem.block));
		// The mandragora clicked onto the pot replaces the pot block itself with
		// BlockMandragoraPot, and the hand is emptied.
		Game.click(player, pot, EnumFacing.UP);
		assertSame(BlockMandragoraPot.block, world.func_180495_p(pot).func_177230_c());
		assertTrue(player.func_184614_ca().func_190926_b());

		world.setBiome(AREA + 40, AREA, Biomes.field_76767_f);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemMandragoraItem.block));
		// Health is set to 8 before a tick, the low-health case the test name refers to.
		player.func_70606_j(8);
		player.func_70071_h_();
		// Held at low health, the mandragora is used up, gives two effects with amplifiers 2 and
		// 1, and leaves one mandragora entity within 8 blocks of the hay.
		assertEquals(2, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		assertEquals(1, player.func_70660_b(MobEffects.field_76428_l).func_76458_c());
		assertTrue(player.func_184614_ca().func_190926_b());
		List<EntityMandragora.EntityCustom> mandragoras = world.func_72872_a(EntityMandragora.EntityCustom.class, new AxisAlignedBB(hay).func_186662_g(8));
		assertEquals(1, mandragoras.size());
		// The mandragora is removed here so it doesn't remain in the world after the test.
		world.func_72900_e(mandragoras.get(0));
	}
}
