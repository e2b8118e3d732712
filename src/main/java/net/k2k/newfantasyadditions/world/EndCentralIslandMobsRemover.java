/*
 * When ModConfig.removeEndCentralIslandMobs is on, denies spawn checks within 250 blocks
 * horizontally of the origin in dimension 1, always letting EntityDragon through.
 */
package net.k2k.newfantasyadditions.world;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class EndCentralIslandMobsRemover {
	@SubscribeEvent
	public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
		if (!ModConfig.removeEndCentralIslandMobs) {
			return;
		}

		// Check if in The End dimension (dimension 1 is The End)
		if (event.getWorld().field_73011_w.getDimension() == 1) {
			double x = event.getX();
			double z = event.getZ();

			// Central island is at 0,0
			double distanceToCenter = Math.sqrt(x * x + z * z);

			// Strictly below 250: a spawn at x 150, z 200 lies exactly 250 away and is allowed.
			// Only X and Z count, so height makes no difference.
			if (distanceToCenter < 250) {
				// Spare the Dragon
				if (event.getEntity() instanceof EntityDragon) {
					return;
				}

				// Cancel spawn
				event.setResult(Event.Result.DENY);
			}
		}
	}
}
