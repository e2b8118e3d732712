/*
 * On the client, skips drawing a player who is invisible, crouching and wearing all four exile
 * pieces. The class carries no event-bus annotation and its handler is an instance method, so it
 * only takes effect once an instance is registered on the event bus.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemExileArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ExileArmorRenderHandler {

    @SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Pre event) {
        if (!(event.getEntity() instanceof EntityPlayer)) return;
        // Each check returns early, so rendering is cancelled only when all three conditions hold.
        // If any one fails, the normal render runs.
        EntityPlayer player = (EntityPlayer) event.getEntity();

        // check if player is affected by invisibility
        if (!player.func_70644_a(MobEffects.field_76441_p)) return;

        // check if crouching
        if (!player.func_70093_af()) return;

        // check if they wear the full exile set
        if (!hasFullSet(player)) return;

        // cancel rendering
        event.setCanceled(true);
    }

    private boolean hasFullSet(EntityPlayer player) {
        // Each slot's item is compared by identity with the exile set's fields, so an item from
        // any other set counts as missing.
        return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemExileArmor.helmet &&
                player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemExileArmor.body &&
                player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemExileArmor.legs &&
                player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemExileArmor.boots;
    }
}
