// Stand-in for Minecraft's PathNavigateGround: straight-line navigation over x/z.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }
}
