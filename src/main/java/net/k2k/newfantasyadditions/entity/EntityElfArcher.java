/*
 * Registers a persistent creature holding a bow that shoots from range, along with the arrow
 * entity it fires. On the client, preInit binds both renderers; the arrow is drawn as a flat
 * sprite of the vanilla arrow item. EntityAIAttackRanged drives the shooting: it calls
 * func_82196_d, which builds an EntityArrowCustom, aims it and spawns it. The only target task is
 * EntityAIHurtByTarget, so the archer shoots only at whoever hurt it or another archer nearby.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityElfArcher extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityElfArcher(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1417);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityElfArcher.EntityCustom.class,
				renderManager -> new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("new_fantasy_additions:textures/entity/elf_archer.png");
					}
				});
		// RenderSnowball draws an item as a sprite that faces the camera. Here the item is the one
		// registered as minecraft:arrow, drawn with the client's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityElfArcher.EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager, Item.func_111206_d("minecraft:arrow"),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public static class EntityCustom extends EntityCreature implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			// A guess: EntityHeavenWarrior's size and experience.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 6;
			field_70178_ae = false;
			// This call, together with func_70692_ba returning false, keeps the archer from
			// despawning.
			func_110163_bv();
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NewFantasyModWeapons.MITHRIL_LONGBOW, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speed 1.0, interval 40 and range 16 are guesses.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.0D, 40, 16.0F));
			// True calls nearby archers of this class onto the same attacker.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		/**
		 * Shoots an EntityArrowCustom at the target, aimed as a skeleton aims; speed 1.6 and spread
		 * 2 are guesses.
		 */
		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			// The shooter constructor places the arrow at the shooter's eye height, so dy below is
			// measured from there.
			EntityArrowCustom arrow = new EntityArrowCustom(this.field_70170_p, this);
			double dx = target.field_70165_t - this.field_70165_t;
			// Aims at one third of the target's height above its feet.
			double dy = target.field_70163_u + target.field_70131_O / 3.0D - arrow.field_70163_u;
			double dz = target.field_70161_v - this.field_70161_v;
			// Adds the horizontal distance times 0.2 to dy to lift the shot against gravity; a
			// target 10 blocks away along x adds sqrt(100) * 0.2 = 2. func_70186_c normalises the
			// vector, scales it to 1.6 and adds random spread scaled by 2.
			arrow.func_70186_c(dx, dy + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 2.0F);
			this.field_70170_p.func_72838_d(arrow);
			// Plays the arm swing after the arrow is already in the world.
			this.func_184609_a(EnumHand.MAIN_HAND);
		}

		/**
		 * IRangedAttackMob requires this method; the mob keeps no raised-arm state, so the call
		 * does nothing.
		 */
		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Returning false stops natural despawning.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return NewFantasyModSounds.ELF_AMBIENT;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.ELF_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.ELF_DEATH;
		}

		/**
		 * Names the loot table rolled on death.
		 */
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/elf_archer");
		}

		@Override
		protected void func_110147_ax() {
			// No attack damage is registered or set; the harm comes from the arrow entity, which
			// doesn't read these attributes.
			super.func_110147_ax();
			// A guess: EntityHeavenWarrior's numbers.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		}
	}

	/**
	 * The arrow the mob shoots, written like ItemSorceressStaff.EntityMagicBolt: it flies and
	 * hits as a plain arrow and can't be picked up.
	 */
	public static class EntityArrowCustom extends EntityArrow {
		/**
		 * The world-only constructor is used when the arrow is rebuilt from saved data or on the
		 * client.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		/**
		 * Records the shooter as the arrow's owner, which becomes the source of its damage.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
