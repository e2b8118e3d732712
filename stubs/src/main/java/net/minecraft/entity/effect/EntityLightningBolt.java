// Stand-in for Minecraft's EntityLightningBolt: on its first update it strikes the entities within 3
// blocks (lightning damage 5, fire), unless it is only an effect.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    private final boolean field_184529_d;
    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world); func_70012_b(x, y, z, 0, 0); this.field_184529_d = effectOnly;
    }
    @Override protected void func_70088_a() { }
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70173_aa == 1 && !field_184529_d && !field_70170_p.field_72995_K) {
            for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(3.0D, 6.0D, 3.0D))) {
                // Vanilla calls each entity's lightning handler, which creepers or pigs override;
                // here every entity just takes damage and fire.
                e.func_70097_a(DamageSource.field_180137_b, 5.0F);
                e.func_70015_d(8);
            }
        }
        if (field_70173_aa >= 2) func_70106_y();
    }
    @Override protected void func_70014_b(NBTTagCompound c) { }
    @Override protected void func_70037_a(NBTTagCompound c) { }
}
