// Stand-in for Minecraft's ChunkPos.
package net.minecraft.util.math;

/**
 * Unlike Minecraft's ChunkPos, equals and hashCode are not overridden, so equal coordinates do not
 * make equal keys.
 */
public class ChunkPos {
    public final int field_77276_a, field_77275_b;
    public ChunkPos(int x, int z) { field_77276_a = x; field_77275_b = z; }
}
