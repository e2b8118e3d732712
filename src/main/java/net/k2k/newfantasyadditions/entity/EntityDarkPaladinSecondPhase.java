/*
 * Defines the second stage of the dark paladin chain, which the first stage spawns where it falls.
 * It repeats the first stage's equipment, tasks, sounds, persistence and attributes, and does the
 * same hand-off in its damage override. After the inherited handling, a landed hit that leaves it
 * at zero health or less, with the world's field_72995_K flag false, creates an
 * EntityDarkPaladinThirdPhase.EntityCustom at its position and facing and adds it to the world.
 * Only the texture, the resource path and the class spawned next differ from the first stage.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemDarkGreatsword;
import net.k2k.newfantasyadditions.item.armor.ItemDarkPaladin;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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
public class EntityDarkPaladinSecondPhase extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityDarkPaladinSecondPhase(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1411);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds the RenderBiped, attaches an armour layer so the four worn pieces are
		// drawn, and then returns it.
		RenderingRegistry.registerEntityRenderingHandler(EntityDarkPaladinSecondPhase.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("new_fantasy_additions:textures/entity/dark_paladin_second_phase.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					// The sizes 0.5F and 1.0F give two armour shells at different distances from
					// the body.
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			// This stage is built fresh when the first stage dies, so everything set here starts
			// from scratch: full health, full equipment and no target.
			super(world);
			// A guess: EntityHeavenWarrior's size, EntityHighAngel's experience.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 12;
			field_70178_ae = false;
			func_110163_bv();
			// All five slots are filled with new stacks of count 1, exactly as in the first stage.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDarkGreatsword.block, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDarkPaladin.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemDarkPaladin.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemDarkPaladin.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemDarkPaladin.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The priorities match the first stage: melee at 1 overrides wandering at 3 and idle
			// looking at 4, and retaliation at 2 outranks the nearest-player selector at 6.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 10, true, false,
					(entity) -> entity instanceof EntityPlayer));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The inherited handling runs first, so the health read below already reflects this
			// hit.
			boolean result = super.func_70097_a(source, amount);
			// Each phase is its own entity: when this one dies, the third phase takes its place.
			if (result && !this.field_70170_p.field_72995_K && this.func_110143_aJ() <= 0.0F) {
				// The new mob is built through its own constructor with this mob's world, so none
				// of this stage's state carries over.
				EntityDarkPaladinThirdPhase.EntityCustom next = new EntityDarkPaladinThirdPhase.EntityCustom(this.field_70170_p);
				// The new mob copies the three coordinates and the field_70177_z value, with 0.0F
				// as the last argument, so the next stage stands where this one fell.
				next.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
				// The position is set before the mob is added, so it enters the world already in
				// place.
				this.field_70170_p.func_72838_d(next);
			}
			// The inherited result is returned unchanged.
			return result;
		}

		/**
		 * Always returns false, alongside the func_110163_bv call in the constructor.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The same DARK_PALADIN sound constants as the first stage.
			return NewFantasyModSounds.DARK_PALADIN_AMBIENT;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.DARK_PALADIN_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.DARK_PALADIN_DEATH;
		}

		protected ResourceLocation func_184647_J() {
			// The path must match the resource's name under new_fantasy_additions exactly.
			return new ResourceLocation("new_fantasy_additions", "entities/dark_paladin_second_phase");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A guess: health, armour and follow range are EntityHighAngel's, speed and attack
			// EntityHeavenWarrior's.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(260D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
			// Set to 64D, matching the first stage and the golem.
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64D);
		}
	}
}
