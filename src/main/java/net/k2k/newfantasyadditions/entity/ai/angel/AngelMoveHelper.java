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
	private final EntityLiving flyer;
	private double wantedX;
	private double wantedY;
	private double wantedZ;
	private double wantedSpeed;
	private boolean moving = false;

	public AngelMoveHelper(EntityLiving flyer) {
		super(flyer);
		this.flyer = flyer;
	}

	@Override
	public void func_75642_a(double x, double y, double z, double speedIn) {
		super.func_75642_a(x, y, z, speedIn);
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.wantedSpeed = speedIn;
		this.moving = true;
	}

	public boolean isMoving() {
		return this.moving;
	}

	@Override
	public void func_75641_c() {
		if (!this.moving)
			return;
		double dx = this.wantedX - this.flyer.field_70165_t;
		double dy = this.wantedY - this.flyer.field_70163_u;
		double dz = this.wantedZ - this.flyer.field_70161_v;
		double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		if (distance < 1.0D) {
			this.moving = false;
			return;
		}
		// 0.05 of motion per tick at speed 1.0 (guess); the flying mob's air friction caps it.
		double push = 0.05D * this.wantedSpeed / distance;
		this.flyer.field_70159_w += dx * push;
		this.flyer.field_70181_x += dy * push;
		this.flyer.field_70179_y += dz * push;
	}
}
