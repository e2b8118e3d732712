/*
 * The goal is reset every tick while the task runs, so the flyer follows a moving target. The task
 * stops once the target is gone or flagged with field_70128_L.
 */
package net.k2k.newfantasyadditions.entity.ai.angel;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * While the flyer has a living target, it flies toward the target's eyes.
 */
public class AngelAITravelCourse extends EntityAIBase {
	private final EntityLiving flyer;

	public AngelAITravelCourse(EntityLiving flyer) {
		this.flyer = flyer;
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = this.flyer.func_70638_az();
		return target != null && !target.field_70128_L;
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = this.flyer.func_70638_az();
		if (target == null)
			return;
		// A player at y 64 with eye height 1.62 gives a goal at y 65.62.
		this.flyer.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u + target.func_70047_e(),
				target.field_70161_v, 1.0D);
	}
}
