// Stand-in for Minecraft's Vec3i: three ints.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
    protected int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    @Override public boolean equals(Object o) { return o instanceof Vec3i && ((Vec3i) o).x == x && ((Vec3i) o).y == y && ((Vec3i) o).z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public int compareTo(Vec3i o) { return y != o.y ? y - o.y : z != o.z ? z - o.z : x - o.x; }
    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
