/*
 * Defines a persistent flyer that cannot be hurt by fire, with phoenix ambient, hurt and death
 * sounds. Its flight comes from a flying navigator and move helper, with gravity forced off each
 * tick after the base update. Fall damage and landing bookkeeping are emptied out. It targets
 * players and fights back when hurt, with the usual melee task driving its attacks.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityFirebird extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityFirebird(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1425);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The sources hold no model for this mob, so a biped model stands in.
		RenderingRegistry.registerEntityRenderingHandler(EntityFirebird.EntityCustom.class,
				renderManager -> new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("new_fantasy_additions:textures/entity/firebird.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// A guess: the size from the mob's shape, the experience EntityHeavenWarrior's.
			func_70105_a(0.8f, 0.8f);
			field_70728_aV = 6;
			// Set true so fire and lava deal it no damage.
			field_70178_ae = true;
			// Marks the bird persistent; canDespawn below also returns false.
			func_110163_bv();
			// Flies as EntityFriendlySuccubus does, so the usual AI tasks still apply.
			this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
			// Turned off at once so the bird hovers from spawn. onUpdate turns it off again
			// whenever EntityFlyHelper turns it back on.
			this.func_189654_d(true);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee runs at 1.2 times base speed, and false lets the bird drop a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 10, true, false,
					(entity) -> entity instanceof EntityPlayer));
		}

		/**
		 * Returning false keeps the world's despawn checks from removing it.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Played by the base living logic at random intervals.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return NewFantasyModSounds.PHOENIX_AMBIENT;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.PHOENIX_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.PHOENIX_DEATH;
		}

		@Override
		public void func_70071_h_() {
			// The base update, including the move helper, runs before the gravity check, so any
			// change it made is undone within the same tick.
			super.func_70071_h_();
			// EntityFlyHelper turns gravity back on when it stops, so it is switched off again here.
			if (!this.func_189652_ae())
				this.func_189654_d(true);
		}

		/**
		 * Left empty so the bird takes no fall damage.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/firebird");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A guess: EntityHeavenWarrior's numbers.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
			// Flying speed as EntityFriendlySuccubus sets it.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			// Once registered above, flying speed is 0.4 against a ground speed of 0.3, so the
			// bird moves faster in the air.
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4D);
		}
	}
}
