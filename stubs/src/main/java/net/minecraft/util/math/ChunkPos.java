// Stand-in for Minecraft's ChunkPos.
package net.minecraft.util.math;

public class ChunkPos {
    public final int field_77276_a, field_77275_b;
    public ChunkPos(int x, int z) { field_77276_a = x; field_77275_b = z; }
    public ChunkPos(BlockPos p) { this(p.func_177958_n() >> 4, p.func_177952_p() >> 4); }
}
