package net.k2k.newfantasyadditions.world.biomes;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base of the mod's End biomes. EndWorldGenerator finds the topmost end stone of a column and calls
 * genSurfColumn, then genFloorObjects, at that position. It is not a Minecraft Biome: EndBiomeManager
 * picks the biome from the noise.
 */
public abstract class EndBiome {
    /** The subclasses give a name and a weight; nothing reads either. */
    public EndBiome(String name, double weight) {
    }

    /** Turns the surface block at pos into the biome's top block. */
    public abstract void genSurfColumn(World world, BlockPos pos, Random random);

    /** Places plants, trees and other objects on the surface block at pos. */
    public abstract void genFloorObjects(World world, BlockPos pos, Random random);
}
