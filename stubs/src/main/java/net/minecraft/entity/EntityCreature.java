// Stand-in for Minecraft's EntityCreature: a living mob with a home and path weight.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    private BlockPos field_70775_bC = BlockPos.field_177992_a;
    private float field_70772_bD = -1.0F;

    public EntityCreature(World world) { super(world); }
    public float func_180484_a(BlockPos pos) { return 0.0F; }
    public boolean func_180485_d(BlockPos pos) { return field_70772_bD == -1.0F || field_70775_bC.func_177951_i(pos) < field_70772_bD * field_70772_bD; }
    public void func_175449_a(BlockPos pos, int distance) { field_70775_bC = pos; field_70772_bD = distance; }
    public BlockPos func_180486_cf() { return field_70775_bC; }
    public boolean func_110175_bL() { return field_70772_bD != -1.0F; }
}
