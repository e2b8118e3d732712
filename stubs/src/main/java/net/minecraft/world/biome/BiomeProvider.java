// Stand-in for Minecraft's BiomeProvider: only named by World.func_72959_q; the stand-in World keeps
// its biome per column itself.
package net.minecraft.world.biome;

public class BiomeProvider {
}
