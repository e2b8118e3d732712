package net.k2k.newfantasyadditions;

import com.mojang.authlib.GameProfile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import com.gildedgames.the_aether.blocks.BlocksAether;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import standin.Host;

/** The mod booted once per test run, as the host does, and a player to act with. */
final class Game {
	static Path dir;
	static Host host;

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

	static EntityPlayerMP player(int dimension) {
		WorldServer world = world(dimension);
		EntityPlayerMP player = new EntityPlayerMP(host().server, world, new GameProfile(UUID.randomUUID(), "Player"));
		player.func_70107_b(0.5, 64, 0.5);
		world.func_72838_d(player);
		return player;
	}

	/** Fills chunks cx..cx+n-1, cz..cz+n-1 from y 0 to top with the world's base stone, as its terrain leaves it. */
	static void fill(WorldServer world, int cx, int cz, int n, int top) {
		int dim = world.field_73011_w.getDimension();
		IBlockState stone = (dim == -1 ? Blocks.field_150424_aL : dim == 1 ? Blocks.field_150377_bs
				: dim == 4 ? BlocksAether.holystone : Blocks.field_150348_b).func_176223_P();
		for (int x = cx * 16; x < (cx + n) * 16; x++)
			for (int z = cz * 16; z < (cz + n) * 16; z++)
				for (int y = 0; y <= top; y++)
					world.func_180501_a(new BlockPos(x, y, z), stone, 2);
	}

	/** Right-clicks with the item in the main hand and keeps using it until the use ends. */
	static void use(EntityPlayerMP player, Item item) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		item.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		for (int i = 0; i < 100 && player.func_184585_cz(); i++)
			player.func_70071_h_();
	}
}
