/*
 * Stops one specific potion effect, matched by registry name, from being applied to a fixed set of
 * entity classes. The class set is filled once when the class is loaded. onPotionApplied checks
 * the exact runtime class of the target against it, only then compares the effect's registry name,
 * and denies the application when both match. The handler is an instance method and the class
 * carries no EventBusSubscriber annotation, so it runs only once an instance is registered on the
 * event bus.
 */
package net.k2k.newfantasyadditions.compat;

import java.util.HashSet;
import java.util.Set;

import net.k2k.newfantasyadditions.entity.EntityAnubisGuardian;
import net.k2k.newfantasyadditions.entity.EntityBattleTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityBlazingGuard;
import net.k2k.newfantasyadditions.entity.EntityBlazingKnight;
import net.k2k.newfantasyadditions.entity.EntityDarkPaladinFirstPhase;
import net.k2k.newfantasyadditions.entity.EntityDarkPaladinSecondPhase;
import net.k2k.newfantasyadditions.entity.EntityDarkPaladinThirdPhase;
import net.k2k.newfantasyadditions.entity.EntityDesertBattleTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityFireElemental;
import net.k2k.newfantasyadditions.entity.EntityFirebird;
import net.k2k.newfantasyadditions.entity.EntityFrozenTowerGolem;
import net.k2k.newfantasyadditions.entity.EntityIceDemon;
import net.k2k.newfantasyadditions.entity.EntityMandragora;
import net.k2k.newfantasyadditions.entity.EntityMummy;
import net.k2k.newfantasyadditions.entity.EntityNightmare;
import net.k2k.newfantasyadditions.entity.EntitySandElemental;
import net.k2k.newfantasyadditions.entity.EntitySnowFalcon;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BetterCombatCompat {

    // 1. Jawna lista mobów odpornych na krwawienie
    private static final Set<Class<? extends EntityLivingBase>> IMMUNE_MOBS = new HashSet<>();

    static {
        // NF - Bosses
        IMMUNE_MOBS.add(EntityBlazingKnight.EntityCustom.class);
        IMMUNE_MOBS.add(EntityBlazingGuard.EntityCustom.class);
        IMMUNE_MOBS.add(EntityMandragora.EntityCustom.class);
        IMMUNE_MOBS.add(EntityBattleTowerGolem.EntityCustom.class);
        IMMUNE_MOBS.add(EntityDesertBattleTowerGolem.EntityCustom.class);
        IMMUNE_MOBS.add(EntitySandElemental.EntityCustom.class);
        IMMUNE_MOBS.add(EntityFrozenTowerGolem.EntityCustom.class);
        IMMUNE_MOBS.add(EntityIceDemon.EntityCustom.class);
        // Membership is tested with the exact runtime class, so each boss phase needs its own
        // entry. An entity whose class merely extends a listed class is not matched.
        IMMUNE_MOBS.add(EntityDarkPaladinFirstPhase.EntityCustom.class);
        IMMUNE_MOBS.add(EntityDarkPaladinSecondPhase.EntityCustom.class);
        IMMUNE_MOBS.add(EntityDarkPaladinThirdPhase.EntityCustom.class);
        IMMUNE_MOBS.add(EntityAnubisGuardian.EntityCustom.class);
        IMMUNE_MOBS.add(EntityFireElemental.EntityCustom.class);
        IMMUNE_MOBS.add(EntityMummy.EntityCustom.class);
        IMMUNE_MOBS.add(EntityNightmare.EntityCustom.class);
        
        // Normal Mobs
        IMMUNE_MOBS.add(EntityFirebird.EntityCustom.class);
        IMMUNE_MOBS.add(EntitySnowFalcon.EntityCustom.class);
    }

    @SubscribeEvent
    public void onPotionApplied(PotionEvent.PotionApplicableEvent event) {
        EntityLivingBase entity = event.getEntityLiving();

        // Sprawdza czy klasa obecnego moba znajduje się na powyższej liście
        if (IMMUNE_MOBS.contains(entity.getClass())) {
            
            // ID krwawienia z BetterCombat
            if (event.getPotionEffect().func_188419_a().getRegistryName().toString().equals("bettercombat:bleeding")) {
                // DENY on PotionApplicableEvent makes Forge refuse the effect for this entity. Any
                // other potion, or the same potion on an unlisted entity, leaves the result at its
                // default, so the normal check proceeds.
                event.setResult(Event.Result.DENY);
            }
        }
    }
}
