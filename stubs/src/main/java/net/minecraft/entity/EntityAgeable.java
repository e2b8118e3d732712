// Stand-in for Minecraft's EntityAgeable: growing age (negative = child), kept in NBT.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    /**
     * Nothing here steps the age toward zero each tick, as Minecraft does.
     */
    private int growingAge;
    public EntityAgeable(World world) { super(world); }
    public abstract EntityAgeable func_90011_a(EntityAgeable other);
    @Override public boolean func_70631_g_() { return growingAge < 0; }
    @Override public void func_70014_b(NBTTagCompound c) { super.func_70014_b(c); c.func_74768_a("Age", growingAge); }
    @Override public void func_70037_a(NBTTagCompound c) { super.func_70037_a(c); growingAge = c.func_74762_e("Age"); }
}
