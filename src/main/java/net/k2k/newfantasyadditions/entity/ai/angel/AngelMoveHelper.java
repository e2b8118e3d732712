/*
 * Reads the position and speed stored by func_75642_a and turns them into a push on motion each
 * tick. It never sets yaw, so facing is left to other code such as AngelAILookAround.
 */
package net.k2k.newfantasyadditions.entity.ai.angel;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.MathHelper;

/**
 * Move helper for flying mobs that have no path navigation (EntityHighAngel, EntitySnowFalcon):
 * each tick it pushes the entity's motion straight toward the wanted position until it is within
 * a block of it.
 */
public class AngelMoveHelper extends EntityMoveHelper {
	public AngelMoveHelper(EntityLiving flyer) {
		super(flyer);
	}

	@Override
	public void func_75641_c() {
		if (this.field_188491_h != EntityMoveHelper.Action.MOVE_TO)
			return;
		double dx = this.field_75646_b - this.field_75648_a.field_70165_t;
		double dy = this.field_75647_c - this.field_75648_a.field_70163_u;
		double dz = this.field_75644_d - this.field_75648_a.field_70161_v;
		double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		if (distance < 1.0D) {
			// Switching to WAIT stops the pushing until a new func_75642_a call, and keeps the
			// division below away from a near-zero distance.
			this.field_188491_h = EntityMoveHelper.Action.WAIT;
			return;
		}
		// 0.05 of motion per tick at speed 1.0 (guess); the flying mob's air friction caps it.
		double push = 0.05D * this.field_75645_e / distance;
		this.field_75648_a.field_70159_w += dx * push;
		this.field_75648_a.field_70181_x += dy * push;
		this.field_75648_a.field_70179_y += dz * push;
	}
}
