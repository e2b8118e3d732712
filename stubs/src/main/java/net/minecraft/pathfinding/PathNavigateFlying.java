// Stand-in for Minecraft's PathNavigateFlying: straight-line navigation in 3D.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
    public PathNavigateFlying(EntityLiving entity, World world) { super(entity, world); }

    @Override
    protected boolean isVertical() { return true; }
}
