// Stand-in for Minecraft's EnumCreatureType.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;

public enum EnumCreatureType {
    MONSTER(IMob.class, 70, false), CREATURE(EntityAnimal.class, 10, true), AMBIENT(EntityLiving.class, 15, true), WATER_CREATURE(EntityLiving.class, 5, true);
    private final Class<?> baseClass;
    private final int maxNumber;
    private final boolean isPeaceful;
    EnumCreatureType(Class<?> base, int max, boolean peaceful) { baseClass = base; maxNumber = max; isPeaceful = peaceful; }
    public Class<?> func_75598_a() { return baseClass; }
    public int func_75601_b() { return maxNumber; }
    public boolean func_75599_d() { return isPeaceful; }
}
