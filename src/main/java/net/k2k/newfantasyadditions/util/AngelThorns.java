/*
 * When a player is attacked by a living entity that passes func_70662_br and wears the four
 * ItemAngel pieces, the attacker takes 4 damage from a field_76376_m source changed by
 * func_76348_h.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemAngel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class AngelThorns {
    @SubscribeEvent
    public static void onLivingAttacked(LivingAttackEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        Entity attacker = event.getSource().func_76346_g(); // 获取攻击者

        if (!(attacker instanceof EntityLivingBase)) {
            return; // 确认攻击者是生物
        }

        EntityLivingBase mob = (EntityLivingBase) attacker;

        // 只反伤亡灵生物
        if (!mob.func_70662_br()) {return;}

        ItemStack helmet = player.field_71071_by.field_70460_b.get(3);
        ItemStack chest = player.field_71071_by.field_70460_b.get(2);
        ItemStack legs = player.field_71071_by.field_70460_b.get(1);
        ItemStack boots = player.field_71071_by.field_70460_b.get(0);

        // Slot 3 is compared with the helmet, 2 with the body, 1 with the legs and 0 with the
        // boots, all by identity, so any other item in a slot fails the check.
        if (helmet.func_77973_b() == ItemAngel.helmet &&
                chest.func_77973_b() == ItemAngel.body &&
                legs.func_77973_b() == ItemAngel.legs &&
                boots.func_77973_b() == ItemAngel.boots) {
            // The returned damage is a flat 4 on every qualifying attack event and does not depend
            // on the incoming amount.
            mob.func_70097_a(DamageSource.field_76376_m.func_76348_h(), 4.0f);
        }
    }
}
