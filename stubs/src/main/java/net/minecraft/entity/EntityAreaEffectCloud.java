// Stand-in for Minecraft's EntityAreaEffectCloud: every reapplication delay it gives its effects to
// the living entities within its radius (3 unless set); the radius changes per tick and it lasts its
// duration. Particles are not drawn.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<>();
    private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<>();
    private int duration = 600, waitTime = 20, reapplicationDelay = 20;
    private float radius = 3.0F, radiusPerTick;
    private EntityLivingBase owner;

    public EntityAreaEffectCloud(World world) { super(world); func_70105_a(6.0F, 0.5F); }
    public EntityAreaEffectCloud(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
    @Override protected void func_70088_a() { }
    public void func_184483_a(float r) { radius = r; }
    public void func_184487_c(float r) { radiusPerTick = r; }
    public void func_184485_d(int t) { waitTime = t; }
    public void func_184486_b(int d) { duration = d; }
    public void func_184481_a(EntityLivingBase e) { owner = e; }
    public EntityLivingBase func_184494_w() { return owner; }
    public void func_184496_a(PotionEffect e) { effects.add(e); }
    public void func_184491_a(EnumParticleTypes p) { }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K) return;
        if (field_70173_aa >= waitTime + duration) { func_70106_y(); return; }
        if (field_70173_aa < waitTime) return;
        if (radiusPerTick != 0.0F) { radius += radiusPerTick; if (radius < 0.5F) { func_70106_y(); return; } }
        if (field_70173_aa % 5 != 0) return;
        reapplicationDelayMap.entrySet().removeIf(e -> field_70173_aa >= e.getValue());
        for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_72314_b(radius, 0, radius))) {
            if (reapplicationDelayMap.containsKey(e)) continue;
            double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
            if (dx * dx + dz * dz > radius * radius) continue;
            // No radius or duration change on use follows a hit here, which Minecraft applies.
            reapplicationDelayMap.put(e, field_70173_aa + reapplicationDelay);
            for (PotionEffect p : effects) {
                if (p.func_188419_a().func_76403_b()) p.func_188419_a().func_180793_a(this, owner, e, p.func_76458_c(), 0.5D);
                else e.func_70690_d(new PotionEffect(p));
            }
        }
    }
    /**
     * Only Duration and Radius are saved, whereas Minecraft also keeps the wait time, delays,
     * per-tick radius change, owner and effects.
     */
    @Override protected void func_70014_b(NBTTagCompound c) { c.func_74768_a("Duration", duration); c.func_74776_a("Radius", radius); }
    @Override protected void func_70037_a(NBTTagCompound c) { duration = c.func_74762_e("Duration"); radius = c.func_74760_g("Radius"); }
}
