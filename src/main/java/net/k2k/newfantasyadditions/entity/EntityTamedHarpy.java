/*
 * Defines a tamed flying companion. The mod element registers a biped renderer with the
 * tamed_harpy texture, and EntityCustom is a tameable mob that moves with a flying navigator and a
 * fly helper. Its AI sits on command, follows the owner, attacks what hurts the owner or what the
 * owner hits, and takes revenge. Once tamed, a main-hand click by the owner flips sitting and
 * clears the current jump, path and target, while clicks from anyone else are refused. It takes no
 * fall damage, has no offspring and never despawns.
 */
package net.k2k.newfantasyadditions.entity;

import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A tamed flying harpy written like EntityFriendlySuccubus: it follows its owner, fights for it
 * and sits or stands when the owner right-clicks it.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityTamedHarpy extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityTamedHarpy(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1519);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityTamedHarpy.EntityCustom.class, renderManager -> new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("new_fantasy_additions:textures/entity/tamed_harpy.png");
			}
		});
	}

	public static class EntityCustom extends EntityTameable {
		public EntityCustom(World world) {
			super(world);
			// A guess: EntityHeavenWarrior's size.
			func_70105_a(0.6f, 1.8f);
			this.func_110163_bv();
			// Every harpy starts untamed, with no owner.
			this.func_70903_f(false);
			// The base constructor runs func_184651_r only for server worlds. On the client
			// field_70911_d is therefore still null here and needs its own instance.
			if (this.field_70911_d == null)
				this.field_70911_d = new EntityAISit(this);
			// func_175447_b has already built a flying navigator; this replaces any other kind.
			if (!(this.field_70699_by instanceof PathNavigateFlying))
				this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			// Pairs with the flying navigator so movement targets can include height.
			this.field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected PathNavigate func_175447_b(World worldIn) {
			// The base constructor calls this to build the navigator, so the harpy paths through
			// the air from the start.
			return new PathNavigateFlying(this, worldIn);
		}

		@Override
		protected void func_184651_r() {
			// A fresh instance is stored before it is added, so the task list and the one
			// func_184645_a toggles are the same object.
			this.field_70911_d = new EntityAISit(this);
			this.field_70714_bg.func_75776_a(1, this.field_70911_d);
			// Speed 1.2. It starts following when the owner is more than 10 blocks away and stops
			// within 2.
			this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwner(this, 1.2, 10.0f, 2.0f));
			// true keeps chasing a target even after sight of it is lost.
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.3, true));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Target priorities: first defend the owner, then join the owner's attacks, then take
			// revenge on its own attackers.
			this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
			this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// Never hits its owner.
			if (entityIn == null || entityIn == this.func_70902_q())
				return false;
			// Damage is only the attack attribute (6 with the base value), dealt as plain mob
			// damage. No knockback or held-item bonus is added. The return value is whether the
			// target accepted the hit.
			float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
			return entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
		}

		/**
		 * Returning false keeps a harpy from despawning when players are far away.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * The owner's main-hand right-click toggles sitting, as on EntityFriendlySuccubus.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
			// Untamed harpies go straight to the base interaction.
			if (this.func_70909_n()) {
				UUID ownerId = this.func_184753_b();
				// A null owner id, or a click by anyone else, returns false without reaching
				// super.
				if (ownerId == null || !ownerId.equals(player.func_110124_au()))
					return false;
				// The game calls this once per hand, so acting on the main hand only keeps one
				// click from toggling twice. Client calls and off-hand calls fall through to
				// super.
				if (!this.field_70170_p.field_72995_K && hand == EnumHand.MAIN_HAND) {
					// field_70911_d gets the same flag so the sit task starts or stops with it.
					// Jumping, the path and the target are cleared so a sitting harpy stops moving
					// and fighting at once.
					boolean nextState = !this.func_70906_o();
					this.func_70904_g(nextState);
					this.field_70911_d.func_75270_a(nextState);
					this.field_70703_bu = false;
					this.field_70699_by.func_75499_g();
					this.func_70624_b(null);
					return true;
				}
			}
			return super.func_184645_a(player, hand);
		}

		/**
		 * No child is created, so breeding produces nothing.
		 */
		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return NewFantasyModSounds.HARPY_AMBIENT;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.HARPY_HURT;
		}

		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/tamed_harpy");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The tameable base set lacks attack damage and flying speed. Without registering them
			// here, the lookups below would return null.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			// Health, speed and flying speed are EntityFriendlySuccubus's values; attack and armour
			// are EntityHeavenWarrior's (guess).
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0);
		}

		/**
		 * Falls never deal damage.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		/**
		 * Fall-state updates are dropped, so fall distance never builds up while flying.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}
	}
}
