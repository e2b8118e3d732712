// Stand-in for Minecraft's RayTraceResult: what a projectile or a look hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }
    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Entity entity) { this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)); }
    public RayTraceResult(Entity entity, Vec3d hit) { field_72313_a = Type.ENTITY; field_72308_g = entity; field_72307_f = hit; }
    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) { this(Type.BLOCK, hit, side, pos); }
    /**
     * The block position is dropped, where the game keeps it for getBlockPos.
     */
    public RayTraceResult(Type type, Vec3d hit, EnumFacing side, BlockPos pos) { field_72313_a = type; field_72307_f = hit; field_178784_b = side; }
}
