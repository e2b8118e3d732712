package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemHighDrake;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge registers this class by its mod id and calls its static handlers, so they must stay
 * static.
 */
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class HighDrakeFallDamageReduction {

    @SubscribeEvent
    public static void onPlayerFall(LivingFallEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();

            // Count the reductive armor pieces from High Drake
            float reductionFactor = 0.0f;

            // Check each armor slot for High Drake pieces
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                // Only ARMOR-type slots count, so with the four armor slots the factor peaks at
                // exactly 1.0.
                if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                    ItemStack armorStack = player.func_184582_a(slot);
                    if (armorStack.func_77973_b() instanceof ItemHighDrake.HighDrakeArmor) {
                        // Each piece gives 25% reduction (total 100%)
                        reductionFactor += 0.25f;
                    }
                }
            }

            if (reductionFactor > 0) {
                // The fall distance shrinks by the remaining fraction: two pieces give 0.5, so a
                // 10-block fall counts as 5.
                float newDamage = event.getDistance() * (1.0f - reductionFactor);
                if (newDamage < 0) newDamage = 0; // Double safety to prevent negative damage
                event.setDistance(newDamage);

                // If reduction is 100%, also cancel the event to ensure no damage
                if (reductionFactor >= 1.0f) {
                    // At four pieces the distance is already zero. Cancelling also stops the rest
                    // of the fall handling.
                    event.setCanceled(true);
                }
            }
        }
    }
}
