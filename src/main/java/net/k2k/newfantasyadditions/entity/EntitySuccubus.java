/*
 * Defines the hostile succubus. The mod element binds a plain biped renderer with the
 * evil_succubus texture on the client, and EntityCustom is the mob. It fights in melee and targets
 * players, plus any mob whose registry id is listed in ModConfig.femaleMobsList. Every hit it
 * accepts on the server gives each nearby living mob the PotionSuccubusCharm effect. The config
 * list is read again at each target check, so a changed list takes effect without rebuilding the
 * AI. It sets no persistence and does not override despawning, so the default despawn rules apply.
 */
package net.k2k.newfantasyadditions.entity;

import java.util.Arrays;
import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.config.ModConfig;
import net.k2k.newfantasyadditions.potion.PotionSuccubusCharm;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The wild succubus, registered as "evil_succubus"; the tamed one is EntityFriendlySuccubus.
 * It spawns in the Nether and does not burn; its sounds are EntityFriendlySuccubus's.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntitySuccubus extends ElementsNewFantasyAdditionsMod.ModElement {
	public EntitySuccubus(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1517);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntitySuccubus.EntityCustom.class, (renderManager) -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("new_fantasy_additions:textures/entity/evil_succubus.png");
				}
			};
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// A guess: EntityHeavenWarrior's size and experience.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 6;
			field_70178_ae = true;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee chase at 1.2 times base speed. false ends the chase once the current path runs
			// out instead of pursuing a lost target.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			// true calls nearby succubi against the attacker; the empty array exempts no type.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			// Players and the mobs of ModConfig.femaleMobsList ("Female mobs for Succubus attack").
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 10, true, false,
					(entity) -> entity instanceof EntityPlayer || (entity instanceof Entity && isFemaleMob((Entity) entity))));
		}

		/**
		 * Returns true only when the entity has a registry id and that id, as a namespace:path
		 * string, appears in the configured array. Players and other unregistered entities give a
		 * null id and never match here, and a null array gives false too. The array is wrapped in
		 * a list on each call, so the lookup is linear in its length.
		 */
		private static boolean isFemaleMob(Entity entity) {
			ResourceLocation id = EntityList.func_191301_a(entity);
			return id != null && ModConfig.femaleMobsList != null && Arrays.asList(ModConfig.femaleMobsList).contains(id.toString());
		}

		/**
		 * When hurt it charms the mobs around it, as EntityFriendlySuccubus does. PotionSuccubusCharm
		 * then turns charmed male mobs on this succubus's func_70643_av.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// super decides whether the hit lands. A blocked or cancelled hit returns false and
			// charms nobody.
			boolean result = super.func_70097_a(source, amount);
			// field_72995_K is true on the client, so only the server applies the effect; the
			// client learns of it through the usual effect sync.
			if (!this.field_70170_p.field_72995_K && result) {
				// The search box is this succubus's hitbox grown by 5 blocks on every side. For
				// its 0.6 by 1.8 body that is 10.6 wide, 11.8 tall and 10.6 deep.
				List<EntityLiving> mobs = this.field_70170_p.func_72872_a(EntityLiving.class, this.func_174813_aQ().func_186662_g(5.0));
				for (EntityLiving mob : mobs) {
					// Skips itself and mobs already marked dead. Only EntityLiving subclasses are
					// collected, so players are never charmed; other succubi and the attacker, if
					// it is a mob, are.
					if (mob == this || mob.field_70128_L)
						continue;
					// 200 ticks is 10 seconds at amplifier 0, not ambient, with particles shown. A
					// new hit on an already charmed mob re-adds the effect, which lifts its
					// remaining time back to 10 seconds rather than stacking.
					mob.func_70690_d(new PotionEffect(PotionSuccubusCharm.potion, 200, 0, false, true));
				}
			}
			// super's result is passed back unchanged, so the charm never alters the damage taken.
			return result;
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
			// Drops come from the loot table at entities/evil_succubus in the
			// new_fantasy_additions domain.
			return new ResourceLocation("new_fantasy_additions", "entities/evil_succubus");
		}

		@Override
		protected void func_110147_ax() {
			// super registers the attributes before they are set. Armour 6 reduces each incoming
			// hit before it reaches the 40 health.
			super.func_110147_ax();
			// Armour, speed, health and attack are EntityHeavenWarrior's values (guess).
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
		}
	}
}
