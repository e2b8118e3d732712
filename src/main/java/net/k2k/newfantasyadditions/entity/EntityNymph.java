/*
 * Registers a peaceful biped that wanders, plays its own sounds and reacts to right-clicks, with a
 * client renderer using its own skin. A main-hand click on the server gathers the player and world
 * into a map and hands it to NymphEffects. The creature itself keeps no state between clicks.
 */
package net.k2k.newfantasyadditions.entity;

import java.util.HashMap;
import java.util.Map;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.k2k.newfantasyadditions.util.NymphEffects;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityNymph extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityNymph(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1505);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityNymph.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("new_fantasy_additions:textures/entity/nymph.png");
				}
			};
			return customRender;
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			// Not an EntityMob, so it gives no experience and peaceful difficulty leaves it alone.
			super(world);
			// A guess: EntityHeavenWarrior's size.
			func_70105_a(0.6f, 1.8f);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// With no attack, target or flee task, being hit changes nothing in how it moves.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		/**
		 * A right-click with the main hand hands the player to NymphEffects, which turns a held
		 * flower listed in ModConfig.nymphFlowerEffects into a potion effect on the player.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
			// Returning true for the main hand stops the game from also offering the click to the
			// off hand, so one right-click triggers the effect at most once. Off-hand calls go to
			// the default handling.
			if (hand != EnumHand.MAIN_HAND)
				return super.func_184645_a(player, hand);
			// The effect runs only in the server world; on the client the method only reports the
			// click as handled.
			if (!this.field_70170_p.field_72995_K) {
				// A fresh map is built per click, so nothing carries over between players or
				// clicks.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", player);
				dependencies.put("world", this.field_70170_p);
				NymphEffects.executeProcedure(dependencies);
			}
			// Returns true on both sides, whatever NymphEffects did, so the click is consumed
			// here.
			return true;
		}

		@Override
		public SoundEvent func_184639_G() {
			return NewFantasyModSounds.NYMPH_AMBIENT;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.NYMPH_HURT;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.NYMPH_DEATH;
		}

		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("new_fantasy_additions", "entities/nymph");
		}

		@Override
		protected void func_110147_ax() {
			// Only speed is changed, so health stays at the default 20. As a non-monster it has no
			// attack-damage attribute to set.
			super.func_110147_ax();
			// EntityHeavenWarrior's speed (guess).
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		}
	}
}
