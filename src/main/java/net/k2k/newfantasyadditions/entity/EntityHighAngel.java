/*
 * Registers a large flying hostile mob. On the client, its renderer scales the model by 1.5 on
 * every axis and draws one texture. EntityCustom extends EntityFlying with IMob and swaps in
 * AngelMoveHelper as its move controller. It runs only three angel AI tasks. On the server it
 * plays a wing sound once every 40 ticks. When a living attacker lands a hit, the angel takes that
 * attacker as its target, calls lightning on it and deals 12 extra damage. Modelmob_angel builds a
 * body carrying a halo and six wings, each wing a pivot that holds a pre-tilted child panel. The
 * pivots are swung by a sine wave each frame while the halo spins.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelAILookAround;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelAIRandomFly;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelAITravelCourse;
import net.k2k.newfantasyadditions.entity.ai.angel.AngelMoveHelper;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.IMob;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityHighAngel extends ElementsNewFantasyAdditionsMod.ModElement {
	public static final int ENTITYID = 36;
	public EntityHighAngel(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 41);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler( EntityHighAngel.EntityCustom.class, renderManager -> new RenderLiving<EntityCustom>(
				renderManager, new Modelmob_angel(), 1.2f) {
			// The scale is applied before the model is drawn, so every part, wings included,
			// renders at 1.5 times its modelled size.
			protected void func_77041_b(EntityCustom entity, float partialTickTime) {
				GlStateManager.func_179152_a(1.5f, 1.5f, 1.5f);
			}
				@Override
				protected ResourceLocation func_110775_a (EntityCustom entity){
					return new ResourceLocation("new_fantasy_additions:textures/entity/angel.png");
				}
		});
	}

	public static class EntityCustom extends EntityFlying implements IMob {
		/**
		 * The counter is advanced only on the server side, goes up by one per call to
		 * func_70071_h_, and wraps to 0 at 40.
		 */
		private int flapSoundTick = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a (3f, 3f);
			field_70728_aV = 12;
			field_70178_ae = true;

			// This is assigned after super(world), so it replaces whatever move helper the
			// superclass constructor installed.
			this.field_70765_h = new AngelMoveHelper(this);
	}
		/**
		 * There is no super call here, so these three tasks are the only ones. They all sit on
		 * field_70714_bg, and field_70715_bh gets nothing from this method.
		 */
		protected void func_184651_r() {

			this.field_70714_bg.func_75776_a(1, new AngelAIRandomFly(this));
			this.field_70714_bg.func_75776_a(2, new AngelAILookAround(this));
			this.field_70714_bg.func_75776_a(3, new AngelAITravelCourse(this));
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (!this.field_70170_p.field_72995_K) {
				this.flapSoundTick++;
				if (this.flapSoundTick >= 40) {
					this.flapSoundTick = 0;
					// The pitch is 0.9F plus nextFloat() times 0.2F, which gives a value from 0.9
					// up to just below 1.1. For example, nextFloat() of 0.5 gives 1.0.
					this.func_184185_a(NewFantasyModSounds.WYVERN_FLY, 0.8F, 0.9F + this.field_70146_Z.nextFloat() * 0.2F);
				}
			}
		}
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before super rejects only the shared field_180137_b instance; other
			// sources reach the superclass unchanged.
			if (source == DamageSource.field_180137_b) return false;

			boolean result = super.func_70097_a(source, amount);
			// Retaliation needs three things: a server-side world, a hit that super accepted, and
			// a source entity that is an EntityLivingBase. If super refused the hit, nothing below
			// runs.
			if (!this.field_70170_p.field_72995_K && result && source.func_76346_g() instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase) source.func_76346_g();
				this.func_70624_b(target);

				EntityLightningBolt lightning = new EntityLightningBolt(this.field_70170_p, target.field_70165_t,
						target.field_70163_u, target.field_70161_v, false);
				this.field_70170_p.func_72942_c(lightning);
				// This source is built from the type string alone, so it carries no source entity.
				// If the target is another angel, its own check above fails the instanceof test,
				// which stops a chain of lightning between angels. The identity check at the top
				// also does not block it, because this is a new instance.
				target.func_70097_a(new DamageSource(DamageSource.field_180137_b.func_76355_l()).func_76348_h(), 12.0F);
			}
			return result;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// There are no null checks for these two attributes, unlike the follow-range attribute
			// below, which is registered first when it is missing so that func_111128_a has an
			// attribute to set.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(260D); // HP
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64D); // Follow Range
		}

		@Override
		public SoundEvent func_184639_G() {
			return NewFantasyModSounds.ANGEL_AMBIENT;
		}


		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.ANGEL_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.ANGEL_DEATH;
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * This override and the next one have empty bodies, so the superclass logic behind
		 * func_180430_e and func_184231_a never runs for this mob.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/angel");
		}
	}

	public static class Modelmob_angel extends ModelBase {
		private final ModelRenderer Body;
		private final ModelRenderer Nimb_r1;
		private final ModelRenderer WingRightTop;
		private final ModelRenderer WRT_r1;
		private final ModelRenderer WingLeftTop;
		private final ModelRenderer WLT_r1;
		private final ModelRenderer WingRightMiddle;
		private final ModelRenderer WRM_r1;
		private final ModelRenderer WingLeftMiddle;
		private final ModelRenderer WLM_r1;
		private final ModelRenderer WingRightBottom;
		private final ModelRenderer WRB_r1;
		private final ModelRenderer WingLeftBottom;
		private final ModelRenderer WLB_r1;
		public Modelmob_angel() {
			// The 128 by 128 texture size has to match the image, because the ModelBox UV offsets
			// (up to 64, 4) are laid out against it.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 4.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -7.5F, -8.0F, -8.0F, 15, 16, 16, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 64, 4, -9.0F, -7.0F, -7.0F, 18, 14, 14, 0.0F, false));

			Nimb_r1 = new ModelRenderer(this);
			Nimb_r1.func_78793_a(0.0F, -10.0F, 0.0F);
			// The halo is a child of Body, so Body's render call draws it. Its box has zero
			// height, which makes a flat 15 by 15 plane that starts out turned by -0.7854 about Y.
			Body.func_78792_a(Nimb_r1);
			setRotationAngle(Nimb_r1, 0.0F, -0.7854F, 0.0F);
			Nimb_r1.field_78804_l.add(new ModelBox(Nimb_r1, 50, 35, -7.5F, 0.0F, -8.0F, 15, 0, 15, 0.0F, false));

			WingRightTop = new ModelRenderer(this);
			// The wing pivots are not attached to Body, which is why func_78088_a renders each of
			// them separately. Each child keeps a fixed tilt, and func_78087_a writes flapping
			// only to the pivot's field_78808_h, so the swing adds on top of the child's tilt.
			WingRightTop.func_78793_a(-8.0F, -3.0F, -5.0F);


			WRT_r1 = new ModelRenderer(this);
			WRT_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			WingRightTop.func_78792_a(WRT_r1);
			setRotationAngle(WRT_r1, 0.3491F, 0.0F, 0.6981F);
			WRT_r1.field_78804_l.add(new ModelBox(WRT_r1, 0, 34, -22.0F, -19.0F, -1.0F, 23, 25, 0, 0.0F, false));

			WingLeftTop = new ModelRenderer(this);
			WingLeftTop.func_78793_a(8.0F, -3.0F, -5.0F);


			WLT_r1 = new ModelRenderer(this);
			WLT_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			WingLeftTop.func_78792_a(WLT_r1);
			setRotationAngle(WLT_r1, 0.3491F, 0.0F, -0.6981F);
			// The left wings copy the right ones, with their Y and Z angles negated and the mirror
			// flag set to true so that the texture is flipped.
			WLT_r1.field_78804_l.add(new ModelBox(WLT_r1, 0, 34, -1.0F, -19.0F, -1.0F, 23, 25, 0, 0.0F, true));

			WingRightMiddle = new ModelRenderer(this);
			WingRightMiddle.func_78793_a(-7.75F, 6.0F, 4.5F);


			WRM_r1 = new ModelRenderer(this);
			WRM_r1.func_78793_a(0.75F, 2.0F, -0.5F);
			WingRightMiddle.func_78792_a(WRM_r1);
			setRotationAngle(WRM_r1, 0.2094F, 0.925F, 0.1745F);
			WRM_r1.field_78804_l.add(new ModelBox(WRM_r1, 0, 59, -24.0F, -8.0F, -0.5F, 23, 25, 0, 0.0F, false));

			WingLeftMiddle = new ModelRenderer(this);
			WingLeftMiddle.func_78793_a(7.75F, 6.0F, 4.5F);


			WLM_r1 = new ModelRenderer(this);
			WLM_r1.func_78793_a(-0.75F, 2.0F, -0.5F);
			WingLeftMiddle.func_78792_a(WLM_r1);
			setRotationAngle(WLM_r1, 0.2094F, -0.925F, -0.1745F);
			WLM_r1.field_78804_l.add(new ModelBox(WLM_r1, 0, 60, 1.0F, -7.0F, -0.5F, 23, 25, 0, 0.0F, true));

			WingRightBottom = new ModelRenderer(this);
			WingRightBottom.func_78793_a(-8.0F, 9.0F, -5.0F);


			WRB_r1 = new ModelRenderer(this);
			WRB_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			WingRightBottom.func_78792_a(WRB_r1);
			setRotationAngle(WRB_r1, 0.1222F, -0.3403F, -1.1345F);
			WRB_r1.field_78804_l.add(new ModelBox(WRB_r1, 0, 34, -21.0F, -19.0F, 1.0F, 23, 25, 0, 0.0F, false));

			WingLeftBottom = new ModelRenderer(this);
			WingLeftBottom.func_78793_a(8.0F, 9.0F, -5.0F);


			WLB_r1 = new ModelRenderer(this);
			WLB_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			WingLeftBottom.func_78792_a(WLB_r1);
			setRotationAngle(WLB_r1, 0.1222F, 0.3403F, 1.1345F);
			WLB_r1.field_78804_l.add(new ModelBox(WLB_r1, 0, 34, -2.0F, -19.0F, 1.0F, 23, 25, 0, 0.0F, true));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

			Body.func_78785_a(scale);
			WingRightTop.func_78785_a(scale);
			WingLeftTop.func_78785_a(scale);
			WingRightMiddle.func_78785_a(scale);
			WingLeftMiddle.func_78785_a(scale);
			WingRightBottom.func_78785_a(scale);
			WingLeftBottom.func_78785_a(scale);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			float speed = 0.1f;
			float maxAngle = (float) Math.toRadians(15);

			// The flap is sin(ageInTicks × 0.1) × 15° in radians. At ageInTicks ≈ 15.7 it peaks
			// near 0.2618, and a full cycle lasts about 62.8 ticks. The left side gets the
			// negative value, so both sides swing symmetrically.
			float flap = MathHelper.func_76126_a(ageInTicks * speed) * maxAngle;

			this.WingRightTop.field_78808_h = flap;
			this.WingRightMiddle.field_78808_h = flap;
			this.WingRightBottom.field_78808_h = flap;

			this.WingLeftTop.field_78808_h = -flap;
			this.WingLeftMiddle.field_78808_h = -flap;
			this.WingLeftBottom.field_78808_h = -flap;

			// This overwrites the -0.7854 set in the constructor on the first frame. The yaw then
			// keeps growing at 0.02 per tick without wrapping, which is one full turn about every
			// 314 ticks.
			this.Nimb_r1.field_78796_g = ageInTicks * 0.02f;
		}
	}
}
