/*
 * func_75250_a always returns true and the default continue check repeats it, so once added the
 * task runs every tick; with no control bits set, it never blocks movement tasks.
 */
package net.k2k.newfantasyadditions.entity.ai.angel;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Turns the flyer's yaw toward its living target, or else along its horizontal motion.
 */
public class AngelAILookAround extends EntityAIBase {
	private final EntityLiving flyer;

	public AngelAILookAround(EntityLiving flyer) {
		this.flyer = flyer;
	}

	@Override
	public boolean func_75250_a() {
		return true;
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = this.flyer.func_70638_az();
		double dx;
		double dz;
		if (target != null && !target.field_70128_L) {
			// Yaw is 0 facing +z and −90 facing +x: a target 3 blocks east gives atan2(3, 0) =
			// π/2, so yaw −90.
			dx = target.field_70165_t - this.flyer.field_70165_t;
			dz = target.field_70161_v - this.flyer.field_70161_v;
		} else {
			dx = this.flyer.field_70159_w;
			dz = this.flyer.field_70179_y;
		}
		// Keeps the last yaw when there is nothing to turn to.
		if (dx * dx + dz * dz > 1.0E-6D)
			this.flyer.field_70177_z = -((float) Math.atan2(dx, dz)) * (180F / (float) Math.PI);
	}
}
