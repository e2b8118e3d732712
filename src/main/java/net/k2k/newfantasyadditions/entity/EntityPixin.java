/*
 * Registers a small ranged mob with its own sounds, and the arrow it shoots. On the client,
 * preInit gives the mob a textured biped renderer and draws the arrow as a flat item sprite.
 * Target goals pick a player or the last attacker, and EntityAIAttackRanged then calls
 * func_82196_d to aim and spawn an EntityArrowCustom. Unlike EntityPillagerArcher, it holds no
 * item, never calls func_110163_bv and does not override func_70692_ba, so it keeps EntityMob's
 * behaviour for both. Each of the three sound getters always returns one fixed NewFantasyModSounds
 * event.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityPixin extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityPixin(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1511);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Forge calls this factory with the render manager. The anonymous RenderBiped only swaps
		// in the texture and uses a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityPixin.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("new_fantasy_additions:textures/entity/pixin.png");
				}
			};
			return customRender;
		});
		// RenderSnowball shows the arrow as the Items.field_151032_g item in flat sprite form,
		// using the client's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityPixin.EntityArrowCustom.class, renderManager -> new RenderSnowball(
				renderManager, Items.field_151032_g, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			// Smaller than a biped (guess).
			func_70105_a(0.6f, 0.9f);
			// The renderer still uses a full-size ModelBiped, so the 0.9-high hitbox covers only
			// about the lower half of what is drawn.
			field_70728_aV = 6;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speed, interval and range are the usual ranged-mob values (guess).
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
			// Once hurt, the mob turns on the attacker, and true pulls in nearby mobs of the same
			// type; the empty array exempts no class.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			// Only players pass the lambda. The search runs on about one tick in ten, and true
			// requires line of sight.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 10, true, false,
					(entity) -> entity instanceof EntityPlayer));
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			// The arrow is built with the shooter, so it starts at the mob's eye level less 0.1.
			// With the 0.9 height that is about 0.67 above the feet (0.85 × 0.9 − 0.1), lower than
			// for a biped-sized archer.
			EntityArrowCustom arrow = new EntityArrowCustom(this.field_70170_p, this);
			double dx = target.field_70165_t - this.field_70165_t;
			// Aims at a third of the target's height, measured from the arrow's low starting
			// point, so dy is larger than for a taller shooter at the same range.
			double dy = target.field_70163_u + target.field_70131_O / 3.0D - arrow.field_70163_u;
			double dz = target.field_70161_v - this.field_70161_v;
			// Aimed higher with distance to make up for the drop; speed 1.6 and spread 12 are guesses.
			arrow.func_70186_c(dx, dy + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 12.0F);
			// func_70186_c keeps only the direction of the vector. For a target 3 east and 4
			// south, the flat distance is 5, so 1.0 is added to dy before the arrow is spawned.
			this.field_70170_p.func_72838_d(arrow);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public SoundEvent func_184639_G() {
			return NewFantasyModSounds.PIXIN_AMBIENT;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Which DamageSource struck is ignored; every hit plays the same sound.
			return NewFantasyModSounds.PIXIN_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.PIXIN_DEATH;
		}

		protected ResourceLocation func_184647_J() {
			// Drops come from the loot table new_fantasy_additions:entities/pixin.
			return new ResourceLocation("new_fantasy_additions", "entities/pixin");
		}

		@Override
		protected void func_110147_ax() {
			// The super call must run first, because it registers the attributes whose base values
			// the next lines change.
			super.func_110147_ax();
			// Armour, speed, health and attack are EntityHeavenWarrior's values (guess).
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
		}
	}

	/**
	 * The arrow it shoots: it flies and hits as a plain arrow and can't be picked up.
	 */
	public static class EntityArrowCustom extends EntityArrow {
		/**
		 * The game uses this constructor when it rebuilds the arrow from the world alone; position
		 * and owner then come from saved or sent data.
		 */
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
