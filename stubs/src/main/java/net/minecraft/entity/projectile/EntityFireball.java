// Stand-in for Minecraft's EntityFireball: flies by its acceleration.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public double field_70232_b, field_70233_c, field_70230_d;
    public EntityFireball(World world) { super(world); func_70105_a(1.0F, 1.0F); }
    @Override protected void func_70088_a() { }
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        // Unlike vanilla, this has no 0.95 drag per tick and no impact test.
        field_70159_w += field_70232_b; field_70181_x += field_70233_c; field_70179_y += field_70230_d;
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
    }
    @Override protected void func_70014_b(NBTTagCompound c) { }
    @Override protected void func_70037_a(NBTTagCompound c) { }
}
