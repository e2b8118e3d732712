/*
 * Turns healing into harm and certain harm into healing for a player who wears the pendant in any
 * Baubles slot. Five listeners share isWearingPendant and one thread-local guard. onLivingUpdate
 * deals periodic damage while one effect is present. onHeal swaps each heal for larger damage.
 * onPotionApply denies two effects. onLivingAttack cancels matching attacks and heals their
 * amount, and onHurt cancels the same sources if they reach the hurt stage.
 */
package net.k2k.newfantasyadditions.util;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.k2k.newfantasyadditions.item.baubles.ItemPendantOfUndead;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class PendantOfUndeadHandler {

	/**
	 * True only around this class's own damage and heal calls. The update, heal, attack and hurt
	 * listeners return while it is set, so the heal in onLivingAttack is not turned back into
	 * damage by onHeal. The finally blocks reset it even if the call throws.
	 */
	private static final ThreadLocal<Boolean> isProcessing = ThreadLocal.withInitial(() -> false);
	/**
	 * Single shared source for pendant damage. onHurt recognises it by reference, so it must stay
	 * one static instance.
	 */
	private static final DamageSource UNDEAD_REVERSE_HEAL = new DamageSource("undead_heal_damage").func_76348_h()
			.func_151518_m();

	/**
	 * Returns true at the first Baubles slot holding the pendant item. A null handler, or no
	 * matching slot, gives false.
	 */
	private static boolean isWearingPendant(EntityPlayer player) {
		IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
		if (handler == null)
			return false;

		for (int i = 0; i < handler.getSlots(); i++) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b() && stack.func_77973_b() == ItemPendantOfUndead.block) {
				return true;
			}
		}
		return false;
	}

	@SubscribeEvent
	public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntityLiving().field_70170_p.field_72995_K || isProcessing.get())
			return;
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		if (isWearingPendant(player) && player.func_70644_a(MobEffects.field_76428_l)) {
			// Damage is dealt only when the tick counter is a multiple of 20, not on every update.
			if (player.field_70173_aa % 20 != 0)
				return;
			try {
				isProcessing.set(true);
				// Damage grows with the effect level: amplifier 0 gives 1.0 and amplifier 2 gives
				// 3.0.
				int amp = player.func_70660_b(MobEffects.field_76428_l).func_76458_c() + 1;
				player.func_70097_a(UNDEAD_REVERSE_HEAL, 1.0F * amp);
			} finally {
				isProcessing.set(false);
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onHeal(LivingHealEvent event) {
		if (event.getEntityLiving().field_70170_p.field_72995_K || isProcessing.get())
			return;
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		if (isWearingPendant(player)) {
			// Cancelling stops the heal, and 1.5 times its amount is dealt as damage instead, so a
			// 4.0 heal becomes 6.0 damage.
			event.setCanceled(true);
			try {
				isProcessing.set(true);
				player.func_70097_a(UNDEAD_REVERSE_HEAL, event.getAmount() * 1.5F);
			} finally {
				isProcessing.set(false);
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onPotionApply(PotionEvent.PotionApplicableEvent event) {
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		// Denies the two listed effects outright. Unlike the other listeners, this one does not
		// check the guard.
		if (isWearingPendant(player) && (event.getPotionEffect().func_188419_a() == MobEffects.field_76440_q
				|| event.getPotionEffect().func_188419_a() == MobEffects.field_76438_s)) {
			event.setResult(Event.Result.DENY);
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onLivingAttack(LivingAttackEvent event) {
		if (event.getEntityLiving().field_70170_p.field_72995_K || isProcessing.get())
			return;
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		DamageSource source = event.getSource();

		// A source matches if it has the flag tested here or is that one static source. The attack
		// is cancelled and its amount healed instead, so a 3.0 hit restores 3.0.
		if (isWearingPendant(player) && (source.func_82725_o() || source == DamageSource.field_82727_n)) {
			event.setCanceled(true);
			try {
				isProcessing.set(true);
				player.func_70691_i(event.getAmount());
			} finally {
				isProcessing.set(false);
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onHurt(LivingHurtEvent event) {
		if (event.getEntityLiving().field_70170_p.field_72995_K || isProcessing.get())
			return;
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();

		if (isWearingPendant(player)) {
			DamageSource source = event.getSource();
			// The pendant's own damage must pass through here. Cancelling it would undo
			// onLivingUpdate and onHeal.
			if (source == UNDEAD_REVERSE_HEAL)
				return;

			// Same source test as onLivingAttack, catching matching damage that reaches the hurt
			// stage. Here it is only cancelled, not healed.
			if (source.func_82725_o() || source == DamageSource.field_82727_n) {
				event.setCanceled(true);
			}
		}
	}
}
