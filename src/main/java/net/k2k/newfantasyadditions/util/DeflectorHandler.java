/*
 * Pushes back projectiles that are heading toward a player who wears a deflector ring in a bauble
 * slot, and runs on each living-entity update. The ring scan sets only the local hasRing flag,
 * which decides whether the area search and deflection run at all. Nothing is kept between
 * updates, so both steps repeat on every update.
 */
package net.k2k.newfantasyadditions.util;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;

import net.k2k.newfantasyadditions.item.baubles.ItemDeflectorRing;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityShulkerBullet;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 *
 * Deflect incoming projectiles near a player wearing a deflector ring
 *
 */
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DeflectorHandler {

    @SubscribeEvent
    public static void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        // Non-player entities also fire this event, so they leave before any bauble lookup.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        // Stays false when no slot matches, including when the handler reports zero slots, and
        // then nothing else runs.
        boolean hasRing = false;

        // check bauble slots
        for (int i = 0; i < baubles.getSlots(); i++) {
            ItemStack stack = baubles.getStackInSlot(i);
            // The first slot holding an ItemCustom from ItemDeflectorRing is enough, and the break
            // skips the remaining slots.
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemDeflectorRing.ItemCustom) {
                hasRing = true;
                break;
            }
        }

        if (hasRing) {
            double range = 3.0; // projectiles within this range are deflected
            // The area comes from the player's box and the 3.0 range. Distances inside it are not
            // checked again, so every listed entity is a candidate.
            AxisAlignedBB area = player.func_174813_aQ().func_186662_g(range);

            // Fireballs and shulker bullets are listed by class beside IProjectile, so an entity
            // matching any one of the three qualifies.
            List<Entity> projectiles = player.field_70170_p.func_175647_a(Entity.class, area,
                    e -> e instanceof IProjectile || e instanceof EntityFireball || e instanceof EntityShulkerBullet);

            for (Entity projectile : projectiles) {
                // dX, dY, dZ point from the projectile to the player, with an offset added to the
                // player's Y.
                double dX = player.field_70165_t - projectile.field_70165_t;
                double dY = (player.field_70163_u + player.func_70047_e()) - projectile.field_70163_u;
                double dZ = player.field_70161_v - projectile.field_70161_v;

                // The dot product is positive only when the motion points toward the player.
                // Motion (1,0,0) with the player 2 blocks off in +X gives 2 and is deflected,
                // while (-1,0,0) gives -2 and is left alone. This keeps an already deflected
                // projectile from being flipped back on the next update.
                double motionDotProduct = projectile.field_70159_w * dX + projectile.field_70181_x * dY + projectile.field_70179_y * dZ;
                if (motionDotProduct > 0) {
                    // deflect the projectile by reversing its velocity
                    projectile.field_70159_w *= -1.2;
                    // The -1.2 factor reverses each motion component and raises its size by 20%,
                    // so 0.5 becomes -0.6.
                    projectile.field_70181_x *= -1.2;
                    projectile.field_70179_y *= -1.2;

                    // make sure to also update fireball specific motion variables
                    if (projectile instanceof EntityFireball) {
                        EntityFireball fb = (EntityFireball) projectile;
                        // These fireball fields are only negated, not scaled, so unlike the motion
                        // they keep their size.
                        fb.field_70232_b *= -1;
                        fb.field_70233_c *= -1;
                        fb.field_70230_d *= -1;
                    }

                    // flip its rotation so it's not facing backwards
                    projectile.field_70177_z += 180.0f;
                    projectile.field_70160_al = true;
                }
            }
        }
    }
}
