/*
 * Cuts damage of type "mob", "player" or "arrow" taken by a player holding one of the listed
 * rapiers or sabers by a quarter. Each reduced hit also wears the held weapon by one point. The
 * listener checks the held item against the lazily built Weapons set, reads the damage type string
 * of the source, then scales the event amount and writes it back.
 */
package net.k2k.newfantasyadditions.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.k2k.newfantasyadditions.item.ItemAdamantiteRapier;
import net.k2k.newfantasyadditions.item.ItemAdamantiteSaber;
import net.k2k.newfantasyadditions.item.ItemAngelRapier;
import net.k2k.newfantasyadditions.item.ItemAngelSaber;
import net.k2k.newfantasyadditions.item.ItemBrassRapier;
import net.k2k.newfantasyadditions.item.ItemBrassSaber;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteRapier;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteSaber;
import net.k2k.newfantasyadditions.item.ItemCordiumRapier;
import net.k2k.newfantasyadditions.item.ItemCordiumSaber;
import net.k2k.newfantasyadditions.item.ItemDarkRapier;
import net.k2k.newfantasyadditions.item.ItemDarkSaber;
import net.k2k.newfantasyadditions.item.ItemDemonicRapier;
import net.k2k.newfantasyadditions.item.ItemDemonicSaber;
import net.k2k.newfantasyadditions.item.ItemEmeraldRapier;
import net.k2k.newfantasyadditions.item.ItemEmeraldSaber;
import net.k2k.newfantasyadditions.item.ItemEnderDragonBoneRapier;
import net.k2k.newfantasyadditions.item.ItemEnderDragonBoneSaber;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelRapier;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelSaber;
import net.k2k.newfantasyadditions.item.ItemFallenKnightSaber;
import net.k2k.newfantasyadditions.item.ItemFrostbornSaber;
import net.k2k.newfantasyadditions.item.ItemGravititeRapier;
import net.k2k.newfantasyadditions.item.ItemGravititeSaber;
import net.k2k.newfantasyadditions.item.ItemMithrilRapier;
import net.k2k.newfantasyadditions.item.ItemMithrilSaber;
import net.k2k.newfantasyadditions.item.ItemObsidianRapier;
import net.k2k.newfantasyadditions.item.ItemObsidianSaber;
import net.k2k.newfantasyadditions.item.ItemPhoenixRapier;
import net.k2k.newfantasyadditions.item.ItemPhoenixSaber;
import net.k2k.newfantasyadditions.item.ItemRubyRapier;
import net.k2k.newfantasyadditions.item.ItemRubySaber;
import net.k2k.newfantasyadditions.item.ItemSapphireRapier;
import net.k2k.newfantasyadditions.item.ItemSapphireSaber;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class RapierSaberDamageReduction {

	/**
	 * The .block values are captured once, when Weapons first loads at the first hurt event (Forge loads
	 * this class before it fills the holders); items assigned later are not picked up.
	 * The HashSet keeps lookup constant-time on every hurt event.
	 */
	private static final class Weapons { static final Set<Item> DAMAGE_REDUCTION_WEAPONS = new HashSet<>(Arrays.asList(ItemAngelRapier.block,
			ItemAngelSaber.block, ItemDemonicSaber.block, ItemCincinnasiteSaber.block, ItemCordiumSaber.block,
			ItemEmeraldSaber.block, ItemFallenKnightSaber.block, ItemFrostbornSaber.block, ItemMithrilSaber.block,
			ItemObsidianSaber.block, ItemRubySaber.block, ItemEnderDragonBoneSaber.block, ItemPhoenixSaber.block,

			ItemCincinnasiteRapier.block, ItemCordiumRapier.block, ItemEmeraldRapier.block, ItemRubyRapier.block,
			ItemObsidianRapier.block, ItemMithrilRapier.block, ItemPhoenixRapier.block, ItemEnderDragonBoneRapier.block,
			ItemDemonicRapier.block, ItemEnderDragonsteelSaber.block, ItemEnderDragonsteelRapier.block,
			ItemAdamantiteSaber.block, ItemAdamantiteRapier.block, ItemSapphireSaber.block, ItemSapphireRapier.block,
			ItemBrassSaber.block, ItemBrassRapier.block, ItemGravititeSaber.block, ItemGravititeRapier.block,
			ItemDarkRapier.block, ItemDarkSaber.block)); }

	/**
	 * HIGH priority runs this before listeners at normal or lower priority, so they see the
	 * reduced amount. Listeners at HIGHEST run first and see the original amount.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onLivingHurt(LivingHurtEvent event) {
		// Only the hurt entity matters here, so holding a listed weapon helps against any attacker
		// whose damage type qualifies.
		if (!(event.getEntityLiving() instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		// Only this one held stack is checked, not any other inventory slot.
		ItemStack held = player.func_184614_ca();

		// The empty check comes first, so an empty hand never reaches the set lookup. Membership
		// depends on the item alone, so a listed weapon counts whatever its wear.
		if (held.func_190926_b() || !Weapons.DAMAGE_REDUCTION_WEAPONS.contains(held.func_77973_b())) {
			return;
		}

		// 1. Get the damage category string
		String damageType = event.getSource().func_76355_l();

		// 2. We check if the damage type matches a typical attack.
		boolean isMeleeOrPlayerAttack = damageType.equals("mob") || damageType.equals("player")
				|| damageType.equals("arrow");

		// Only the three exact, case-sensitive type strings qualify. Any other damage type leaves
		// both the amount and the weapon untouched.
		if (isMeleeOrPlayerAttack) {
			// --- Reduce damage by 25% ---
			float originalDamage = event.getAmount();
			// Multiplying by 0.75 removes a quarter of the hit, so 8.0 becomes 6.0 and 1.0 becomes
			// 0.75. The result is not rounded.
			float reducedDamage = originalDamage * 0.75f;
			// The new amount replaces the event's value for later listeners. The durability cost
			// that follows is one point per reduced hit, however large the hit was.
			event.setAmount(reducedDamage);

			// --- Damage the item by 1 point ---
			held.func_77972_a(1, player);
		}
	}
}
