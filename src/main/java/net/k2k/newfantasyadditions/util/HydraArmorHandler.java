/*
 * Adjusts harm to players wearing Hydra armor through three Forge handlers that share two
 * equipment checks. isWearingFullSet needs the exact helmet, body, legs and boots items in their
 * own slots. countHydraArmor counts matching items anywhere in func_184193_aE. A full set denies
 * poison and, every 10 ticks, grants Resistance at low health. Each piece worn scales hydra bite
 * damage down and fire damage up.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemHydra;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class HydraArmorHandler {

    @SubscribeEvent
    public static void onPoisonApply(PotionEvent.PotionApplicableEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // DENY stops the effect from being applied. Other potions, and players without the full
        // set, leave the result untouched.
        if (event.getPotionEffect().func_188419_a() == MobEffects.field_76436_u && isWearingFullSet(player)) {
            event.setResult(Event.Result.DENY); // Prevent poison
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        Entity source = event.getSource().func_76346_g();

        // Pieces are counted before either modifier, so a player with no Hydra gear leaves the
        // event unchanged.
        int armorPieces = countHydraArmor(player);
        if (armorPieces <= 0) return;

        // Bite Resistance (Source is EntityHydra)
        if (source != null && source.getClass().getName().equals("com.github.alexthe666.iceandfire.entity.EntityHydra")) {
            // At 15% per piece, four pieces give 0.6, so 10 bite damage becomes 4.
            float reduction = 0.15f * armorPieces;
            event.setAmount(event.getAmount() * (1.0f - reduction));
        }

        // Vulnerable to Fire damage
        if (event.getSource().func_76347_k()) {
            // This applies after the bite reduction, so the two multiply together. Four pieces
            // give 2.0, doubling fire damage.
            float increase = 1.0f + (0.25f * armorPieces);
            event.setAmount(event.getAmount() * increase);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K) return;

        // Runs on one tick in ten: a func_70173_aa of 20 passes and 21 returns.
        if (player.field_70173_aa % 10 != 0) return;

        if (!isWearingFullSet(player)) return;

        float healthRatio = player.func_110143_aJ() / player.func_110138_aP();
        boolean burning = player.func_70027_ad() || player.func_180799_ab();

        if (burning) return;

        int amplifier = -1;
        // At 4 of 20 health (ratio 0.2) the amplifier is 3, and at 9 of 20 (0.45) it is 1. Above
        // half health nothing is applied.
        if (healthRatio <= 0.25f) amplifier = 3; // Resistance IV (Amp 3)
        else if (healthRatio <= 0.5f) amplifier = 1; // Resistance II (Amp 1)

        if (amplifier != -1) {
            PotionEffect activeRes = player.func_70660_b(MobEffects.field_76429_m);
            // A 50-tick effect is renewed once fewer than 21 ticks remain, and checks come every
            // 10 ticks, so it is renewed before it runs out while the conditions hold. An existing
            // effect at least as strong with 21 or more ticks left is left alone.
            if (activeRes == null || activeRes.func_76459_b() < 21 || activeRes.func_76458_c() < amplifier) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 50, amplifier, true, false));
            }
        }
    }

    private static boolean isWearingFullSet(EntityPlayer player) {
        return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemHydra.helmet &&
               player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemHydra.body &&
               player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemHydra.legs &&
               player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemHydra.boots;
    }

    private static int countHydraArmor(EntityPlayer player) {
        int count = 0;
        for (ItemStack stack : player.func_184193_aE()) {
            // Empty stacks are skipped before the four item comparisons.
            if (stack.func_190926_b()) continue;
            if (stack.func_77973_b() == ItemHydra.helmet || 
                stack.func_77973_b() == ItemHydra.body || 
                stack.func_77973_b() == ItemHydra.legs || 
                stack.func_77973_b() == ItemHydra.boots) {
                count++;
            }
        }
        return count;
    }
}
