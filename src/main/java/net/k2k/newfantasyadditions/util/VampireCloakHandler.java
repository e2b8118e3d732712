/*
 * Gives players who wear the vampire cloak bauble a set of trade-offs that share one flag. Every
 * handler finds the cloak by scanning all bauble slots through isWearingCloak. onHeal cancels
 * ordinary healing for wearers, so their healing comes from onLivingHurt (1 point per hit dealt)
 * and onKilled (40% of a maximum on a kill). Those two raise isProcessing around their own heal
 * calls so that onHeal lets them through. Necromancy spells also gain potency, and three potion
 * effects are refused.
 */
package net.k2k.newfantasyadditions.util;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.util.SpellModifiers;

import net.k2k.newfantasyadditions.item.baubles.ItemVampireCloak;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class VampireCloakHandler {
    /**
     * Per-thread flag, false by default, that is true only while this class applies its own heal;
     * onHeal reads it to tell those heals from any other. Because it is thread-local, a heal
     * running on one thread doesn't open the gate on another.
     */
    private static final ThreadLocal<Boolean> isProcessing = ThreadLocal.withInitial(() -> false);
    /**
     * Returns true at the first slot that holds a non-empty stack of the cloak item, and false
     * when there is no bauble handler or no match. It runs on every heal, hurt and death event
     * involving a player.
     */
    private static boolean isWearingCloak(EntityPlayer player) {
        IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
        if (handler == null) return false;

        for (int i = 0; i < handler.getSlots(); i++) {
            ItemStack stack = handler.getStackInSlot(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == ItemVampireCloak.block) {
                return true;
            }
        }
        return false;
    }

    /**
     * LOWEST priority runs this after other listeners, so the 1.3 factor multiplies whatever
     * potency they left; for example 1.0 becomes 1.3, and 1.5 becomes 1.95.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onSpellCast(SpellCastEvent.Pre event) {
        if (event.getCaster() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getCaster();
            if (isWearingCloak(player) && event.getSpell().getElement() == Element.NECROMANCY) {
                SpellModifiers modifiers = event.getModifiers();
                float currentPotency = modifiers.get(SpellModifiers.POTENCY);
                float finalPotency = currentPotency * 1.3f;
                modifiers.set(SpellModifiers.POTENCY, finalPotency, true);
            }
        }
    }

    /**
     * Denying the applicable result stops the effect from being applied at all, so it never has to
     * be removed later.
     */
    @SubscribeEvent
    public static void onPotionApply(PotionEvent.PotionApplicableEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;

        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (isWearingCloak(player)) {
                // Only these three MobEffects constants are refused; every other effect applies to
                // a wearer as usual.
                if (event.getPotionEffect().func_188419_a() == MobEffects.field_76428_l
                        || event.getPotionEffect().func_188419_a() == MobEffects.field_76436_u
                        || event.getPotionEffect().func_188419_a() == MobEffects.field_82731_v) {
                    event.setResult(Event.Result.DENY);
                }
            }
        }
    }

    /**
     * HIGHEST priority cancels the heal before other listeners see it or change its amount.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onHeal(LivingHealEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;

        // A heal started inside onLivingHurt or onKilled runs with the flag set and passes; any
        // other heal to a wearer is cancelled, whatever its amount.
        if (!isProcessing.get() && event.getEntityLiving() instanceof EntityPlayer) {
            if (isWearingCloak((EntityPlayer) event.getEntityLiving())) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * The heal is a flat 1.0 whatever the damage amount. It goes to the source's credited entity,
     * so indirect damage credited to a wearing player counts too.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;

        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer attacker = (EntityPlayer) event.getSource().func_76346_g();
            if (isWearingCloak(attacker)) {
                // Healing only below the maximum skips calls that would change nothing.
                if (attacker.func_110143_aJ() < attacker.func_110138_aP()) {
                    // The finally block resets the flag even if the heal throws; without it,
                    // onHeal would stop cancelling heals on this thread.
                    try {
                        isProcessing.set(true);
                        attacker.func_70691_i(1.0f);
                    } finally {
                        isProcessing.set(false);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onKilled(LivingDeathEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;

        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer killer = (EntityPlayer) event.getSource().func_76346_g();
            if (isWearingCloak(killer)) {
                try {
                    isProcessing.set(true);

                    // Example: a maximum of 20 gives an 8.0 heal; unlike onLivingHurt, there is no
                    // check that the killer is hurt.
                    float healAmount = killer.func_110138_aP() * 0.40f;
                    killer.func_70691_i(healAmount);
                } finally {
                    isProcessing.set(false);
                }
            }
        }
    }
}
