/*
 * Registers a small flying mob that stays passive until hurt and then pecks its attacker. Movement
 * runs through AngelMoveHelper and three Angel goals. func_70097_a sets the target when a living
 * attacker lands a hit. func_70636_d then deals fixed damage at close range, limited by a tick
 * cooldown kept in attackCooldown. The two empty overrides skip the superclass work for those
 * calls, and func_110147_ax sets only health.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelAILookAround;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelAIRandomFly;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelAITravelCourse;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelMoveHelper;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A flying bird written like EntityHighAngel: it flies about and goes for whoever hurts it.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntitySnowFalcon extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntitySnowFalcon(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1515);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntitySnowFalcon.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("new_fantasy_additions:textures/entity/snow_falcon.png");
				}
			};
			return customRender;
		});
	}

	public static class EntityCustom extends EntityFlying {
		/**
		 * Ticks left until the next peck: func_70636_d counts it down and sets it to 20 after a
		 * hit. It is not saved, so a reloaded falcon can peck at once.
		 */
		private int attackCooldown = 0;

		public EntityCustom(World world) {
			super(world);
			// Bird-sized (guess).
			func_70105_a(0.6f, 0.8f);
			field_70728_aV = 6;
			this.field_70765_h = new AngelMoveHelper(this);
		}

		/**
		 * Does not call super, and adds no target goal, so the target comes only from func_70097_a
		 * below.
		 */
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new AngelAIRandomFly(this));
			this.field_70714_bg.func_75776_a(2, new AngelAILookAround(this));
			this.field_70714_bg.func_75776_a(3, new AngelAITravelCourse(this));
		}

		/**
		 * As EntityHighAngel, a living attacker becomes the target, which AngelAITravelCourse flies
		 * toward.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			boolean result = super.func_70097_a(source, amount);
			// Checked after the super call, so only damage that was accepted counts. Only the
			// server sets the target, and a hit with no living entity behind it leaves the target
			// unchanged.
			if (!this.field_70170_p.field_72995_K && result && source.func_76346_g() instanceof EntityLivingBase)
				this.func_70624_b((EntityLivingBase) source.func_76346_g());
			return result;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// This counts down on both client and server, but only the server check below uses it.
			if (attackCooldown > 0)
				attackCooldown--;
			EntityLivingBase target = this.func_70638_az();
			// Pecks a target within 2 blocks once a second for EntityHeavenWarrior's 6 damage (guess).
			if (!this.field_70170_p.field_72995_K && target != null && !target.field_70128_L && attackCooldown == 0
					&& this.func_70068_e(target) < 4.0D) {
				// Trace: a peck at tick t sets 20, and ticks t+1 to t+20 bring it to 0, so the
				// next peck can land at t+20. func_70068_e returns a squared distance, so 4.0
				// means 2 blocks.
				attackCooldown = 20;
				target.func_70097_a(DamageSource.func_76358_a(this), 6.0F);
			}
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/snow_falcon");
		}

		@Override
		protected void func_110147_ax() {
			// The super call must come first so that the health attribute exists before its base
			// value is set.
			super.func_110147_ax();
			// Health 10 for a small bird (guess).
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
		}
	}
}
