/*
 * Defines a hostile melee mob that wears ItemDemonic helmet and chest armour and holds
 * ItemDemonicSword.block, drawn on the client as an armoured biped. Unlike the other mobs here, it
 * sets field_70178_ae to true. Its nearest-target task searches all EntityLivingBase and keeps
 * players plus whatever EntityDemon.EntityCustom.isHeavenMob accepts. It uses the demon hurt and
 * death sounds.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemDemonicSword;
import net.k2k.newfantasyadditions.item.armor.ItemDemonic;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
public class EntityArmoredDemon extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityArmoredDemon(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1404);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Built the same way as the other armoured bipeds: renderer first, then the armour layer
		// with models inflated by 0.5 and 1.0, then returned.
		RenderingRegistry.registerEntityRenderingHandler(EntityArmoredDemon.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("new_fantasy_additions:textures/entity/armored_demon.png");
				}
			};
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
			// A guess: the size from the mob's shape, the experience EntityHeavenWarrior's.
			func_70105_a(0.8f, 2.2f);
			field_70728_aV = 6;
			field_70178_ae = true;
			func_110163_bv();
			// Set in the constructor, so each new instance starts equipped; the legs and feet
			// slots stay empty.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDemonicSword.block, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDemonic.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemDemonic.body, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			// With this task at 2 and the nearest-target search at 6, a mob that has hit it wins
			// over the nearest player or heaven mob.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			// Players, and the mobs that ModConfig.heavenMobsList names as demon targets.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 10, true, false,
					(entity) -> entity instanceof EntityPlayer || EntityDemon.EntityCustom.isHeavenMob((Entity) entity)));
		}

		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound does not depend on the damage source.
			return NewFantasyModSounds.DEMON_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.DEMON_DEATH;
		}

		protected ResourceLocation func_184647_J() {
			// The table is read from entities/armored_demon in this mod's namespace.
			return new ResourceLocation("new_fantasy_additions", "entities/armored_demon");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A guess: EntityHeavenWarrior's numbers.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
		}
	}
}
