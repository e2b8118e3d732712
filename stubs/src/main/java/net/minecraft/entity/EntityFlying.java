// Stand-in for Minecraft's EntityFlying: a mob without gravity or fall damage.
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
    /**
     * Minecraft leaves this flag off and skips gravity in movement instead.
     */
    public EntityFlying(World world) { super(world); func_189654_d(true); }
    @Override public void func_180430_e(float distance, float multiplier) { }
    @Override protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) { }
}
