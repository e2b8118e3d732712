// Stand-in for Minecraft's AxisAlignedBB: a box with grow/offset/intersect.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2); field_72337_e = Math.max(y1, y2); field_72334_f = Math.max(z1, z2);
    }
    public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1); }

    public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }
    public AxisAlignedBB func_186662_g(double v) { return func_72314_b(v, v, v); }
    public AxisAlignedBB func_72317_d(double x, double y, double z) { return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }
    public AxisAlignedBB func_186670_a(BlockPos p) { return func_72317_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
    public AxisAlignedBB func_111270_a(AxisAlignedBB o) {
        return new AxisAlignedBB(Math.min(field_72340_a, o.field_72340_a), Math.min(field_72338_b, o.field_72338_b), Math.min(field_72339_c, o.field_72339_c),
                Math.max(field_72336_d, o.field_72336_d), Math.max(field_72337_e, o.field_72337_e), Math.max(field_72334_f, o.field_72334_f));
    }
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z), field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
    }
    public boolean func_72326_a(AxisAlignedBB o) {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }
    public boolean func_72318_a(Vec3d v) {
        return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
    }
    /** calculateIntercept: where the segment from a to b first meets the box, or null. */
    public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
        // Unlike the game's intercept, the result's side is always null (the game gives the face
        // hit), its position is the block holding the hit point (the game leaves the origin), and
        // a start inside the box gives the start itself, not a point on a face.
        double[] from = {a.field_72450_a, a.field_72448_b, a.field_72449_c}, d = {b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c};
        double[] min = {field_72340_a, field_72338_b, field_72339_c}, max = {field_72336_d, field_72337_e, field_72334_f};
        double t0 = 0.0D, t1 = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0.0D) { if (from[i] < min[i] || from[i] > max[i]) return null; continue; }
            double u = (min[i] - from[i]) / d[i], v = (max[i] - from[i]) / d[i];
            t0 = Math.max(t0, Math.min(u, v)); t1 = Math.min(t1, Math.max(u, v));
            if (t0 > t1) return null;
        }
        Vec3d hit = new Vec3d(from[0] + d[0] * t0, from[1] + d[1] * t0, from[2] + d[2] * t0);
        return new RayTraceResult(hit, null, new BlockPos(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c));
    }
}
