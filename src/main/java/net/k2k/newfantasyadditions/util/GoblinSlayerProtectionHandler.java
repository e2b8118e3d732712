/*
 * Cuts the damage a player takes from dragons and from a fixed group of goblin, orc and troll
 * creatures by twenty percent for each Goblin Slayer armor piece worn. It returns early for
 * non-players, identifies the attacker, then counts the matching armor pieces and scales the
 * pending amount.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemGoblinSlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class GoblinSlayerProtectionHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // The true source is the entity ultimately responsible, such as the shooter of an arrow;
        // it is null for damage like falling or fire.
        Entity source = event.getSource().func_76346_g();


        // Attackers other than dragons are matched by exact runtime class name, so subclasses do
        // not match; the null checks keep getClass from running when there is no attacker.
        if (source instanceof EntityDragon ||
                (source != null && source.getClass().getName().equals("net.k2k.newfantasyadditions.entity.EntityGoblin$EntityCustom")) ||
                (source != null && source.getClass().getName().equals("net.k2k.newfantasyadditions.entity.EntityHobgoblin$EntityCustom")) ||
                (source != null && source.getClass().getName().equals("net.k2k.newfantasyadditions.entity.EntityOrc$EntityCustom")) ||
                (source != null && source.getClass().getName().equals("net.k2k.newfantasyadditions.entity.EntityHighOrc$EntityCustom")) ||
                (source != null && source.getClass().getName().equals("com.github.alexthe666.iceandfire.entity.EntityTroll"))) {

            int count = 0;
            for (ItemStack armor : player.func_184193_aE()) {
                if (armor.func_77973_b() == ItemGoblinSlayer.helmet ||
                    armor.func_77973_b() == ItemGoblinSlayer.body ||
                    armor.func_77973_b() == ItemGoblinSlayer.legs ||
                    armor.func_77973_b() == ItemGoblinSlayer.boots) {
                    count++;
                }
            }

            if (count > 0) {
                // Four pieces give 0.8, so 10 damage becomes 10 × 0.2 = 2; one piece turns 10 into
                // 8.
                float reduction = 0.2F * count;
                event.setAmount(event.getAmount() * (1.0F - reduction));
            }
        }
    }
}
