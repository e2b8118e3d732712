// Stand-in for Minecraft's WorldEntitySpawner: one mob's natural spawn at a place, the steps that
// findChunksForSpawning takes for each mob it picks from the biome's list: Forge's CheckSpawn (DENY =
// no spawn, DEFAULT = the mob's own getCanSpawnHere and isNotColliding), SpecialSpawn (canceled = no
// onInitialSpawn), onInitialSpawn, spawnEntity. No chunk scan, packs or mob cap: the caller names the mob.
package net.minecraft.world;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.eventhandler.Event;

public final class WorldEntitySpawner {
    private WorldEntitySpawner() { }

    /** True when the mob was spawned. */
    public static boolean spawnNaturally(WorldServer world, EntityLiving mob, double x, double y, double z) {
        mob.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        Event.Result r = ForgeEventFactory.canEntitySpawn(mob, world, (float) x, (float) y, (float) z, null);
        if (r == Event.Result.DENY || r == Event.Result.DEFAULT && !(mob.func_70601_bi() && mob.func_70058_J())) return false;
        if (!ForgeEventFactory.doSpecialSpawn(mob, world, (float) x, (float) y, (float) z, null))
            mob.func_180482_a(world.func_175649_E(new BlockPos(mob)), null);
        // Unlike the game, isNotColliding is not checked again after onInitialSpawn, so the mob is
        // never killed for colliding at this point.
        return world.func_72838_d(mob);
    }
}
