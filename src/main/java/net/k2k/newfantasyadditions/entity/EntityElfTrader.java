/*
 * Registers a persistent, passive biped creature that only wanders, looks around and swims. Its
 * task list has no attack task and no target task, so it never starts a fight or answers one. On
 * the client, preInit binds a plain ModelBiped renderer with one texture. EntityCustom supplies
 * elf sounds, a loot table, and health, armor and speed.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityElfTrader extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityElfTrader(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1418);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityElfTrader.EntityCustom.class,
				renderManager -> new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("new_fantasy_additions:textures/entity/elf_trader.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// A guess: EntityHeavenWarrior's size and experience.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 6;
			field_70178_ae = false;
			// This call, together with func_70692_ba returning false, keeps the trader from
			// despawning.
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities start at 3 as in the other mobs; with nothing at 1 or 2, wandering is the
			// highest task. It moves at 0.8 times the 0.3 movement speed, so 0.24.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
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
			return new ResourceLocation("new_fantasy_additions", "entities/elf_trader");
		}

		@Override
		protected void func_110147_ax() {
			// Armor 6 turns a 6-point hit into about 5.28. Attack damage is never registered, and
			// no task here attacks.
			super.func_110147_ax();
			// A guess: EntityHeavenWarrior's numbers.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		}
	}
}
