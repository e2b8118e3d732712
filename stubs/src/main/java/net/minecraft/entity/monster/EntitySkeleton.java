// Stand-in for Minecraft's EntitySkeleton.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends AbstractSkeleton { public EntitySkeleton(World world) { super(world); } }
