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
    protected final String name;
    /** The biome's weight as its subclasses give it; nothing reads it yet. */
    protected final double weight;

    public EndBiome(String name, double weight) {
        this.name = name;
        this.weight = weight;
    }

    /** Turns the surface block at pos into the biome's top block. */
    public abstract void genSurfColumn(World world, BlockPos pos, Random random);

    /** Places plants, trees and other objects on the surface block at pos. */
    public abstract void genFloorObjects(World world, BlockPos pos, Random random);
}
