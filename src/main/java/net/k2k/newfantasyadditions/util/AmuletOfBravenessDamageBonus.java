/*
 * Raises damage dealt by a player who has an ItemAmuletOfBraveness.ItemCustom in any Baubles slot
 * by 30%, except for sources passing func_82725_o or func_76347_k; nothing happens when the
 * victim's world has field_72995_K set.
 */
package net.k2k.newfantasyadditions.util;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.k2k.newfantasyadditions.item.baubles.ItemAmuletOfBraveness;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class AmuletOfBravenessDamageBonus {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) {return;}

        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            // A player with no Baubles handler gets no bonus.
            if (baubles == null) {return;}


            boolean isWearingAmulet = false;
            for (int i = 0; i < baubles.getSlots(); i++) {
                ItemStack stack = baubles.getStackInSlot(i);
                if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemAmuletOfBraveness.ItemCustom) {
                    isWearingAmulet = true;
                    break;
                }
            }

            if (isWearingAmulet) {
                // Worked: 10 damage becomes 13.0; the bonus applies once per hit even if several
                // slots hold the amulet, because the scan breaks at the first match.
                if (!event.getSource().func_82725_o() && !event.getSource().func_76347_k()) {
                    float originalDamage = event.getAmount();
                    event.setAmount(originalDamage * 1.3F);
                }
            }
        }
    }
}
