// Stand-in for Minecraft's EntityArrow: flies by its motion with gravity; the first living entity on
// its path (or a solid block) is hit; an entity takes ceil(speed x damage) arrow damage.
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity implements IProjectile {
    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    public Entity field_70250_c;
    protected boolean field_70254_i;
    protected int field_70252_j;
    private double field_70255_ao = 2.0D;
    private boolean critical;

    public EntityArrow(World world) { super(world); func_70105_a(0.5F, 0.5F); }
    public EntityArrow(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        field_70250_c = shooter;
        if (shooter instanceof net.minecraft.entity.player.EntityPlayer) field_70251_a = PickupStatus.ALLOWED;
    }
    @Override protected void func_70088_a() { }
    protected abstract ItemStack func_184550_j();

    @Override public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= f; y /= f; z /= f;
        x += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        field_70159_w = x * velocity; field_70181_x = y * velocity; field_70179_y = z * velocity;
        float h = MathHelper.func_76133_a(x * x + z * z);
        field_70177_z = (float) (MathHelper.func_181159_b(x, z) * 57.29577951308232D);
        field_70125_A = (float) (MathHelper.func_181159_b(y, h) * 57.29577951308232D);
    }
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        func_70186_c(x, y, z, velocity, inaccuracy);
        field_70159_w += shooter.field_70159_w; field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) field_70181_x += shooter.field_70181_x;
    }
    public void func_70243_d(boolean b) { critical = b; }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        // An arrow in the ground only counts ticks toward removal at 1200 here; vanilla also frees
        // it to fall again when the block it is stuck in goes away.
        if (field_70254_i) { if (++field_70252_j >= 1200) func_70106_y(); return; }
        Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d to = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        RayTraceResult hit = field_70170_p.func_72933_a(from, to);
        if (hit != null) to = hit.field_72307_f;
        Entity target = func_184551_a(from, to);
        if (target != null) hit = new RayTraceResult(target);
        if (hit != null) { func_184549_a(hit); if (field_70128_L) return; }
        if (!field_70254_i) {
            func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            // Drag is always 0.99 here, whereas vanilla slows an arrow in water by 0.6 per tick
            // instead.
            field_70159_w *= 0.99D; field_70181_x *= 0.99D; field_70179_y *= 0.99D;
            if (!func_189652_ae()) field_70181_x -= 0.05D;
        }
    }
    protected Entity func_184551_a(Vec3d from, Vec3d to) {
        Entity best = null; double bestDist = 0;
        AxisAlignedBB area = func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D);
        List<Entity> list = field_70170_p.func_72839_b(this, area);
        for (Entity e : list) {
            if (!e.func_70067_L() || (e == field_70250_c && field_70173_aa < 5)) continue;
            AxisAlignedBB box = e.func_174813_aQ().func_186662_g(0.3D);
            if (!segmentHits(box, from, to)) continue;
            double d = from.func_72436_e(new Vec3d(e.field_70165_t, e.field_70163_u, e.field_70161_v));
            if (best == null || d < bestDist) { best = e; bestDist = d; }
        }
        return best;
    }
    /**
     * Vanilla intersects the segment with each grown box and ranks entities by the distance to
     * that intercept; this stub tests 17 evenly spaced points and ranks by distance to the
     * entity's position, so a box thinner than one sample step can be missed.
     */
    private static boolean segmentHits(AxisAlignedBB b, Vec3d from, Vec3d to) {
        for (int i = 0; i <= 16; i++) {
            double t = i / 16.0D;
            if (b.func_72318_a(new Vec3d(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t))) return true;
        }
        return false;
    }
    protected void func_184549_a(RayTraceResult result) {
        Entity e = result.field_72308_g;
        if (e != null) {
            float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            int damage = MathHelper.func_76143_f(speed * field_70255_ao);
            if (critical) damage += field_70146_Z.nextInt(damage / 2 + 2);
            DamageSource src = DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c);
            if (func_70027_ad()) e.func_70015_d(5);
            if (e.func_70097_a(src, damage)) {
                if (e instanceof EntityLivingBase) func_184548_a((EntityLivingBase) e);
                func_70106_y();
            } else {
                // A refused hit only reverses the motion and cuts it to a tenth; vanilla also
                // turns the arrow 180 degrees in yaw.
                field_70159_w *= -0.1D; field_70181_x *= -0.1D; field_70179_y *= -0.1D;
            }
        } else {
            // The arrow stops exactly on the hit point; vanilla backs it off slightly along its
            // motion and starts a shake counter.
            func_70107_b(result.field_72307_f.field_72450_a, result.field_72307_f.field_72448_b, result.field_72307_f.field_72449_c);
            field_70254_i = true;
        }
    }
    protected void func_184548_a(EntityLivingBase living) { }
    /**
     * Only damage and inGround are saved, while vanilla also saves the stuck block, pickup status
     * and shake.
     */
    @Override protected void func_70014_b(NBTTagCompound c) { c.func_74780_a("damage", field_70255_ao); c.func_74757_a("inGround", field_70254_i); }
    @Override protected void func_70037_a(NBTTagCompound c) { field_70255_ao = c.func_74769_h("damage"); field_70254_i = c.func_74767_n("inGround"); }
}
