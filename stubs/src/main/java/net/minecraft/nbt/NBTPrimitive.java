// Stand-in for Minecraft's number tags (byte, short, int, long, float, double) in one class.
package net.minecraft.nbt;

public class NBTPrimitive extends NBTBase {
    final byte type;
    final Number value;

    NBTPrimitive(byte type, Number value) { this.type = type; this.value = value; }
    @Override public byte func_74732_a() { return type; }
    @Override public NBTBase func_74737_b() { return new NBTPrimitive(type, value); }
    /**
     * Truncates a float or double (-1.5 gives -1); the game floors it (-2).
     */
    public int func_150287_d() { return value.intValue(); }
    public double func_150286_g() { return value.doubleValue(); }
    @Override public boolean equals(Object o) { return o instanceof NBTPrimitive && ((NBTPrimitive) o).type == type && ((NBTPrimitive) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode() ^ type; }
    @Override public String toString() { return String.valueOf(value); }
}
