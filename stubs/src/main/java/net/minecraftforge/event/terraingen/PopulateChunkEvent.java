// Stand-in for Forge's PopulateChunkEvent: Post is posted on MinecraftForge.EVENT_BUS once a
// chunk's population (world generators included) is done.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event {
    private final IChunkGenerator gen;
    private final World world;
    private final Random rand;
    private final int chunkX, chunkZ;
    private final boolean hasVillageGenerated;

    public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
        this.gen = gen; this.world = world; this.rand = rand; this.chunkX = chunkX; this.chunkZ = chunkZ;
        this.hasVillageGenerated = hasVillageGenerated;
    }

    public IChunkGenerator getGen() { return gen; }
    public World getWorld() { return world; }
    public Random getRand() { return rand; }
    public int getChunkX() { return chunkX; }
    public int getChunkZ() { return chunkZ; }
    public boolean isHasVillageGenerated() { return hasVillageGenerated; }

    public static class Post extends PopulateChunkEvent {
        public Post(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }
}
