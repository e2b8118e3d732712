// Stand-in for Minecraft's EntityLookHelper: remembers a point to look at; each update turns the mob's
// yaw and pitch toward it, by at most the given degrees.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.MathHelper;

public class EntityLookHelper {
    private final EntityLiving field_75659_a;
    private float field_75657_b;
    private float field_75658_c;
    private boolean field_75655_d;
    private double field_75656_e;
    private double field_75653_f;
    private double field_75654_g;

    public EntityLookHelper(EntityLiving entity) { field_75659_a = entity; }

    public void func_75651_a(Entity e, float deltaYaw, float deltaPitch) {
        // Vanilla aims at eye height only for living entities and at mid-box height otherwise; eye
        // height is used for all here.
        func_75650_a(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v, deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        field_75656_e = x;
        field_75653_f = y;
        field_75654_g = z;
        field_75657_b = deltaYaw;
        field_75658_c = deltaPitch;
        field_75655_d = true;
    }

    public void func_75649_a() {
        if (!field_75655_d) return;
        field_75655_d = false;
        double dx = field_75656_e - field_75659_a.field_70165_t;
        double dy = field_75653_f - (field_75659_a.field_70163_u + field_75659_a.func_70047_e());
        double dz = field_75654_g - field_75659_a.field_70161_v;
        double h = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, h) * (180D / Math.PI));
        field_75659_a.field_70125_A = func_75652_a(field_75659_a.field_70125_A, pitch, field_75658_c);
        // This turns the body yaw. Vanilla turns the head yaw and, when not looking, eases the
        // head back toward the body.
        if (h > 1.0E-4D) field_75659_a.field_70177_z = func_75652_a(field_75659_a.field_70177_z, yaw, field_75657_b);
    }

    private float func_75652_a(float current, float wanted, float max) {
        float f = MathHelper.func_76142_g(wanted - current);
        if (f > max) f = max;
        if (f < -max) f = -max;
        return current + f;
    }
}
