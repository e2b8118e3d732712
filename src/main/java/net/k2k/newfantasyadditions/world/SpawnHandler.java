/*
 * Keeps seven mod mobs to dimension 0 by denying their spawn checks anywhere else. onCheckSpawn
 * asks isOverworldOnlyMob about the spawning entity's class and sets DENY only when the dimension
 * is not 0; in dimension 0, and for every other mob, the result is left as it was.
 */
package net.k2k.newfantasyadditions.world;

import net.k2k.newfantasyadditions.entity.EntityArmoredCentaur;
import net.k2k.newfantasyadditions.entity.EntityCentaur;
import net.k2k.newfantasyadditions.entity.EntityGoblin;
import net.k2k.newfantasyadditions.entity.EntityMandragora;
import net.k2k.newfantasyadditions.entity.EntityNymph;
import net.k2k.newfantasyadditions.entity.EntitySandElemental;
import net.k2k.newfantasyadditions.entity.EntityToad;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class SpawnHandler {
	@SubscribeEvent
	public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
		// Mobs that belong only in the Overworld can't spawn in other dimensions
		if (isOverworldOnlyMob(event.getEntityLiving().getClass())) {
			if (event.getWorld().field_73011_w.getDimension() != 0) {
				event.setResult(Event.Result.DENY);
			}
		}
	}

	private static boolean isOverworldOnlyMob(Class<?> entityClass) {
		// Compares exact classes, so a subclass of any of these EntityCustom types is not matched
		// and not restricted; any new mob needing the rule must be added to this list.
		return entityClass == EntityToad.EntityCustom.class ||
				entityClass == EntitySandElemental.EntityCustom.class ||
				entityClass == EntityNymph.EntityCustom.class ||
				entityClass == EntityMandragora.EntityCustom.class ||
				entityClass == EntityGoblin.EntityCustom.class ||
				entityClass == EntityCentaur.EntityCustom.class ||
				entityClass == EntityArmoredCentaur.EntityCustom.class;
	}
}
