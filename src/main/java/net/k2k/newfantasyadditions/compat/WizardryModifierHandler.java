/*
 * Makes spells cheaper and stronger for a player who has the Cape of Conjuring in any bauble slot.
 * On each pre-cast event it scales the cost modifier to 90 percent and adds 0.5 to potency. It
 * returns early for null or non-player casters, when the player's field_70170_p.field_72995_K is
 * true, or when the modifiers or the baubles handler are missing.
 */
package net.k2k.newfantasyadditions.compat;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.util.SpellModifiers;

import net.k2k.newfantasyadditions.item.baubles.ItemCapeOfConjuring;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class WizardryModifierHandler {

    @SubscribeEvent
    public static void onSpellCast(SpellCastEvent.Pre event) {

        if (event.getCaster() == null)
            return;

        if (!(event.getCaster() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getCaster();
        // Modifiers are only changed when field_72995_K is false.
        if (player.field_70170_p.field_72995_K) return;

        SpellModifiers modifiers = event.getModifiers();
        if (modifiers == null) return;

        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        if (baubles == null) return;
        // Slots are scanned in order, and the first stack that is not empty by func_190926_b and
        // holds the cape item wins.
        for (int i = 0; i < baubles.getSlots(); i++) {
            ItemStack stack = baubles.getStackInSlot(i);
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemCapeOfConjuring.ItemCustom) {
                // Cost is multiplied and potency is added, so a cost of 1.0 becomes 0.9 and a
                // potency of 1.0 becomes 1.5.
                modifiers.set("cost", modifiers.get("cost") * 0.9f, false);
                modifiers.set("potency", modifiers.get("potency") + 0.5f, false);
                // Returning after the first match stops two capes in different slots from stacking
                // the bonus.
                return;
            }
        }
    }

}
