/*
 * Boots the mod the way the host does and checks what the start leaves behind: registry entries,
 * filled static holders, a sound event and the config file. The config test edits the written file
 * and runs ModConfig.init again, so it depends on Game.host() having written that file first.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.item.ItemSteelIngot;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** A1 and A2: the mod booted as the host does. */
class StartTest {
	@Test
	void startRegistersTheContentAndFillsTheHolders() {
		Game.host();
		Item steel = ForgeRegistries.ITEMS.getValue(new ResourceLocation("new_fantasy_additions:steel_ingot"));
		assertNotNull(steel);
		assertEquals(steel, ItemSteelIngot.block);
		assertNotNull(PotionEnderDragonFire.potion);
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("new_fantasy_additions:barrel_open")));
		// unfilledHolders holds whatever the host found still empty after the start; the lambda
		// builds the message only if the check fails.
		assertTrue(Game.host().unfilledHolders.isEmpty(), () -> "holders left empty: " + Game.host().unfilledHolders);
	}

	@Test
	void configIsWrittenWithDefaultsAndAChangedValueIsReadBack() throws Exception {
		Game.host();
		// The config is written under Game.dir, the game directory the host booted in.
		File cfg = Game.dir.resolve("config/new_fantasy_additions.cfg").toFile();
		String text = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("I:smallRuinsRarity=800"));
		// The default 800 in the file is replaced with 5, and init is run again with the same
		// config directory.
		Files.write(cfg.toPath(), text.replace("I:smallRuinsRarity=800", "I:smallRuinsRarity=5").getBytes(StandardCharsets.UTF_8));
		ModConfig.init(new FMLPreInitializationEvent(cfg.getParentFile(), null));
		assertEquals(5, ModConfig.smallRuinsRarity);
		// A second init must keep the 5, so rereading the file leaves a changed value in place.
		ModConfig.init(new FMLPreInitializationEvent(cfg.getParentFile(), null));
		assertEquals(5, ModConfig.smallRuinsRarity);
	}
}
