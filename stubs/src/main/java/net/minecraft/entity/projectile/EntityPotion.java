// Stand-in for Minecraft's EntityPotion (a thrown potion; here it only exists as a damage source).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * This extends Entity, not EntityThrowable as in vanilla.
 */
public class EntityPotion extends Entity {
    public EntityPotion(World world) { super(world); func_70105_a(0.25F, 0.25F); }
    @Override protected void func_70088_a() { }
    @Override protected void func_70014_b(NBTTagCompound c) { }
    @Override protected void func_70037_a(NBTTagCompound c) { }
}
