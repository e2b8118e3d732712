/*
 * Puts every block registered under the mod's prefix through a live player. Each block is placed
 * with its own item onto a soil it accepts, broken with a tool built for its harvest class and
 * level, and its drops are compared by item name. The other tests shift-click stacks into each
 * barrel, carry its tile entity through NBT and check its drops. They also check registry, tab,
 * hardness and tool for every block in NewFantasyModBlocks.BLOCKS, seat the player on a chair, and
 * strip gigas cedar bark with a higher axe. Each test works in its own strip of ground from 60000,
 * and spawned entities are cleared after each.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.k2k.newfantasyadditions.block.BlockBaseBarrel;
import net.k2k.newfantasyadditions.block.BlockBaseChain;
import net.k2k.newfantasyadditions.block.BlockGigasCedarBark;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.entity.EntitySeat;
import net.k2k.newfantasyadditions.gui.GuiBarrel;
import net.k2k.newfantasyadditions.item.ItemBrassBattleAxe;
import net.k2k.newfantasyadditions.item.ItemBronzeAxe;
import net.k2k.newfantasyadditions.item.ItemGigasCedarBarkItem;
import net.k2k.newfantasyadditions.register.NewFantasyModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** F1-F4: the mod's blocks placed, broken and used by a player. World area x, z from 60000. */
class BlockTest {
	/**
	 * The tests offset z, or x and z, by 0, 100, 200 and 300 from here so their blocks stay apart.
	 */
	static final int AREA = 60000;

	@AfterEach
	void leave() {
		Game.removeSpawned();
	}

	/** A player standing in the overworld at x, z. */
	static EntityPlayerMP player(int x, int z) {
		EntityPlayerMP player = Game.player(0);
		moveTo(player, x, z);
		return player;
	}

	static void moveTo(EntityPlayerMP player, int x, int z) {
		// The player stands at y 65, one above the block row at y 64, and one block further along
		// z, so it never stands in the position it places into.
		player.func_70107_b(x + 0.5, 65, z + 1.5);
	}

	/** A tool of the given class and level, as a modded pickaxe, axe or shovel reports it. */
	static ItemStack tool(String toolClass, int level) {
		Item item = new Item();
		// A bare new Item with only a harvest level. A null class or a negative level leaves it
		// with none, as for a level 0 block's lower tool, which is level -1.
		if (toolClass != null && level >= 0) item.setHarvestLevel(toolClass, level);
		return new ItemStack(item);
	}

	/** Places the block with its item on the first soil it stands on; one without an item of its own is set. */
	static void place(EntityPlayerMP player, Block block, BlockPos pos) {
		World world = player.field_70170_p;
		Item item = Item.func_150898_a(block);
		// A block whose item is missing or places another block is set directly, skipping the
		// click and the name check below.
		if (!(item instanceof ItemBlock) || ((ItemBlock) item).func_179223_d() != block) {
			world.func_175656_a(pos, block.func_176223_P());
			return;
		}
		assertEquals(block.getRegistryName(), item.getRegistryName());
		// Tries four soils in turn under pos, because some blocks only stay on certain ground. It
		// returns at the first soil that leaves the block at pos and fails with the block's name
		// if none does.
		for (Block soil : new Block[] {Blocks.field_150349_c, Blocks.field_150425_aM, Block.func_149684_b(Game.MOD + "end_grass"), Block.func_149684_b(Game.MOD + "mystical_grass")}) {
			world.func_175656_a(pos.func_177977_b(), soil.func_176223_P());
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
			Game.click(player, pos.func_177977_b(), EnumFacing.UP);
			if (world.func_180495_p(pos).func_177230_c() == block) return;
		}
		throw new AssertionError(block.getRegistryName() + " could not be placed");
	}

	/** Breaks the block as the player holding the stack and returns the item names it dropped, one per item. */
	static List<String> breakWith(EntityPlayerMP player, BlockPos pos, ItemStack held) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		// The break must succeed and leave air even with too low a tool, so an empty list means
		// the block dropped nothing, not that it stayed.
		assertTrue(player.field_71134_c.func_180237_b(pos));
		assertTrue(player.field_70170_p.func_175623_d(pos));
		return pickUp(player.field_70170_p, pos);
	}

	static List<String> pickUp(World world, BlockPos pos) {
		List<String> drops = new ArrayList<>();
		for (ItemStack s : Game.drops(world, pos, 1))
			for (int i = 0; i < s.func_190916_E(); i++) drops.add(s.func_77973_b().getRegistryName().toString());
		return drops;
	}

	/** What a block drops when harvested: itself, unless its own rule names something else. */
	static List<String> expected(String name) {
		// Checked in order. A name like "a_slab_double" gives two "a_slab". "hanging_a_lantern"
		// gives "a_lantern_item". Anything unmatched drops itself under the mod prefix.
		if (name.endsWith("_slab_double")) return Arrays.asList(Game.MOD + name.replace("_double", ""), Game.MOD + name.replace("_double", ""));
		if (name.contains("lantern")) return Arrays.asList(Game.MOD + name.replace("hanging_", "") + "_item");
		if (name.equals("gigas_cedar_bark")) return Arrays.asList(Game.MOD + "gigas_cedar_log");
		if (name.equals("gigas_cedar_bookshelf")) return Arrays.asList("minecraft:book", "minecraft:book", "minecraft:book");
		if (name.equals("end_grass") || name.equals("mystical_grass")) return Arrays.asList("minecraft:end_stone");
		if (name.equals("harpy_egg_block")) return Arrays.asList(Game.MOD + "harpy_egg");
		if (name.equals("mandragora_pot")) return Arrays.asList("minecraft:flower_pot", Game.MOD + "mandragora_item");
		return Arrays.asList(Game.MOD + name);
	}

	@Test
	void everyBlockIsPlacedAndHarvestedOnlyWithItsToolLevel() {
		EntityPlayerMP player = player(AREA, AREA);
		List<String> failures = new ArrayList<>();
		int x = AREA;
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			if (!block.getRegistryName().toString().startsWith(Game.MOD)) continue;
			String name = block.getRegistryName().func_110623_a();
			// x advances by 2 per block, so neighbouring blocks never touch.
			BlockPos pos = new BlockPos(x += 2, 64, AREA);
			moveTo(player, x, AREA);
			IBlockState state = block.func_176223_P();
			if (block.func_176195_g(state, player.field_70170_p, pos) < 0) { // the dungeon blocks can't be broken
				assertTrue(name.startsWith("dungeon_"), name);
				continue;
			}
			// Failures are collected per block and asserted together at the end, so one bad block
			// does not hide the rest.
			try {
				place(player, block, pos);
				String toolClass = block.getHarvestTool(state);
				int level = block.getHarvestLevel(state);
				List<String> drops = breakWith(player, pos, tool(toolClass, level));
				if (!block.isLeaves(state, player.field_70170_p, pos)) assertEquals(expected(name), drops, name); // leaves roll their drops
				// Only blocks whose material passes this check are placed again and broken with a
				// tool one level lower, and that break must drop nothing.
				if (!state.func_185904_a().func_76229_l()) {
					place(player, block, pos);
					assertEquals(new ArrayList<>(), breakWith(player, pos, tool(toolClass, level - 1)), name + " with a lower tool");
				}
			} catch (Throwable t) {
				failures.add(name + ": " + t);
			}
		}
		assertEquals(new ArrayList<>(), failures);
	}

	@Test
	void aBarrelOpensItsContainerKeepsItsStacksThroughSaveAndDropsThem() {
		EntityPlayerMP player = player(AREA, AREA + 100);
		World world = player.field_70170_p;
		int x = AREA;
		for (Block block : NewFantasyModBlocks.BLOCKS) {
			if (!(block instanceof BlockBaseBarrel)) continue;
			BlockPos pos = new BlockPos(x += 2, 64, AREA + 100);
			moveTo(player, x, AREA + 100);
			place(player, block, pos);
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			Game.click(player, pos, EnumFacing.UP);
			// 63 slots is the barrel's 27 plus the player's 36, so screen slot 27 is main
			// inventory slot 9.
			assertEquals(63, ((GuiBarrel.GuiContainerMod) player.field_71070_bA).field_75151_b.size());
			Container screen = ((GuiBarrel.GuiWindow) Minecraft.func_71410_x().field_71462_r).field_147002_h;
			// Five diamonds in slot 9 and one stick in slot 10 become screen slots 27 and 28. The
			// stick moves into barrel slot 1 and back out, while the diamonds stay in barrel slot
			// 0.
			player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 5));
			player.field_71071_by.func_70299_a(10, new ItemStack(Items.field_151055_y));
			screen.func_184996_a(27, 0, ClickType.QUICK_MOVE, player); // shift-clicks in the screen from the player's main inventory into the barrel
			screen.func_184996_a(28, 0, ClickType.QUICK_MOVE, player);
			screen.func_184996_a(1, 0, ClickType.QUICK_MOVE, player); // and back out: to the end of the hotbar
			assertSame(Items.field_151055_y, player.field_71071_by.func_70301_a(8).func_77973_b());
			player.func_71053_j();
			TileEntity barrel = world.func_175625_s(pos);
			assertEquals(5, ((IInventory) barrel).func_70301_a(0).func_190916_E());
			assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());

			// The saved id must be the mod prefix, "tile_" and the block's path. The reloaded tile
			// entity, of the same class and put back in the world, still holds the diamonds.
			NBTTagCompound saved = barrel.func_189515_b(new NBTTagCompound());
			TileEntity loaded = TileEntity.func_190200_a(world, saved);
			assertSame(barrel.getClass(), loaded.getClass());
			assertEquals(Game.MOD + "tile_" + block.getRegistryName().func_110623_a(), saved.func_74779_i("id"));
			world.func_175690_a(pos, loaded);
			assertSame(Items.field_151045_i, ((IInventory) loaded).func_70301_a(0).func_77973_b());

			List<String> drops = breakWith(player, pos, tool("axe", block.getHarvestLevel(block.func_176223_P())));
			// Sorted so the comparison does not depend on drop order. The result is the five
			// stored diamonds and the barrel itself.
			Collections.sort(drops);
			assertEquals(Arrays.asList("minecraft:diamond", "minecraft:diamond", "minecraft:diamond", "minecraft:diamond", "minecraft:diamond",
					block.getRegistryName().toString()), drops);
		}
	}

	@Test
	void furnitureHasItsHardnessToolAndTabAndAChairSeatsThePlayer() {
		EntityPlayerMP player = player(AREA + 200, AREA + 200);
		World world = player.field_70170_p;
		for (Block block : NewFantasyModBlocks.BLOCKS) {
			String name = block.getRegistryName().func_110623_a();
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()), name);
			// Every block must be the one registered under its name and the block of the item with
			// the same name.
			assertSame(block, ((ItemBlock) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d(), name);
			IBlockState state = block.func_176223_P();
			boolean aether = name.startsWith("skyroot") || name.startsWith("aero_cedar") || name.startsWith("lavender") || name.startsWith("zanite");
			assertSame(aether ? TabNewFantasyAetherAdditions.tab : CreativeTabs.field_78031_c, block.func_149708_J(), name);
			boolean chain = block instanceof BlockBaseChain, adamantite = name.startsWith("adamantite"), gigas = name.startsWith("gigas");
			// Chains expect 5, adamantite chains 8, gigas blocks 6 and the rest 2.5. An adamantite
			// chain, for example, expects 8, a pickaxe and level 3.
			float hardness = chain ? adamantite ? 8 : 5 : gigas ? 6 : 2.5F;
			assertEquals(hardness, block.func_176195_g(state, world, BlockPos.field_177992_a), name);
			assertEquals(chain ? "pickaxe" : "axe", block.getHarvestTool(state), name);
			assertEquals(adamantite || gigas ? 3 : name.startsWith("end_wood") ? 1 : 0, block.getHarvestLevel(state), name);
		}

		Block chair = Block.func_149684_b(Game.MOD + "oak_chair");
		BlockPos pos = new BlockPos(AREA + 200, 64, AREA + 200);
		place(player, chair, pos);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// A click with an empty hand seats the player. A second click must not add a seat, so
		// exactly one stays in the chair's block.
		Game.click(player, pos, EnumFacing.UP);
		Entity seat = player.func_184187_bx();
		assertTrue(seat instanceof EntitySeat.EntitySeatCustom);
		assertSame(EntitySeat.EntitySeatCustom.class, ForgeRegistries.ENTITIES.getValue(new ResourceLocation(Game.MOD + "seat")).getEntityClass());
		Game.click(player, pos, EnumFacing.UP);
		assertEquals(1, world.func_72872_a(EntitySeat.EntitySeatCustom.class, new AxisAlignedBB(pos)).size());
		world.func_175698_g(pos);
		// Once the chair is gone, the seat's next update sets the flag checked below, and it is
		// removed from the world by hand.
		seat.func_70071_h_();
		assertTrue(seat.field_70128_L);
		world.func_72900_e(seat);
	}

	@Test
	void gigasCedarBarkIsStrippedWithALevelThreeAxe() {
		EntityPlayerMP player = player(AREA + 300, AREA + 300);
		World world = player.field_70170_p;
		BlockPos pos = new BlockPos(AREA + 300, 64, AREA + 300);
		place(player, BlockGigasCedarBark.block, pos);
		// The bark stays after the first click and is gone after the second, with one or two bark
		// items dropped.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemBrassBattleAxe.block)); // axe level 2: nothing happens
		Game.click(player, pos, EnumFacing.UP);
		assertSame(BlockGigasCedarBark.block, world.func_180495_p(pos).func_177230_c());
		ItemStack axe = new ItemStack(ItemBronzeAxe.block);
		player.func_184611_a(EnumHand.MAIN_HAND, axe);
		Game.click(player, pos, EnumFacing.UP);
		assertTrue(world.func_175623_d(pos));
		List<String> bark = pickUp(world, pos);
		assertTrue(bark.size() == 1 || bark.size() == 2, bark.toString());
		assertEquals(ItemGigasCedarBarkItem.block.getRegistryName().toString(), bark.get(0));
		// After one use the axe's damage must be a tenth of its other read value, integer division
		// and at least 1: 250 gives 25 and 7 gives 1.
		assertEquals(Math.max(1, axe.func_77958_k() / 10), axe.func_77952_i());
	}
}
