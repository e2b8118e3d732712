package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.item.ItemCookedToadMeat;
import net.k2k.newfantasyadditions.item.ItemSteelIngot;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** A1, A2 and E1: the mod booted as the host does, then used as a player would. */
class StartTest {
	static Path dir;
	static Host host;

	@BeforeAll
	static void boot() throws Exception {
		dir = Files.createTempDirectory("nfa");
		host = Host.boot(dir.toFile());
	}

	@Test
	void startRegistersTheContentAndFillsTheHolders() {
		Item steel = ForgeRegistries.ITEMS.getValue(new ResourceLocation("new_fantasy_additions:steel_ingot"));
		assertNotNull(steel);
		assertEquals(steel, ItemSteelIngot.block);
		assertNotNull(PotionEnderDragonFire.potion);
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("new_fantasy_additions:barrel_open")));
		assertTrue(host.unfilledHolders.stream().noneMatch(h -> h.contains("ItemSteelIngot")));
	}

	@Test
	void configIsWrittenWithDefaultsAndReadBack() throws Exception {
		File cfg = dir.resolve("config/new_fantasy_additions.cfg").toFile();
		String text = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("I:smallRuinsRarity=800"));
		Files.write(cfg.toPath(), text.replace("I:smallRuinsRarity=800", "I:smallRuinsRarity=5").getBytes(StandardCharsets.UTF_8));
		ModConfig.init(new net.minecraftforge.fml.common.event.FMLPreInitializationEvent(cfg.getParentFile(), "new_fantasy_additions", null, null));
		assertEquals(5, ModConfig.smallRuinsRarity);
	}

	@Test
	void eatingAFoodGivesItsHunger() {
		WorldServer world = host.server.func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(host.server, world, new GameProfile(UUID.randomUUID(), "Player"));
		world.func_72838_d(player);
		player.func_71024_bL().func_75114_a(10);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemCookedToadMeat.block));
		ItemCookedToadMeat.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		for (int i = 0; i < 32; i++) player.func_70071_h_();
		assertEquals(16, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_184614_ca().func_190926_b());
	}
}
