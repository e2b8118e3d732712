// Stand-in for Minecraft's Rotations: three angles.
package net.minecraft.util.math;

public class Rotations {
    protected final float x, y, z;
    public Rotations(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    public float func_179415_b() { return x; }
    public float func_179416_c() { return y; }
    public float func_179413_d() { return z; }
}
