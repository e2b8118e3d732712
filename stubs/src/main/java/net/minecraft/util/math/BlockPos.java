// Stand-in for Minecraft's BlockPos: an immutable block position, and its mutable form.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos(net.minecraft.entity.Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    public BlockPos func_177982_a(int x, int y, int z) { return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
    public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); }
    public BlockPos func_177974_f() { return func_177972_a(EnumFacing.EAST); }
    public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
    public BlockPos func_177967_a(EnumFacing f, int n) { return func_177982_a(f.func_82601_c() * n, f.func_96559_d() * n, f.func_82599_e() * n); }
    /**
     * Gives a new equal copy, where the game's immutable position gives back the same object.
     */
    public BlockPos func_185334_h() { return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p()); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public MutableBlockPos func_181079_c(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public void func_185336_p(int y) { this.y = y; }
        public BlockPos func_185334_h() { return new BlockPos(this); }
    }
}
