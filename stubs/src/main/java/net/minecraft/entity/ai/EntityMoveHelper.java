// Stand-in for Minecraft's EntityMoveHelper: holds the point the mob wants to reach; each update after a
// func_75642_a it steps the mob straight toward it (x/z only) by speed * movement speed attribute,
// setting position and yaw directly (no walking physics). One step per func_75642_a, as vanilla's
// helper drives one tick of walking per call.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class EntityMoveHelper {
    protected final EntityLiving field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;

    public EntityMoveHelper(EntityLiving entity) { field_75648_a = entity; }

    public boolean func_75640_a() { return field_188491_h == EntityMoveHelper.Action.MOVE_TO; }
    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x;
        field_75647_c = y;
        field_75644_d = z;
        field_75645_e = speed;
        field_188491_h = EntityMoveHelper.Action.MOVE_TO;
    }

    public void func_75641_c() {
        // Only MOVE_TO acts here. Vanilla also strafes, and for JUMPING it waits for landing, but
        // nothing here sets STRAFE or JUMPING.
        if (field_188491_h != EntityMoveHelper.Action.MOVE_TO) return;
        field_188491_h = EntityMoveHelper.Action.WAIT;
        stepToward(false, field_75645_e * attribute(SharedMonsterAttributes.field_111263_d));
    }

    protected double attribute(IAttribute attr) {
        IAttributeInstance a = field_75648_a.func_110148_a(attr);
        return a == null ? -1.0D : a.func_111126_e();
    }

    /** Moves the mob up to step blocks straight toward the wanted point (vertical too if asked) and faces it. */
    protected void stepToward(boolean vertical, double step) {
        double dx = field_75646_b - field_75648_a.field_70165_t;
        double dy = vertical ? field_75647_c - field_75648_a.field_70163_u : 0.0D;
        double dz = field_75644_d - field_75648_a.field_70161_v;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 1.0E-4D || step <= 0.0D) return;
        if (dx * dx + dz * dz > 1.0E-6D)
            field_75648_a.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        double f = Math.min(step, dist) / dist;
        field_75648_a.func_70107_b(field_75648_a.field_70165_t + dx * f, field_75648_a.field_70163_u + dy * f, field_75648_a.field_70161_v + dz * f);
    }

    public static enum Action { WAIT, MOVE_TO, STRAFE, JUMPING }
}
