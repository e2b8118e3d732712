/*
 * Scales damage whose source has func_82725_o set, in both directions, and skips worlds with
 * field_72995_K set. A player attacker's damage grows with each Master Sage piece that still holds
 * mana and doubles with the Sorceress hat. A player target's damage shrinks the same way. The
 * attacker multiplier is applied first and rewrites the amount, so in player-versus-player hits
 * the defender multiplier applies to the boosted value. LOWEST priority puts this after other
 * handlers of the event.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemMasterSageArmor;
import net.k2k.newfantasyadditions.item.armor.ItemSorceressHat;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class MagicArmorPassiveHandler {

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;

        DamageSource source = event.getSource();
        EntityLivingBase target = event.getEntityLiving();
        // The returned amount is discarded; each block reads it again before scaling.
        event.getAmount();

        // --- Attacker Bonuses ---
        if (source.func_76346_g() instanceof EntityPlayer && source.func_82725_o()) {
            EntityPlayer attacker = (EntityPlayer) source.func_76346_g();
            float attackMultiplier = 1.0f;

            // 1. Master Sage Armor
            int sagePieces = countMasterSagePieces(attacker);
            if (sagePieces > 0) {
                // Each piece adds 0.5, so four pieces give 3.0, and with the hat 6.0.
                attackMultiplier += (0.5f * sagePieces);
            }

            // 2. Sorceress Hat
            ItemStack head = attacker.func_184582_a(EntityEquipmentSlot.HEAD);
            if (!head.func_190926_b() && head.func_77973_b() == ItemSorceressHat.helmet) {
                attackMultiplier *= 2.0f; // Doubles the whole multiplier
            }

            event.setAmount(event.getAmount() * attackMultiplier);
        }

        // --- Defender Bonuses ---
        if (target instanceof EntityPlayer && source.func_82725_o()) {
            EntityPlayer player = (EntityPlayer) target;
            // When attacker and target are the same player, the attacker bonus has already been
            // applied before this return.
            if (source.func_76346_g() == player) return; // Ignore self-damage if any

            float defenseMultiplier = 1.0f;

            // 1. Master Sage Armor
            int sagePieces = countMasterSagePieces(player);
            if (sagePieces > 0) {
                // Each piece removes 0.225, so four pieces leave 0.1. The hat then makes it 0.02,
                // so 50 damage becomes 1.
                defenseMultiplier -= (0.225f * sagePieces);
            }

            // 2. Sorceress Hat
            ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
            if (!head.func_190926_b() && head.func_77973_b() == ItemSorceressHat.helmet) {
                defenseMultiplier *= 0.2f;
            }

            if (defenseMultiplier < 0) defenseMultiplier = 0;
            event.setAmount(event.getAmount() * defenseMultiplier);
        }
    }

    private static int countMasterSagePieces(EntityPlayer player) {
        int count = 0;
        EntityEquipmentSlot[] armorSlots = { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, 
                                             EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET };
        for (EntityEquipmentSlot slot : armorSlots) {
            ItemStack stack = player.func_184582_a(slot);
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemMasterSageArmor.MasterSageArmor) {
                ItemMasterSageArmor.MasterSageArmor armor = (ItemMasterSageArmor.MasterSageArmor) stack.func_77973_b();
                // A piece whose isManaEmpty returns true is not counted, so drained armor gives no
                // bonus to attack or defense.
                if (!armor.isManaEmpty(stack)) {
                    count++;
                }
            }
        }
        return count;
    }
}
