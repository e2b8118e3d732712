// Stand-in for Minecraft's EnumFacing: the six directions with their offsets.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, "down", 0, -1, 0), UP(1, 0, "up", 0, 1, 0), NORTH(2, 3, "north", 0, 0, -1),
    SOUTH(3, 2, "south", 0, 0, 1), WEST(4, 5, "west", -1, 0, 0), EAST(5, 4, "east", 1, 0, 0);

    public static final EnumFacing[] field_176754_o = { SOUTH, WEST, NORTH, EAST };
    private final int index, opposite, x, y, z;
    private final String name;

    EnumFacing(int index, int opposite, String name, int x, int y, int z) {
        this.index = index; this.opposite = opposite; this.name = name;
        this.x = x; this.y = y; this.z = z;
    }

    public int func_176745_a() { return index; }
    public EnumFacing func_176734_d() { return values()[opposite]; }
    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public EnumFacing func_176746_e() { // rotateY: clockwise seen from above
        switch (this) { case NORTH: return EAST; case EAST: return SOUTH; case SOUTH: return WEST; case WEST: return NORTH; default: throw new IllegalStateException(); }
    }
    public EnumFacing func_176735_f() { return func_176746_e().func_176734_d(); }
    @Override public String func_176610_l() { return name; }

    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }
    public static EnumFacing func_176731_b(int horizontal) { return field_176754_o[Math.abs(horizontal % 4)]; }
    public static EnumFacing func_176733_a(double yaw) { return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3); }
    public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) {
        if (Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5F)) < 2.0D && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5F)) < 2.0D) {
            double eye = placer.field_70163_u + placer.func_70047_e();
            if (eye - pos.func_177956_o() > 2.0D) return UP;
            if (pos.func_177956_o() - eye > 0.0D) return DOWN;
        }
        return placer.func_174811_aO().func_176734_d();
    }

    public enum Axis { X, Y, Z }
}
