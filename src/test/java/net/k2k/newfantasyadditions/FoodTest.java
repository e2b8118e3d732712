/*
 * Each test makes a fresh player and sets the same stat on it to 10. It then feeds one food
 * through Game.use, which runs the game's own item-use path until the use ends, and reads back
 * what that one meal changed.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import net.k2k.newfantasyadditions.item.ItemCookedToadMeat;
import net.k2k.newfantasyadditions.item.ItemEnchantedDragonMeat;
import net.k2k.newfantasyadditions.item.ItemRawToadMeat;
import net.k2k.newfantasyadditions.item.ItemSilverApple;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import org.junit.jupiter.api.Test;

/** E1: foods eaten through the use path. */
class FoodTest {
	@Test
	void aPlainFoodGivesItsHungerAndIsUsedUp() {
		EntityPlayerMP player = Game.player(0);
		player.func_71024_bL().func_75114_a(10);
		Game.use(player, ItemCookedToadMeat.block);
		// From the 10 set above, reading 16 means this food added 6, and the empty hand shows the
		// single stack was eaten up.
		assertEquals(16, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	void aBuffingFoodHealsAndGivesItsEffects() {
		EntityPlayerMP player = Game.player(0);
		player.func_71024_bL().func_75114_a(10);
		// Health starts at 5, so matching the maximum afterwards shows a real heal rather than a
		// player who was already full.
		player.func_70606_j(5);
		Game.use(player, ItemEnchantedDragonMeat.block);
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
		assertEquals(5, player.func_70660_b(MobEffects.field_76444_x).func_76458_c());
		assertEquals(1200, player.func_70660_b(MobEffects.field_76444_x).func_76459_b(), "its full time");
		assertEquals(1, player.func_70660_b(MobEffects.field_76429_m).func_76458_c());
	}

	@Test
	void aCuringFoodRemovesHarmfulEffectsOnly() {
		EntityPlayerMP player = Game.player(0);
		player.func_71024_bL().func_75114_a(10);
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200));
		// Two effects of 200 ticks each go in before eating, and only the first may be gone
		// afterwards. This tells removing harmful effects apart from clearing every effect.
		Game.use(player, ItemSilverApple.block);
		assertFalse(player.func_70644_a(MobEffects.field_76436_u));
		assertTrue(player.func_70644_a(MobEffects.field_76424_c));
		assertEquals(3, player.func_70660_b(MobEffects.field_76428_l).func_76458_c());
	}

	@Test
	void aHazardousFoodCanGiveHunger() {
		EntityPlayerMP player = Game.player(0);
		player.func_71024_bL().func_75114_a(10);
		long seed = 0;
		while (new Random(seed).nextFloat() >= 0.3F) seed++;
		player.field_70170_p.field_73012_v.setSeed(seed);
		Game.use(player, ItemRawToadMeat.block);
		PotionEffect hunger = player.func_70660_b(MobEffects.field_76438_s);
		assertNotNull(hunger);
		assertEquals(0, hunger.func_76458_c());
	}
}
