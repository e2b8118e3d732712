/*
 * Registers a small creature that only wanders, looks about and swims, and a client renderer that
 * draws it with the biped model and its own skin. It has no attack or target tasks, so being hurt
 * makes it neither flee nor fight back.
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

/**
 * A small passive plant creature of forests; it screams when hurt. ItemMandragoraItem
 * spawns one beside a low-health holder in a forest.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityMandragora extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntityMandragora(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1501);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityMandragora.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("new_fantasy_additions:textures/entity/mandragora.png");
				}
			};
			return customRender;
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			// Not an EntityMob, so it keeps the default experience of 0 and is not removed on
			// peaceful difficulty.
			super(world);
			// Small (guess).
			func_70105_a(0.5f, 0.8f);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities start at 3. Wandering at 0.25 × 0.8 = 0.2 is its only self-driven
			// movement on land.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same scream plays for every damage source. Death has no override, so the default
			// death sound plays.
			return NewFantasyModSounds.MANDRAGORA_SCREAM;
		}

		protected ResourceLocation func_184647_J() {
			// Names loot_tables/entities/mandragora.json in the mod's assets.
			return new ResourceLocation("new_fantasy_additions", "entities/mandragora");
		}

		@Override
		protected void func_110147_ax() {
			// EntityCreature registers no attack-damage attribute, so only speed and health are
			// set here; a lookup of the missing one would return null.
			super.func_110147_ax();
			// A small harmless plant creature: speed 0.25, health 10 (guess).
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			// 10 health is half the default of 20, or five hearts.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
		}
	}
}
