// Stand-in for Minecraft's EntityCreature: the base of the mod's creatures (no home or path weight used).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) { super(world); }
}
