/*
 * Registers a humanoid hostile mob and, on the client only, its renderer: a biped model with one
 * fixed texture plus an armor layer built from two ModelBiped instances inflated by 0.5F and 1.0F.
 * The nested EntityCustom extends EntityMob and is equipped at construction with a mithril spear,
 * helmet and boots. Its func_184651_r fills two task lists: melee, wander, idle looking and
 * swimming on field_70714_bg, and retaliation plus a player-or-undead target search on
 * field_70715_bh. Incoming damage passes through a filter that drops three shared damage sources
 * before reaching the superclass.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemMithrilSpear;
import net.k2k.newfantasyadditions.item.armor.ItemMithril;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityHeavenWarrior extends ElementsNewFantasyAdditionsMod.ModElement {
	public static final int ENTITYID = 35;
	public EntityHeavenWarrior(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 40);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda receives the render manager and returns one RenderBiped whose
		// func_110775_a ignores the entity, so every instance draws with the same texture.
		RenderingRegistry.registerEntityRenderingHandler( EntityHeavenWarrior.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender;
			customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a (Entity entity){
					return new ResourceLocation("new_fantasy_additions:textures/entity/haven_warior.png");
				}
			};
			// The armor layer is attached to the same renderer, so the helmet and boots placed in
			// the constructor are drawn over the biped body using the two models built in
			// func_177177_a.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
                   this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
                }
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a (0.6f, 1.8f);
			field_70728_aV = 6;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();

			// Equipment is set in the constructor, so each new instance starts holding the spear
			// and wearing the helmet and boots; the chest and legs slots are left untouched.
			func_184201_a( EntityEquipmentSlot.MAINHAND, new ItemStack(ItemMithrilSpear.block, 1));
			func_184201_a( EntityEquipmentSlot.HEAD, new ItemStack(ItemMithril.helmet, 1));
			func_184201_a( EntityEquipmentSlot.FEET, new ItemStack(ItemMithril.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			// The superclass runs first, and these tasks are added afterwards; a lower priority
			// number is checked first, so melee (1) runs ahead of wandering (3) and idle looking
			// (4).
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// Own field_70130_N is doubled and squared but the target's is added unsquared. For
					// example, 0.6 on both gives 1.44 + 0.6 = 2.04.
					return (this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F + entity.field_70130_N);
				}
			});
			// This task and the one at priority 6 go on field_70715_bh, not field_70714_bg, so
			// they choose targets for the melee task to chase.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			this.field_70715_bh
					.func_75776_a(6,
							new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 10, true, false, (entity) -> {
								// The cast below is safe only because the task's class filter is
								// EntityLivingBase. Players always match; any other entity matches
								// only when its func_70668_bt is UNDEAD, and everything else, such
								// as an UNDEFINED entity, is rejected.
								if (entity == null)
									return false;
								if (entity instanceof EntityPlayer)
									return true;
								if (entity instanceof EntityPlayerMP)
									return true;
								EnumCreatureAttribute ct = ((EntityLivingBase) entity).func_70668_bt();
								if (ct == EnumCreatureAttribute.UNDEAD) {
									return true;
								}
								return false;
							}));
		}

		/**
		 * Reporting UNDEFINED keeps this mob from passing its own undead test, so warriors never
		 * pick each other through the priority 6 predicate.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.KNIGHTS_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.KNIGHTS_DEATH;
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These are identity comparisons, so they match only the shared static instances. A
			// new DamageSource built with the same type string is not caught here and goes on to
			// the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/heaven_warrior");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is checked for null before its base is set, because setting the base
			// on an attribute that isn't registered would throw. The call to super above registers
			// the attributes first.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
		}
	}
}
