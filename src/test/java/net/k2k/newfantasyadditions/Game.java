/*
 * Boots the mod once for the whole test run into a temporary directory, then hands out its worlds,
 * fresh players and registered items. Everything put in through player and spawn goes on one
 * shared list, so removeSpawned can take it all out after a test; drops removes its items at once
 * instead. The use and click helpers drive the game's own right-click paths, so a test sees what
 * play would do.
 */
package net.k2k.newfantasyadditions;

import com.mojang.authlib.GameProfile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import com.gildedgames.the_aether.blocks.BlocksAether;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import standin.Host;

/** The mod booted once per test run, as the host does, players to act with and what a test puts in the worlds. */
final class Game {
	static final String MOD = "new_fantasy_additions:";
	static Path dir;
	static Host host;
	/**
	 * Shared by every test class; spawn adds to it and only removeSpawned empties it.
	 */
	private static final List<Entity> spawned = new ArrayList<>();

	/**
	 * Synchronized so two callers cannot boot twice. If Host.boot throws, host stays null, the
	 * failure is rethrown unchecked, and the next call tries again.
	 */
	static synchronized Host host() {
		if (host == null) {
			try {
				dir = Files.createTempDirectory("nfa");
				host = Host.boot(dir.toFile());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return host;
	}

	static WorldServer world(int dimension) {
		return host().server.func_71218_a(dimension);
	}

	/** A registered item: the mod's by its path, another's by its full name. */
	static Item item(String name) {
		// A plain "mithril_spear" becomes "new_fantasy_additions:mithril_spear", while a name
		// holding a colon is looked up as given. A missing entry fails the test.
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.contains(":") ? name : MOD + name));
		if (item == null) throw new AssertionError("no item " + name);
		return item;
	}

	static EntityPlayerMP player(int dimension) {
		// Places the player at x 0.5, z 0.5, the middle of a block, at height 64.
		return player(dimension, 0.5, 64, 0.5);
	}

	static EntityPlayerMP player(int dimension, double x, double y, double z) {
		return spawn(new EntityPlayerMP(host().server, world(dimension), new GameProfile(UUID.randomUUID(), "Player")), x, y, z);
	}

	/** A player on a stone floor at (x, 64, z) in world 0, looking along +z, the item in the main hand, ticked until landed, equipped and charged. */
	static EntityPlayerMP armed(int x, int z, Item item) {
		floor(world(0), x, z, 6);
		EntityPlayerMP player = player(0, x + 0.5, 64, z + 0.5);
		// A null item leaves the main hand empty.
		player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item));
		tick(player, 40);
		return player;
	}

	/** Puts the entity into its world at x, y, z, facing +z; removeSpawned takes it out again. */
	static <T extends Entity> T spawn(T e, double x, double y, double z) {
		e.func_70012_b(x, y, z, 0.0F, 0.0F);
		e.field_70170_p.func_72838_d(e);
		// Entities that join a world any other way are not on this list, so removeSpawned never
		// takes them out.
		spawned.add(e);
		return e;
	}

	/** Takes the players and entities put in by player and spawn out of their worlds (run after each test). */
	static void removeSpawned() {
		for (Entity e : spawned) e.field_70170_p.func_72900_e(e);
		// Cleared after removal so the next test starts with an empty list.
		spawned.clear();
	}

	static void tick(Entity e, int times) {
		// Steps only this one entity, once per count; nothing else in its world advances.
		for (int i = 0; i < times; i++) e.func_70071_h_();
	}

	/** Stone at y 63 within r of x, z, to stand on at y 64. */
	static void floor(World world, int x, int z, int r) {
		// Both axes run from -r to r, so r 6 lays 13 by 13 blocks and r 0 lays only the block
		// under x, z.
		for (int i = -r; i <= r; i++)
			for (int k = -r; k <= r; k++) world.func_175656_a(new BlockPos(x + i, 63, z + k), Blocks.field_150348_b.func_176223_P());
	}

	/** Fills chunks cx..cx+n-1, cz..cz+n-1 from y 0 to top with the world's base stone, as its terrain leaves it. */
	static void fill(WorldServer world, int cx, int cz, int n, int top) {
		int dim = world.field_73011_w.getDimension();
		// Dimensions -1, 1 and 4 each take their own block, and every other dimension gets the
		// default stone.
		IBlockState stone = (dim == -1 ? Blocks.field_150424_aL : dim == 1 ? Blocks.field_150377_bs
				: dim == 4 ? BlocksAether.holystone : Blocks.field_150348_b).func_176223_P();
		// Chunk indexes times 16 give the block bounds, so cx 2 with n 1 covers x 32 to 47. The
		// height runs from 0 up to top inclusive.
		for (int x = cx * 16; x < (cx + n) * 16; x++)
			for (int z = cz * 16; z < (cz + n) * 16; z++)
				for (int y = 0; y <= top; y++)
					world.func_180501_a(new BlockPos(x, y, z), stone, 2);
	}

	/** Right-clicks the middle of the block's face with the main-hand stack, through the game's block-use path. */
	static EnumActionResult click(EntityPlayerMP player, BlockPos pos, EnumFacing face) {
		// Each hit coordinate is 0.5 plus half the face's component on that axis. A face with
		// components 0, 1, 0 therefore gets the hit point 0.5, 1.0, 0.5, the centre of that face.
		return player.field_71134_c.func_187251_a(player, player.field_70170_p, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, face,
				0.5F + face.func_82601_c() * 0.5F, 0.5F + face.func_96559_d() * 0.5F, 0.5F + face.func_82599_e() * 0.5F);
	}

	/** The stacks lying within r blocks of pos, taken out of the world. */
	static List<ItemStack> drops(World world, BlockPos pos, double r) {
		List<ItemStack> out = new ArrayList<>();
		for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(r))) {
			out.add(e.func_92059_d());
			// Each item is taken out as it is read, so a second call over the same spot finds
			// nothing.
			world.func_72900_e(e);
		}
		return out;
	}

	/** Right-clicks with the item in the main hand, through the game's item-use path, and keeps using it until the use ends. */
	static void use(EntityPlayerMP player, Item item) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), EnumHand.MAIN_HAND);
		// Steps the player while its hand stays in use, up to 100 steps, so an item whose use
		// never ends cannot hang a test. An item not held in use after the click gets no steps at
		// all.
		for (int i = 0; i < 100 && player.func_184585_cz(); i++)
			player.func_70071_h_();
	}
}
