/*
 * Each time it starts, the task hands one random point to the flyer's move helper, and it does no
 * per-tick work. The default continue check reuses func_75250_a, so the task stops as soon as that
 * returns false, and the next start picks a new point.
 */
package net.k2k.newfantasyadditions.entity.ai.angel;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * While the flyer has no living target and is not already flying somewhere, it picks a random
 * point up to 16 blocks away on each axis and flies there. Now and then it picks a new point
 * anyway, so a flyer held up by a wall does not wait forever.
 */
public class AngelAIRandomFly extends EntityAIBase {
	private final EntityLiving flyer;

	public AngelAIRandomFly(EntityLiving flyer) {
		this.flyer = flyer;
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = this.flyer.func_70638_az();
		if (target != null && !target.field_70128_L)
			return false;
		// 1 in 100 ticks a moving flyer changes course too (guess).
		return !this.flyer.func_70605_aq().func_75640_a() || this.flyer.func_70681_au().nextInt(100) == 0;
	}

	@Override
	public void func_75249_e() {
		Random random = this.flyer.func_70681_au();
		// 16 blocks each way, as a ghast wanders (guess).
		double x = this.flyer.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		double y = this.flyer.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		double z = this.flyer.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		// Speed 1.0 is the multiplier AngelMoveHelper applies to its push.
		this.flyer.func_70605_aq().func_75642_a(x, y, z, 1.0D);
	}
}
