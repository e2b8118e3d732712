package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class PersistentMobs {

	// Fires when an entity is added to a world.
	@SubscribeEvent
	public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// With the config flag off, no entity is touched.
		if (!ModConfig.preventDespawn) {
			return;
		}

		Entity entity = event.getEntity();

		if (entity instanceof EntityLiving) {
			EntityLiving livingEntity = (EntityLiving) entity;

			ResourceLocation entityId = EntityList.func_191301_a(livingEntity);

			// Entities without an id are left alone.
			if (entityId != null) {
				String entityIdString = entityId.toString();
				// The comparison ignores case. The first matching entry ends the method.
				for (String persistentMob : ModConfig.persistentMobs) {
					if (entityIdString.equalsIgnoreCase(persistentMob)) {

						// 1. Stops the entity from despawning.
						livingEntity.func_110163_bv();

						// 2. Keeps the entity's AI enabled.
						livingEntity.func_94061_f(false);
	
						livingEntity.func_184174_b(true);

						return; // We've handled the entity, no need to check the rest of the list.
					}
				}
			}
		}
	}
}
