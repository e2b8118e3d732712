package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemDarkPaladin;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DarkPaladinArmorWithering {

    private static boolean hasFullDarkPaladinSet(EntityPlayer player) {
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);

        // Check if the player is wearing the full set of Dark Paladin armor
        return head.func_77973_b() == ItemDarkPaladin.helmet &&
                chest.func_77973_b() == ItemDarkPaladin.body &&
                legs.func_77973_b() == ItemDarkPaladin.legs &&
                feet.func_77973_b() == ItemDarkPaladin.boots;
    }

    /**
     * Fires on each attack event from a living source, so every hit re-applies or refreshes the
     * effect.
     */
    @SubscribeEvent
    public static void onPlayerAttacked(LivingAttackEvent event) {
        // Check if the attacked entity is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Check if the player is wearing all four pieces of the Dark Paladin armor
        if (!hasFullDarkPaladinSet(player)) {
            return;
        }

        // Check if the attacker is a LivingEntity
        Entity src = event.getSource().func_76346_g(); // Get the attacker entity
        if (!(src instanceof EntityLivingBase)) {
            return;
        }
        EntityLivingBase attacker = (EntityLivingBase) src;

        // Apply Wither to the attacker
        PotionEffect wither = new PotionEffect(MobEffects.field_82731_v, 100, 2, false, false); // 5 seconds, level 3
        // Attackers that refuse the effect take a flat 1.0 damage instead, so the set always does
        // something.
        if (attacker.func_70687_e(wither)) {
            attacker.func_70690_d(wither);
        } else {
            attacker.func_70097_a(DamageSource.field_82727_n, 1.0f); // Wither damage instead when the effect can't be applied
        }
    }
}
