// Stand-in for Minecraft's IChunkGenerator: only passed along to world generators; the stand-in
// has no chunk engine, so it asks for nothing.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
