// Stand-in for Minecraft's Chunk: a 16x16 column; populated, as a chunk that a player plays in is, except while
// the host's populate runs the generators for it.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
    public final World field_76637_e;
    public final int field_76635_g, field_76647_h;
    /**
     * Starts true; a new game chunk starts unpopulated.
     */
    private boolean field_150814_l = true;
    public Chunk(World world, int x, int z) { this.field_76637_e = world; this.field_76635_g = x; this.field_76647_h = z; }
    public boolean func_150802_k() { return field_150814_l; }
    public void setPopulated(boolean b) { field_150814_l = b; }
}
