// Stand-in for Minecraft's PathNavigateGround: straight-line navigation over x/z, to a goal on solid ground.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }

    /** A walker stands only on a solid block. */
    @Override
    public boolean func_188555_b(BlockPos pos) { return field_75513_b.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a(); }
}
