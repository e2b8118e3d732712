/*
 * Cuts the damage a player takes from a dragon by 12.5% for each worn piece from either dragon
 * armor set. The attacker is the entity taken from the damage source. It is tested against the
 * vanilla dragon class and, by exact class-name string, against three dragon classes from another
 * mod, so that mod needs no compile-time presence. Subclasses of those three named classes do not
 * match.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemEnderDragon;
import net.k2k.newfantasyadditions.item.armor.ItemEnderDragonsteel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DragonArmorProtectionHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        Entity source = event.getSource().func_76346_g();

        // check if the entity hitting the player is a dragon
        boolean isDragon = source instanceof EntityDragon ||
                (source != null && source.getClass().getName().equals("com.github.alexthe666.iceandfire.entity.EntityFireDragon")) ||
                (source != null && source.getClass().getName().equals("com.github.alexthe666.iceandfire.entity.EntityIceDragon")) ||
                (source != null && source.getClass().getName().equals("com.github.alexthe666.iceandfire.entity.EntityLightningDragon"));

        // Hits from non-dragons, and sources with no entity, leave the amount untouched.
        if (isDragon) {
            int count = 0;

            // check regular and dragonsteel sets
            for (ItemStack armor : player.func_184193_aE()) {
                if (armor.func_77973_b() == ItemEnderDragon.helmet ||
                        armor.func_77973_b() == ItemEnderDragon.body ||
                        armor.func_77973_b() == ItemEnderDragon.legs ||
                        armor.func_77973_b() == ItemEnderDragon.boots) {
                    count++;
                }

                if (armor.func_77973_b() == ItemEnderDragonsteel.helmet ||
                        armor.func_77973_b() == ItemEnderDragonsteel.body ||
                        armor.func_77973_b() == ItemEnderDragonsteel.legs ||
                        armor.func_77973_b() == ItemEnderDragonsteel.boots) {
                    count++;
                }
            }

            if (count > 0) {
                // 12.5% reduction per piece
                float reduction = 0.125f * count;
                // Four pieces give a reduction of 0.5, so 10 damage becomes 5. One piece turns 10
                // into 8.75.
                event.setAmount(event.getAmount() * (1.0f - reduction));
            }
        }
    }
}
