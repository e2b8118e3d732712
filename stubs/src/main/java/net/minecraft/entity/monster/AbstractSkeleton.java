// Stand-in for Minecraft's AbstractSkeleton: an undead mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Unlike vanilla, this class does not implement IRangedAttackMob.
 */
public abstract class AbstractSkeleton extends EntityMob {
    public AbstractSkeleton(World world) { super(world); func_70105_a(0.6F, 1.99F); }
    @Override protected void func_110147_ax() { super.func_110147_ax(); func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D); }
    @Override public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
}
