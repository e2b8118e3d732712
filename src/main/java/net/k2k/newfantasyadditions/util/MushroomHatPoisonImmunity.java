/*
 * Denies poison for any living entity, not only players, whose head slot holds
 * ItemRedMushroomHat.helmet.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemRedMushroomHat;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class MushroomHatPoisonImmunity {

    @SubscribeEvent
    public static void onPoisonApply(PotionEvent.PotionApplicableEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        // The potion type is checked first. The null check then keeps equipment from being read on
        // a missing entity.
        if (event.getPotionEffect().func_188419_a() == MobEffects.field_76436_u) {
            if (entity != null) {
                ItemStack head = entity.func_184582_a(EntityEquipmentSlot.HEAD);
                // An empty head slot is ruled out before its item is compared with the hat.
                if (!head.func_190926_b() && head.func_77973_b() == ItemRedMushroomHat.helmet) {
                    event.setResult(Event.Result.DENY);
                }
            }
        }
    }
}
