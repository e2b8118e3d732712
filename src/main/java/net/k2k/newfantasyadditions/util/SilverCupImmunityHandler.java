package net.k2k.newfantasyadditions.util;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.item.baubles.ItemSilverCup;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class SilverCupImmunityHandler {

    /**
     * There is no side check, so this runs wherever the event fires.
     */
    @SubscribeEvent
    public static void onPotionApply(PotionEvent.PotionApplicableEvent event) {
        EntityLivingBase entity = event.getEntityLiving();

        // Only check players
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Get the potion being applied
            Potion incomingPotion = event.getPotionEffect().func_188419_a();

            // 1. Check if the potion is in our immunity list
            if (ModConfig.SILVER_CUP_LIST.contains(incomingPotion)) {

                // 2. Check if the player is wearing the Silver Cup in any Bauble slot
                IBaublesItemHandler baubles1 = BaublesApi.getBaublesHandler(player);

                for (int i = 0; i < baubles1.getSlots(); i++) {
                    // The match is by instanceof, so any item of that class counts. The first
                    // matching slot denies the effect.
                    if (baubles1.getStackInSlot(i).func_77973_b() instanceof ItemSilverCup.ItemCustom) {
                        // 3. If worn, DENY the application
                        event.setResult(Event.Result.DENY);
                        return; // Exit once immunity is granted
                    }
                }
            }
        }
    }
}
