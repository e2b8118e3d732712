// Stand-in for Minecraft's EntityVillager: a profession, career and career level kept in NBT.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    private int profession, career, careerLevel;
    public EntityVillager(World world) { super(world); }
    public void func_70938_b(int p) { profession = p; }
    /**
     * The child keeps profession 0 here; the game's child gets a random one through
     * onInitialSpawn.
     */
    @Override public EntityAgeable func_90011_a(EntityAgeable other) { return new EntityVillager(field_70170_p); }
    @Override public void func_70014_b(NBTTagCompound c) { super.func_70014_b(c); c.func_74768_a("Profession", profession); c.func_74768_a("Career", career); c.func_74768_a("CareerLevel", careerLevel); }
    @Override public void func_70037_a(NBTTagCompound c) { super.func_70037_a(c); profession = c.func_74762_e("Profession"); career = c.func_74762_e("Career"); careerLevel = c.func_74762_e("CareerLevel"); }
}
