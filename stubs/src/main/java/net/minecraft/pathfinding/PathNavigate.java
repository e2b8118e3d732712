// Stand-in for Minecraft's PathNavigate: no path finding. It keeps a goal (a point, or an entity whose
// current position is followed) and each update hands the mob's move helper the goal, so the mob goes
// there in a straight line. A point goal ends on arrival; an entity goal lasts until cleared or the
// entity is dead (the mob waits beside it), as a vanilla mob keeps its path to a target it stands by.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    protected double field_75511_d;
    private boolean active;
    private Entity goalEntity;
    private double goalX, goalY, goalZ;

    public PathNavigate(EntityLiving entity, World world) {
        field_75515_a = entity;
        field_75513_b = world;
    }

    /** Whether the mob may stand at pos (a wander goal); anywhere, unless it walks. */
    public boolean func_188555_b(BlockPos pos) { return true; }

    /**
     * Returns true for any point, reachable or not; the game returns false when it finds no path.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        goalEntity = null;
        goalX = x; goalY = y; goalZ = z;
        field_75511_d = speed;
        active = true;
        return true;
    }

    /**
     * True for any non-null entity, where the game fails when no path to it is found.
     */
    public boolean func_75497_a(Entity entity, double speed) {
        if (entity == null) return false;
        goalEntity = entity;
        field_75511_d = speed;
        active = true;
        return true;
    }

    public void func_75499_g() { active = false; goalEntity = null; }

    public boolean func_75500_f() { return !active; }

    /** True when the goal counts in 3D (flyers); ground mobs only close the x/z distance. */
    protected boolean isVertical() { return false; }

    public void func_75501_e() {
        if (!active) return;
        double near = field_75515_a.field_70130_N > 0.75F ? field_75515_a.field_70130_N / 2.0F : 0.75F - field_75515_a.field_70130_N / 2.0F;
        if (goalEntity != null) {
            if (goalEntity.field_70128_L) { func_75499_g(); return; }
            goalX = goalEntity.field_70165_t; goalY = goalEntity.field_70163_u; goalZ = goalEntity.field_70161_v;
            near = Math.max(near, (field_75515_a.field_70130_N + goalEntity.field_70130_N) / 2.0D);
        }
        double dx = goalX - field_75515_a.field_70165_t;
        double dy = isVertical() ? goalY - field_75515_a.field_70163_u : 0.0D;
        double dz = goalZ - field_75515_a.field_70161_v;
        if (dx * dx + dy * dy + dz * dz <= near * near) {
            if (goalEntity == null) func_75499_g();
            return;
        }
        field_75515_a.func_70605_aq().func_75642_a(goalX, goalY, goalZ, field_75511_d);
    }
}
