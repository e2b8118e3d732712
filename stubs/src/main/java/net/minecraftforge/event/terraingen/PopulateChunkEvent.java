// Stand-in for Forge's PopulateChunkEvent: Post is posted on MinecraftForge.EVENT_BUS at the end of the
// chunk generator's population, before the IWorldGenerators run (standin.Host.populate).
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * There is no chunk generator or village flag, unlike Forge's getGenerator and
 * isHasVillageGenerated.
 */
public class PopulateChunkEvent extends Event {
    private final World world;
    private final Random rand;
    private final int chunkX, chunkZ;

    public PopulateChunkEvent(World world, Random rand, int chunkX, int chunkZ) {
        this.world = world; this.rand = rand; this.chunkX = chunkX; this.chunkZ = chunkZ;
    }

    public World getWorld() { return world; }
    public Random getRand() { return rand; }
    public int getChunkX() { return chunkX; }
    public int getChunkZ() { return chunkZ; }

    public static class Post extends PopulateChunkEvent {
        public Post(World world, Random rand, int chunkX, int chunkZ) {
            super(world, rand, chunkX, chunkZ);
        }
    }
}
