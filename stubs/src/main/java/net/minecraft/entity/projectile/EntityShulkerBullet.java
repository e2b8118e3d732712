// Stand-in for Minecraft's EntityShulkerBullet (a homing projectile; here it only exists).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * There is no tick override here, so no vanilla homing.
 */
public class EntityShulkerBullet extends Entity {
    public EntityShulkerBullet(World world) { super(world); func_70105_a(0.3125F, 0.3125F); }
    @Override protected void func_70088_a() { }
    @Override protected void func_70014_b(NBTTagCompound c) { }
    @Override protected void func_70037_a(NBTTagCompound c) { }
}
