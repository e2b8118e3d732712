// Stand-in for Minecraft's Vec3d.
package net.minecraft.util.math;

/**
 * Unlike Minecraft's Vec3d, equals and hashCode are not overridden, so vectors compare by
 * identity, and the constructor keeps -0.0 where Minecraft turns it into 0.0.
 */
public class Vec3d {
    public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
    public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    /** v minus this. */
    public Vec3d func_72444_a(Vec3d v) { return new Vec3d(v.field_72450_a - field_72450_a, v.field_72448_b - field_72448_b, v.field_72449_c - field_72449_c); }
    public Vec3d func_178787_e(Vec3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }
    public Vec3d func_72432_b() { double l = func_72433_c(); return l < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / l, field_72448_b / l, field_72449_c / l); }
    public double func_72430_b(Vec3d v) { return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c; }
    public double func_72438_d(Vec3d v) { return Math.sqrt(func_72436_e(v)); }
    public double func_72436_e(Vec3d v) { double a = v.field_72450_a - field_72450_a, b = v.field_72448_b - field_72448_b, c = v.field_72449_c - field_72449_c; return a * a + b * b + c * c; }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
