// Stand-in for Forge's LivingSpawnEvent: CheckSpawn (result DENY = no spawn, ALLOW = forced) and
// SpecialSpawn (before the spawned mob is set up; cancel = default setup skipped).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;

public class LivingSpawnEvent extends LivingEvent {
    private final World world;
    /**
     * Y is not kept here, unlike Forge, which has getY.
     */
    private final float x, z;

    public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
        super(entity); this.world = world; this.x = x; this.z = z;
    }
    public World getWorld() { return world; }
    public float getX() { return x; }
    public float getZ() { return z; }

    public static class CheckSpawn extends LivingSpawnEvent {
        /**
         * The spawner is ignored; Forge's CheckSpawn keeps it for isSpawner and getSpawner.
         */
        public CheckSpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
            super(entity, world, x, y, z);
        }
    }

    public static class SpecialSpawn extends LivingSpawnEvent {
        private final MobSpawnerBaseLogic spawner;

        public SpecialSpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
            super(entity, world, x, y, z); this.spawner = spawner;
        }
        public MobSpawnerBaseLogic getSpawner() { return spawner; }
    }
}
