package net.k2k.newfantasyadditions.util;

import java.util.Arrays;
import java.util.List;

import net.k2k.newfantasyadditions.item.ItemPhoenixBattleAxe;
import net.k2k.newfantasyadditions.item.ItemPhoenixGlaive;
import net.k2k.newfantasyadditions.item.ItemPhoenixGreatsword;
import net.k2k.newfantasyadditions.item.ItemPhoenixHalberd;
import net.k2k.newfantasyadditions.item.ItemPhoenixHammer;
import net.k2k.newfantasyadditions.item.ItemPhoenixKatana;
import net.k2k.newfantasyadditions.item.ItemPhoenixMace;
import net.k2k.newfantasyadditions.item.ItemPhoenixRapier;
import net.k2k.newfantasyadditions.item.ItemPhoenixSaber;
import net.k2k.newfantasyadditions.item.ItemPhoenixScythe;
import net.k2k.newfantasyadditions.item.ItemPhoenixSpear;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class PhoenixWeaponDurabilityLock {

	/**
	 * The .block values are read once when Weapons loads, at the first attack event (Forge loads this
	 * class before it fills the holders). The list is fixed-size and contains
	 * compares by item identity.
	 */
	private static final class Weapons { static final List<Item> LOCKED_WEAPONS = Arrays.asList(ItemPhoenixBattleAxe.block, ItemPhoenixGlaive.block,
			ItemPhoenixGreatsword.block, ItemPhoenixHalberd.block, ItemPhoenixHammer.block, ItemPhoenixKatana.block,
			ItemPhoenixMace.block, ItemPhoenixSaber.block, ItemPhoenixSpear.block, ItemPhoenixRapier.block,
			ItemPhoenixScythe.block); }

	/**
	 * Only the attacking player's held stack is checked, never the target's.
	 */
	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		// Only attacks made by players
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		ItemStack held = player.func_184614_ca();

		if (held.func_190926_b()) {
			return;
		}

		if (Weapons.LOCKED_WEAPONS.contains(held.func_77973_b())) {

			// Calculate the maximum safe damage value (maxDamage - 1)
			int maxDamageAllowed = held.func_77958_k() - 1;
			int currentDamage = held.func_77952_i();

			if (currentDamage >= maxDamageAllowed) {
				// Cancel the attack and reset the swing.
				event.setCanceled(true);
				player.field_110158_av = 0;
			}
		}
	}
}
