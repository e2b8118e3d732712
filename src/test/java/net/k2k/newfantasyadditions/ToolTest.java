/*
 * Checks tools in world 0 by placing a real block, having a spawned player break it with the tool
 * in the main hand, and inspecting what drops. All setup and collection go through the Game
 * helper: boot starts the game once, before any test reads the static item and block holders, and
 * removeWhatWasSpawned clears spawned entities after each test. Each break happens at its own x
 * along z = AREA + 2, at least four blocks from any other, so one case never sees another's block
 * or drops.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.k2k.newfantasyadditions.block.BlockAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockDungeonStonebricks;
import net.k2k.newfantasyadditions.block.BlockGigasCedarLog;
import net.k2k.newfantasyadditions.item.ItemAdamantiteIngot;
import net.k2k.newfantasyadditions.item.ItemBronzeAxe;
import net.k2k.newfantasyadditions.item.ItemBronzeHoe;
import net.k2k.newfantasyadditions.item.ItemBronzePickaxe;
import net.k2k.newfantasyadditions.item.ItemBronzeShovel;
import net.k2k.newfantasyadditions.item.ItemNeptuneAxe;
import net.k2k.newfantasyadditions.item.ItemNeptunePickaxe;
import net.k2k.newfantasyadditions.item.ItemPhoenixHammer;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** B9: tools breaking blocks as a player does, in world 0, area x, z from 32000. */
class ToolTest {
	/**
	 * Base x and z for this class, apart from the areas the other test classes use, so their
	 * blocks never meet.
	 */
	private static final int AREA = 32000;

	@BeforeAll
	static void boot() {
		Game.host(); // before the holders are read
	}

	@AfterEach
	void removeWhatWasSpawned() {
		Game.removeSpawned();
	}

	/** A player holding the tool breaks the block set at (x, 64, AREA + 2) and gets back what lies there. */
	private static List<ItemStack> breakWith(Item tool, Block block, int x) {
		WorldServer world = Game.world(0);
		BlockPos pos = new BlockPos(x, 64, AREA + 2);
		// The block is set first, so the case never depends on what the world generated at that
		// spot.
		world.func_175656_a(pos, block.func_176223_P());
		// The player stands at the same x, one and a half blocks from the target, close enough to
		// break it.
		EntityPlayerMP player = Game.player(0, x + 0.5, 64, AREA + 0.5);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(tool));
		// The break goes through the player's own field_71134_c rather than the world, so tool
		// class and level decide the drops as they would in play.
		player.field_71134_c.func_180237_b(pos);
		// Confirms the break actually took place, so an empty drop list afterwards means the tool
		// could not harvest the block, not that nothing was broken.
		assertEquals(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		return Game.drops(world, pos, 1);
	}

	@Test
	void b9ToolsHarvestWhatTheirClassAndLevelAllow() {
		// Each row holds tool, block and whether anything should drop; a row that expects drops
		// also expects the block's own item first.
		Object[][] cases = {{ItemBronzePickaxe.block, BlockAdamantiteOre.block, true}, {ItemBronzePickaxe.block, BlockDungeonStonebricks.block, false},
				{ItemBronzeAxe.block, BlockGigasCedarLog.block, true}, {ItemBronzeShovel.block, Blocks.field_150346_d, true}, {ItemBronzeHoe.block, Blocks.field_150348_b, false}};
		// x is raised by 4 before each break, so the five cases use AREA + 4, + 8, + 12, + 16 and
		// + 20.
		int x = AREA;
		for (Object[] c : cases) {
			List<ItemStack> drops = breakWith((Item) c[0], (Block) c[1], x += 4);
			String what = ((Item) c[0]).getRegistryName() + " on " + ((Block) c[1]).getRegistryName();
			assertEquals(c[2], !drops.isEmpty(), what);
			// Only when a drop is expected is the first stack compared with the block's item form,
			// so a harvested block must drop itself and nothing else first.
			if ((boolean) c[2]) assertEquals(Item.func_150898_a((Block) c[1]), drops.get(0).func_77973_b(), what);
		}
	}

	@Test
	void b9PhoenixHammerDropsTheSmeltedItemOnlyAndWhatHasNoRecipeAsItIs() {
		// The ore must come back as exactly one stack of the ingot, with the raw ore not dropped
		// beside it.
		List<ItemStack> drops = breakWith(ItemPhoenixHammer.block, BlockAdamantiteOre.block, AREA + 100);
		assertEquals(1, drops.size(), drops::toString);
		assertEquals(ItemAdamantiteIngot.block, drops.get(0).func_77973_b());
		drops = breakWith(ItemPhoenixHammer.block, BlockDungeonStonebricks.block, AREA + 104);
		assertTrue(drops.isEmpty(), "level 4 is not enough for level 6");
		// A block the test name describes as having no smelting recipe must drop exactly one stack
		// of its own item.
		drops = breakWith(ItemPhoenixHammer.block, Blocks.field_150346_d, AREA + 108);
		assertEquals(1, drops.size(), drops::toString);
		assertEquals(Item.func_150898_a(Blocks.field_150346_d), drops.get(0).func_77973_b());
	}

	@Test
	void neptuneToolsHasteInWaterAndLeaveAPotionsHaste() {
		WorldServer world = Game.world(0);
		BlockPos feet = new BlockPos(AREA + 200, 64, AREA);
		// The cell under the feet is filled first, then the feet cell gets the block the assertion
		// messages call water.
		world.func_175656_a(feet.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(feet, Blocks.field_150355_j.func_176223_P());
		EntityPlayerMP player = Game.player(0, AREA + 200.5, 64, AREA + 0.5);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemNeptunePickaxe.block));
		// Inventory index 8 holds the axe carried but not held; the check below requires that
		// carrying it does not take away the haste the held pickaxe gives in water.
		player.field_71071_by.field_70462_a.set(8, new ItemStack(ItemNeptuneAxe.block));
		// One tick lets the held and carried items act before the effect is read.
		player.func_70071_h_();
		assertNotNull(player.func_70660_b(MobEffects.field_76422_e), "the held pickaxe's haste, which the carried axe leaves in water");
		// The feet cell is cleared so the following tick runs out of water.
		world.func_175698_g(feet);
		// A 600-tick haste given as a potion would give it; the tick out of water must not strip
		// it along with the tools' own haste.
		player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 600));
		player.func_70071_h_();
		assertNotNull(player.func_70660_b(MobEffects.field_76422_e), "a potion's haste stays out of water");
	}
}
