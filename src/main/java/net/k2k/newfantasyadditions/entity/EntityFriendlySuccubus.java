/*
 * Defines a flying companion mob, its client renderer and its hand-built model. preInit runs on
 * the client only and binds EntityCustom to a RenderLiving that draws ModelTamedsuccubus with one
 * fixed texture. EntityCustom moves with a flying navigator and move helper. It follows and fights
 * for its owner through prioritized AI tasks, and on server updates near a badly hurt owner it
 * closes in and keeps a regeneration effect topped up. When a hit is accepted it charms living
 * mobs within five blocks, while a synced flag saved in NBT can make it refuse damage outright.
 */
package net.k2k.newfantasyadditions.entity;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemSmallerBeholderEye;
import net.k2k.newfantasyadditions.potion.PotionSuccubusCharm;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class EntityFriendlySuccubus extends ElementsNewFantasyAdditionsMod.ModElement {
	public static final int ENTITYID = 30;
	public EntityFriendlySuccubus(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 35);
	}

	/**
	 * The lambda is a factory: each call receives the render manager and builds a RenderLiving
	 * around a new ModelTamedsuccubus, with 0.5 as the shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only renderer registration
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelTamedsuccubus(), 0.5f) {
			// Every instance maps to the same texture, whose layout must match the 128 by 64 size
			// and UV offsets the model uses.
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("new_fantasy_additions:textures/entity/friendly_succubus.png");
			}
		});
	}


	/**
	 * Both client and server construct this class; code that only the server may run is gated on
	 * the world's client flag field_72995_K, as in the owner-support block and the sit toggle.
	 */
	public static class EntityCustom extends EntityTameable {

		/**
		 * Boolean held in the entity data manager so its value is synchronized to clients; it gets
		 * its default in func_70088_a, and setDarkInvulnerable and isDarkInvulnerable are its only
		 * writer and reader here.
		 */
		private static final DataParameter<Boolean> IS_INVULNERABLE =
				EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

		/**
		 * Sizes the hitbox to 0.6 wide and 1.8 tall. The sit task and the navigator are normally
		 * created during the superclass constructor through the overridden func_184651_r and
		 * func_175447_b, so the two guards only fill them in when absent. The move helper is
		 * always replaced with a flight helper, and a water path cost of -1 makes the pathfinder
		 * treat water nodes as blocked.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70178_ae = true;
			this.func_110163_bv();
			this.func_70903_f(false);
			if (this.field_70911_d == null) this.field_70911_d = new EntityAISit(this);
			if (!(this.field_70699_by instanceof PathNavigateFlying)) this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
			this.func_184644_a(PathNodeType.WATER, -1.0f);
		}

		/**
		 * Used when the navigator is first built, so pathing uses flying nodes from the start.
		 */
		@Override
		protected PathNavigate func_175447_b(World worldIn) {
			return new PathNavigateFlying(this, worldIn);
		}

		@Override
		public boolean func_70072_I() {
			// While in water, each call adds 0.05 to vertical motion before delegating, nudging
			// the mob upward; the inherited result is returned unchanged.
			if (this.func_70090_H()) {
				this.field_70181_x += 0.05;
			}
			return super.func_70072_I();
		}


		/**
		 * Lower numbers take precedence in the task lists. Sit at 1 outranks following (speed 1.2,
		 * starting beyond 10 blocks, stopping within 2) and melee at speed 1.3. Targeting prefers
		 * whoever hurt the owner, then whatever the owner hit, then its own attacker, with true
		 * letting it call nearby allies.
		 */
		@Override
		protected void func_184651_r() {
			// Kept in the inherited field because the interaction handler flips this task's state
			// directly.
			this.field_70911_d = new EntityAISit(this);
			this.field_70714_bg.func_75776_a(1, this.field_70911_d);
			this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwner(this, 1.2, 10.0f, 2.0f));
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.3, true));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
			this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
		}


		/**
		 * Returns false without dealing damage for null, for the owning player, and for any tamed
		 * entity whose owner UUID equals this one's. If this mob has no owner UUID, equals(null)
		 * fails, so other owned pets can still be struck. Otherwise damage is the current attack
		 * attribute value, 13 by default, and the result says whether the target accepted the hit.
		 */
		@Override
		public boolean func_70652_k(Entity entityIn) {
			if (entityIn == null) return false;

			// No friendly fire on actual player owner
			if (this.func_70909_n() && entityIn instanceof EntityPlayer) {
				UUID ownerId = this.func_184753_b();
				UUID playerId = ((EntityPlayer)entityIn).func_110124_au();
				if (ownerId != null && ownerId.equals(playerId)) {
					return false;
				}
			}

			// No friendly fire on tamed pets of the same owner
			if (entityIn instanceof EntityTameable) {
				EntityTameable other = (EntityTameable)entityIn;
				if (other.func_70909_n() && other.func_184753_b() != null
						&& other.func_184753_b().equals(this.func_184753_b())) {
					return false;
				}
			}

			// No attack damage attribute, no attack
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				// Guards the read below, which would fail with a NullPointerException if the
				// attribute were not registered.
				return false;
			}
			float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
			return entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
		}


		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}


		/**
		 * Answers true only for CREATURE, ignoring forSpawnCount.
		 */
		public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
			return type == EnumCreatureType.CREATURE;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * The flag is written after the inherited data under the key DarkInvulnerable, which the
		 * reader below must match.
		 */
		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74757_a("DarkInvulnerable", this.isDarkInvulnerable());
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			// The presence check keeps the registered default of false for saved data that lacks
			// the key.
			if (compound.func_74764_b("DarkInvulnerable")) {
				this.setDarkInvulnerable(compound.func_74767_n("DarkInvulnerable"));
			}
		}

		/**
		 * Runs every tick on both sides. A sitting mob has its motion zeroed and returns before
		 * any owner logic, so it neither follows nor heals. Otherwise, on the server, a tamed mob
		 * with a found owner steers toward the owner, faces them and supports them when their
		 * health is low.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();

			if (this.func_70906_o()) {
				// Zeroing all three motion components every tick holds a sitting mob in place;
				// note that func_189654_d(true) runs on both branches.
				this.field_70159_w = 0.0;
				this.field_70181_x = 0.0;
				this.field_70179_y = 0.0;
				this.func_189654_d(true);
				return;
			} else {
				this.func_189654_d(true);
			}

			// Client copies skip this block, so movement targets, effects and particles come from
			// the server. When func_70902_q finds no owner entity, the rest of the owner logic is
			// skipped for this tick.
			if (!this.field_70170_p.field_72995_K && this.func_70909_n()) {
				EntityLivingBase owner = this.func_70902_q();
				if (owner == null) return;
				// Squared distances avoid a square root: 16 means 4 blocks and 100 means 10, so at
				// 5 blocks away (25) the mob both flies toward and looks at the owner.
				double distanceToOwnerSq = this.func_70068_e(owner);
				if (distanceToOwnerSq > 16.0) {
					// The target is 2.2 above the owner at speed 1.2, set on the move helper
					// directly rather than through the navigator.
					this.field_70765_h.func_75642_a(owner.field_70165_t, owner.field_70163_u + 2.2, owner.field_70161_v, 1.2);
				}

				// Look at owner if within 10 blocks
				if (distanceToOwnerSq < 100.0) {
					this.func_70671_ap().func_75651_a(owner, 30.0F, 30.0F);
				}

				// Fraction of current to maximum health: 8 of 20 gives 0.4, which meets the
				// threshold and triggers support, while 9 of 20 (0.45) does not.
				float healthPercent = owner.func_110143_aJ() / owner.func_110138_aP();

				// Heal the owner when at or below 40% health
				if (healthPercent <= 0.4f && !this.func_70906_o()) {
					this.func_70671_ap().func_75651_a(owner, 30.0F, 30.0F);

					// The two ranges overlap: between 3 and 4 blocks (squared 9 to 16) the mob
					// keeps pathing in at speed 1.5 while also healing, beyond 4 it only paths,
					// and within 3 it only heals.
					double distSq = this.func_70068_e(owner);
					if (distSq > 9.0) {
						this.field_70699_by.func_75497_a(owner, 1.5);
					}

					if (distSq < 16.0) {
						PotionEffect activeRegen = owner.func_70660_b(MobEffects.field_76428_l);
						// Reapplies regeneration at amplifier 2 for 100 ticks when the owner has
						// none, has a weaker one, or has 20 ticks or fewer left. An amplifier-2
						// effect with 60 ticks left is left alone, so the refresh happens about
						// once per 80 ticks rather than every tick.
						if (activeRegen == null || activeRegen.func_76458_c() < 2 || activeRegen.func_76459_b() <= 20) {
							owner.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
							// Sends entity status byte 7 to tracking clients, only on the ticks
							// where the effect is refreshed.
							this.field_70170_p.func_72960_a(this, (byte)7);
						}

						// heart particles
						if (this.field_70173_aa % 10 == 0) {
							// Fires when the counter field_70173_aa is a multiple of 10. The cast
							// to WorldServer depends on the client-flag check at the top of this
							// block, and spawning through the server world sends the five
							// particles to nearby clients.
							WorldServer worldServer = (WorldServer)this.field_70170_p;
							worldServer.func_175739_a(EnumParticleTypes.HEART, this.field_70165_t, this.field_70163_u + 1.2, this.field_70161_v, 5, 0.4, 0.4, 0.4, 0.02, new int[0]);
						}
					}
				}
			}
		}


		// Owner right-click: heal with a beholder eye or toggle sitting
		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
			// On a tamed mob only the owner gets past this point, and others get false without
			// reaching the inherited handler; an untamed mob goes straight to the inherited
			// handler.
			ItemStack itemstack = player.func_184586_b(hand);
			if (this.func_70909_n()) {
				UUID ownerId = this.func_184753_b();
				boolean isOwner = (ownerId != null && ownerId.equals(player.func_110124_au()));
				if (!isOwner) {
					return false;
				}
				// Heals 10 with a beholder eye only while below maximum health, so at full health
				// the eye falls through to the sit toggle. This branch has no side check and runs
				// on client and server alike.
				if (itemstack.func_77973_b() == ItemSmallerBeholderEye.block && this.func_110143_aJ() < this.func_110138_aP()) {
					// One eye is consumed unless the player's capabilities flag field_75098_d is
					// set.
					if (!player.field_71075_bZ.field_75098_d) {
						itemstack.func_190918_g(1);
					}
					this.func_70691_i(10.0f);
					this.func_70908_e(true);
					return true;
				}
				// The toggle runs only on the server and only for the main hand, since the
				// interaction arrives once per hand and one click should flip sitting once. The
				// entity flag and the sit task are set together so both agree.
				if (!this.field_70170_p.field_72995_K && hand == EnumHand.MAIN_HAND) {
					boolean nextState = !this.func_70906_o();
					this.func_70904_g(nextState);
					this.field_70911_d.func_75270_a(nextState);
					// Clearing the jump flag, the current path and the attack target stops
					// movement and fighting already in progress, so the new state applies at once.
					this.field_70703_bu = false;
					this.field_70699_by.func_75499_g();
					this.func_70624_b(null);
					if (nextState) {
						this.field_70159_w = 0.0;
						this.field_70181_x = 0.0;
						this.field_70179_y = 0.0;
					}
					return true;
				}
			}
			return super.func_184645_a(player, hand);
		}

		/**
		 * Returns null, so this class never yields offspring.
		 */
		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			return null;
		}

		// The beholder eye is the breeding item
		public boolean func_70877_b(ItemStack stack) {
			return (stack.func_77973_b() == ItemSmallerBeholderEye.block);
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// The super call must come first so inherited parameters are registered; the setter
			// and getter need this registration before they are used.
			this.field_70180_af.func_187214_a(IS_INVULNERABLE, false);
		}

		public void setDarkInvulnerable(boolean value) {
			this.field_70180_af.func_187227_b(IS_INVULNERABLE, value);
		}

		public boolean isDarkInvulnerable() {
			return this.field_70180_af.func_187225_a(IS_INVULNERABLE);
		}

		/**
		 * Checks run in order: the invulnerability flag, then hits whose immediate source entity
		 * is a thrown potion, then the single source constant field_76379_h. Each returns false
		 * without calling the inherited handler. The server charms nearby mobs only when the
		 * inherited handler reports the damage as taken.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (this.isDarkInvulnerable())
				return false;

			if (source.func_76364_f() instanceof EntityPotion)
				return false;

			if (source == DamageSource.field_76379_h)
				return false;

			boolean result = super.func_70097_a(source, amount);

			if (!this.field_70170_p.field_72995_K && result) {
				this.applyCharmToNearbyMobs();
			}
			return result;
		}

		/**
		 * Collects every EntityLiving whose box intersects this mob's box grown by 5 in each
		 * direction and gives each PotionSuccubusCharm for 200 ticks at amplifier 0. Players are
		 * not EntityLiving subclasses, so they are not charmed here, while the owner's pets and
		 * hostile mobs are treated alike. Each accepted hit reapplies the effect.
		 */
		private void applyCharmToNearbyMobs() {
			List<EntityLiving> mobs = this.field_70170_p.func_72872_a(EntityLiving.class, this.func_174813_aQ().func_186662_g(5.0));
			for (EntityLiving mob : mobs) {
				// The grown box always contains this mob, so it is skipped explicitly, as are mobs
				// already marked dead.
				if (mob == this || mob.field_70128_L)
					continue;
				// The last two arguments are the ambient and show-particles flags.
				mob.func_70690_d(new PotionEffect(PotionSuccubusCharm.potion, 200, 0, false, true));
			}
		}

		// Sounds
		public SoundEvent func_184639_G() {
			return NewFantasyModSounds.NYMPH_AMBIENT;
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return NewFantasyModSounds.NYMPH_HURT;
		}
		public SoundEvent func_184615_bR() {
			return NewFantasyModSounds.NYMPH_DEATH;
		}

		/**
		 * Volume multiplier for the sounds above.
		 */
		protected float func_70599_aP() { return 1.0f; }


		@Override
		protected void func_110147_ax() {
			// Attack damage and field_193334_e are registered on the attribute map before their
			// base values are set, because func_110148_a finds only registered attributes. Base
			// values: 50 health, 0.3 movement, 13 attack damage, 13 for field_188791_g and 0.4 for
			// field_193334_e. func_70652_k reads the attack value at the moment of each strike.
			super.func_110147_ax();
			// Registers the attack damage attribute
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(13.0);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13.0);
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Switches the flag read by func_189652_ae back on after each inherited tick if
			// anything cleared it, matching what func_70636_d sets.
			if (!this.func_189652_ae())
				this.func_189654_d(true);
		}

		/**
		 * Both of these callbacks have empty bodies, so the inherited fall handling does nothing
		 * for this mob.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {}
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {}
	}


	/**
	 * Model on a 128 by 64 texture. Parts attached with func_78792_a render and rotate with their
	 * parent. Each ModelBox takes texture u and v, corner offset, integer size and a grow amount;
	 * a negative grow shrinks the box, and a final true mirrors the texture for left-side parts.
	 */
	public class ModelTamedsuccubus extends ModelBase {
		private final ModelRenderer Head;
		private final ModelRenderer EarL_r1;
		private final ModelRenderer EarR_r1;
		private final ModelRenderer Hair3_r1;
		private final ModelRenderer Hair2_r1;
		private final ModelRenderer RightHorn;
		private final ModelRenderer LeftHorn;
		private final ModelRenderer Body;
		private final ModelRenderer LeftWing_r1;
		private final ModelRenderer RightWing_r1;
		private final ModelRenderer Chest;
		private final ModelRenderer Chest2_r1;
		private final ModelRenderer Chest1_r1;
		private final ModelRenderer Tail;
		private final ModelRenderer Tail3_r1;
		private final ModelRenderer Tail2_r1;
		private final ModelRenderer Tail1_r1;
		private final ModelRenderer ArmR;
		private final ModelRenderer RA1_r1;
		private final ModelRenderer ArmL;
		private final ModelRenderer LA1_r1;
		private final ModelRenderer LegR;
		private final ModelRenderer RL2_r1;
		private final ModelRenderer LegL;
		private final ModelRenderer RL2_r2;

		public ModelTamedsuccubus() {
			this.field_78090_t = 128;
			this.field_78089_u = 64;

			this.Head = new ModelRenderer(this);
			this.Head.func_78793_a(0.0F, 2.0F, 0.0F);
			this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 0, -4.0F, -7.5F, -4.0F, 8, 8, 8, -0.4F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 39, 7, -4.0F, -7.5F, -4.0F, 8, 8, 1, -0.2F, false));

			this.EarL_r1 = new ModelRenderer(this);
			this.EarL_r1.func_78793_a(3.0F, -2.0F, 0.0F);
			this.Head.func_78792_a(this.EarL_r1);
			// Rotations are in radians; the ears are placed symmetrically about the head with yaw
			// of +0.3054 and -0.3054.
			setRotationAngle(this.EarL_r1, 0.0F, 0.3054F, 0.0F);
			this.EarL_r1.field_78804_l.add(new ModelBox(this.EarL_r1, 25, 39, 1.0F, -2.0F, -1.0F, 0, 3, 5, 0.0F, false));

			this.EarR_r1 = new ModelRenderer(this);
			this.EarR_r1.func_78793_a(-3.0F, -2.0F, 0.0F);
			this.Head.func_78792_a(this.EarR_r1);
			setRotationAngle(this.EarR_r1, 0.0F, -0.3054F, 0.0F);
			this.EarR_r1.field_78804_l.add(new ModelBox(this.EarR_r1, 25, 39, -1.0F, -2.0F, -1.0F, 0, 3, 5, 0.0F, false));

			this.Hair3_r1 = new ModelRenderer(this);
			this.Hair3_r1.func_78793_a(-3.0F, 5.0F, 2.0F);
			this.Head.func_78792_a(this.Hair3_r1);
			setRotationAngle(this.Hair3_r1, 3.098F, 0.0F, 3.1416F);
			this.Hair3_r1.field_78804_l.add(new ModelBox(this.Hair3_r1, 38, 50, -7.5F, -4.0F, -2.6F, 9, 9, 3, -0.5F, false));

			this.Hair2_r1 = new ModelRenderer(this);
			this.Hair2_r1.func_78793_a(-3.0F, 5.0F, 3.0F);
			this.Head.func_78792_a(this.Hair2_r1);
			setRotationAngle(this.Hair2_r1, 3.0543F, 0.0F, 3.1416F);
			this.Hair2_r1.field_78804_l.add(new ModelBox(this.Hair2_r1, 38, 39, -7.0F, -8.0F, -2.0F, 8, 8, 3, -0.5F, false));

			this.RightHorn = new ModelRenderer(this);
			this.RightHorn.func_78793_a(-3.0F, -5.0F, -4.0F);
			this.Head.func_78792_a(this.RightHorn);
			this.RightHorn.field_78804_l.add(new ModelBox(this.RightHorn, 2, 52, -1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F, false));
			this.RightHorn.field_78804_l.add(new ModelBox(this.RightHorn, 2, 57, -1.0F, -4.0F, -1.0F, 1, 2, 1, 0.0F, false));

			this.LeftHorn = new ModelRenderer(this);
			this.LeftHorn.func_78793_a(3.0F, -5.0F, -4.0F);
			this.Head.func_78792_a(this.LeftHorn);
			this.LeftHorn.field_78804_l.add(new ModelBox(this.LeftHorn, 2, 52, -1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F, true));
			this.LeftHorn.field_78804_l.add(new ModelBox(this.LeftHorn, 2, 57, 0.0F, -4.0F, -1.0F, 1, 2, 1, 0.0F, true));

			this.Body = new ModelRenderer(this);
			this.Body.func_78793_a(0.0F, 2.0F, 0.0F);
			this.Body.field_78804_l.add(new ModelBox(this.Body, 16, 16, -4.0F, -0.6F, -2.0F, 8, 12, 4, -0.5F, false));

			this.LeftWing_r1 = new ModelRenderer(this);
			this.LeftWing_r1.func_78793_a(0.0F, 9.0F, 3.0F);
			this.Body.func_78792_a(this.LeftWing_r1);
			// The wings start with only a yaw rotation. func_78087_a overwrites only their z
			// rotation each frame, so this yaw is kept.
			setRotationAngle(this.LeftWing_r1, 0.0F, 0.7854F, 0.0F);
			this.LeftWing_r1.field_78804_l.add(new ModelBox(this.LeftWing_r1, 1, 13, 1.0F, -10.0F, -1.0F, 0, 10, 20, 0.0F, false));

			this.RightWing_r1 = new ModelRenderer(this);
			this.RightWing_r1.func_78793_a(-1.0F, 9.0F, 1.0F);
			this.Body.func_78792_a(this.RightWing_r1);
			setRotationAngle(this.RightWing_r1, 0.0F, -0.7854F, 0.0F);
			this.RightWing_r1.field_78804_l.add(new ModelBox(this.RightWing_r1, 1, 13, 1.0F, -10.0F, 0.0F, 0, 10, 20, 0.0F, false));
			// Chest has no boxes of its own; it is a pivot, so the breathing tilt set on it moves
			// both chest pieces together.
			this.Chest = new ModelRenderer(this);
			this.Chest.func_78793_a(0.0F, 4.0F, 0.0F);
			this.Body.func_78792_a(this.Chest);

			this.Chest2_r1 = new ModelRenderer(this);
			this.Chest2_r1.func_78793_a(1.0F, 1.0F, -1.0F);
			this.Chest.func_78792_a(this.Chest2_r1);
			setRotationAngle(this.Chest2_r1, 0.7854F, 0.0F, -0.1745F);
			this.Chest2_r1.field_78804_l.add(new ModelBox(this.Chest2_r1, 2, 46, -0.2F, -2.0F, -0.7F, 2, 2, 2, 0.6F, true));

			this.Chest1_r1 = new ModelRenderer(this);
			this.Chest1_r1.func_78793_a(-1.0F, 1.0F, -1.0F);
			this.Chest.func_78792_a(this.Chest1_r1);
			setRotationAngle(this.Chest1_r1, 0.7854F, 0.0F, 0.1745F);
			this.Chest1_r1.field_78804_l.add(new ModelBox(this.Chest1_r1, 2, 46, -1.8F, -2.0F, -0.7F, 2, 2, 2, 0.6F, false));

			// Tail is likewise a pivot without boxes, and its three segments follow the sway set
			// on it each frame.
			this.Tail = new ModelRenderer(this);
			this.Tail.func_78793_a(0.0F, 9.0F, 2.0F);
			this.Body.func_78792_a(this.Tail);

			this.Tail3_r1 = new ModelRenderer(this);
			this.Tail3_r1.func_78793_a(0.0F, 8.0F, 3.0F);
			this.Tail.func_78792_a(this.Tail3_r1);
			setRotationAngle(this.Tail3_r1, -0.6109F, 0.0F, 0.0F);
			this.Tail3_r1.field_78804_l.add(new ModelBox(this.Tail3_r1, 2, 57, -0.5F, -1.3F, -1.4F, 1, 1, 5, -0.2F, false));

			this.Tail2_r1 = new ModelRenderer(this);
			this.Tail2_r1.func_78793_a(0.0F, 3.0F, 1.0F);
			this.Tail.func_78792_a(this.Tail2_r1);
			setRotationAngle(this.Tail2_r1, -1.309F, 0.0F, 0.0F);
			this.Tail2_r1.field_78804_l.add(new ModelBox(this.Tail2_r1, 2, 57, -0.5F, -1.3F, -0.4F, 1, 1, 5, 0.0F, false));

			this.Tail1_r1 = new ModelRenderer(this);
			this.Tail1_r1.func_78793_a(0.0F, 0.0F, -1.0F);
			this.Tail.func_78792_a(this.Tail1_r1);
			setRotationAngle(this.Tail1_r1, -0.8727F, 0.0F, 0.0F);
			this.Tail1_r1.field_78804_l.add(new ModelBox(this.Tail1_r1, 2, 57, -0.5F, -1.0F, -1.0F, 1, 1, 5, 0.0F, false));

			// The arms and legs are not children of Body, so they are rendered on their own and do
			// not follow body rotation.
			this.ArmR = new ModelRenderer(this);
			this.ArmR.func_78793_a(-4.0F, 2.0F, 0.0F);

			this.RA1_r1 = new ModelRenderer(this);
			this.RA1_r1.func_78793_a(0.0F, 1.0F, 0.0F);
			this.ArmR.func_78792_a(this.RA1_r1);
			setRotationAngle(this.RA1_r1, 0.0F, 0.0F, 0.0873F);
			this.RA1_r1.field_78804_l.add(new ModelBox(this.RA1_r1, 77, 16, -2.6F, -0.7F, -2.0F, 4, 5, 4, -0.6F, false));
			this.RA1_r1.field_78804_l.add(new ModelBox(this.RA1_r1, 40, 16, -2.6F, -1.7F, -2.0F, 4, 12, 4, -0.8F, false));

			this.ArmL = new ModelRenderer(this);
			this.ArmL.func_78793_a(4.0F, 2.0F, 0.0F);

			this.LA1_r1 = new ModelRenderer(this);
			this.LA1_r1.func_78793_a(0.0F, 1.0F, 0.0F);
			this.ArmL.func_78792_a(this.LA1_r1);
			setRotationAngle(this.LA1_r1, 0.0F, 0.0F, -0.0873F);
			this.LA1_r1.field_78804_l.add(new ModelBox(this.LA1_r1, 77, 16, -1.6F, -0.7F, -2.0F, 4, 5, 4, -0.6F, true));
			this.LA1_r1.field_78804_l.add(new ModelBox(this.LA1_r1, 40, 16, -1.6F, -1.7F, -2.0F, 4, 12, 4, -0.8F, true));

			this.LegR = new ModelRenderer(this);
			this.LegR.func_78793_a(-1.9F, 13.0F, 0.0F);
			this.LegR.field_78804_l.add(new ModelBox(this.LegR, 0, 16, -2.0F, -0.6F, -2.0F, 4, 12, 4, -0.5F, false));

			this.RL2_r1 = new ModelRenderer(this);
			this.RL2_r1.func_78793_a(0.9F, 0.0F, 0.0F);
			this.LegR.func_78792_a(this.RL2_r1);
			setRotationAngle(this.RL2_r1, 0.0F, 0.0F, 0.1745F);
			this.RL2_r1.field_78804_l.add(new ModelBox(this.RL2_r1, 57, 16, -2.9F, -0.6F, -2.0F, 4, 7, 4, -0.3F, false));

			this.LegL = new ModelRenderer(this);
			this.LegL.func_78793_a(1.9F, 13.0F, 0.0F);
			this.LegL.field_78804_l.add(new ModelBox(this.LegL, 0, 16, -2.0F, -0.6F, -2.0F, 4, 12, 4, -0.5F, true));

			this.RL2_r2 = new ModelRenderer(this);
			this.RL2_r2.func_78793_a(-0.9F, 0.0F, 0.0F);
			this.LegL.func_78792_a(this.RL2_r2);
			setRotationAngle(this.RL2_r2, 0.0F, 0.0F, -0.1745F);
			this.RL2_r2.field_78804_l.add(new ModelBox(this.RL2_r2, 57, 16, -1.1F, -0.6F, -2.0F, 4, 7, 4, -0.3F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the six roots are drawn here; wings, chest, tail, ears, hair and horns render
			// through their parents.
			this.Head.func_78785_a(scale);
			this.Body.func_78785_a(scale);
			this.ArmR.func_78785_a(scale);
			this.ArmL.func_78785_a(scale);
			this.LegR.func_78785_a(scale);
			this.LegL.func_78785_a(scale);
		}

		/**
		 * Used while building the parts; func_78087_a writes the rotation fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			// Recomputes every animated angle each frame. The arm angles are reset first because
			// later steps add to them, and without the reset those offsets would build up from
			// frame to frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// rotate head to mob's yaw/pitch
			this.Head.field_78796_g = netHeadYaw * 0.017453292F;
			// 0.017453292 converts degrees to radians.
			this.Head.field_78795_f = headPitch * 0.017453292F;

			// wing flap
			this.RightWing_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// The right wing's phase is shifted by pi, so the wings swing in opposite directions;
			// amplitude scales with limbSwingAmount and is zero when the mob is still.
			this.LeftWing_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			// reset arms
			this.ArmR.field_78795_f = 0.0F;
			this.ArmL.field_78795_f = 0.0F;
			this.ArmR.field_78808_h = 0.0F;
			this.ArmL.field_78808_h = 0.0F;
			this.ArmR.field_78796_g = 0.0F;
			this.ArmL.field_78796_g = 0.0F;

			if (entity instanceof EntityCustom && ((EntityCustom)entity).func_70906_o()) {
				// sitting arm pose
				this.ArmR.field_78795_f = -0.349F;
				// The sitting pose sets both arms to -0.349 on x and spreads them by ±0.436 on z;
				// sitIdle adds at most ±0.03, so the x angle stays between -0.379 and -0.319.
				this.ArmR.field_78808_h = -0.436F;
				this.ArmL.field_78795_f = -0.349F;
				this.ArmL.field_78808_h = 0.436F;
				float sitIdle = MathHelper.func_76126_a(ageInTicks * 0.05F) * 0.03F;
				this.ArmR.field_78795_f += sitIdle;
				this.ArmL.field_78795_f += sitIdle;
			} else {
				// arm swing while moving
				float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
				// Opposite signs make the arms swing against each other, with a peak of 0.6 times
				// limbSwingAmount.
				this.ArmR.field_78795_f -= walk;
				this.ArmL.field_78795_f += walk;

				// idle sway when nearly still
				if (limbSwingAmount < 0.05F) {
					// Below 0.05 swing, the arms sway in opposite directions with the age counter,
					// up to ±0.08 on x and ±0.016 on z.
					float idle = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.08F;
					this.ArmR.field_78795_f += idle;
					this.ArmL.field_78795_f -= idle;
					this.ArmR.field_78808_h += idle * 0.2F;
					this.ArmL.field_78808_h -= idle * 0.2F;
				}
			}

			// leg swing
			this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
			// The legs swing in opposite phase with amplitude 1.2 times limbSwingAmount, twice the
			// arm amplitude.
			this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.2F * limbSwingAmount;

			// breathing
			float breathingAngle = 0.0436F;
			// Chest tilt oscillates within ±0.0436 radians with the age counter.
			this.Chest.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.08F) * breathingAngle;

			// tail sway
			float baseTailX = 0.15F;
			// Tail x has a 0.15 base plus ±0.08 sway, and y sways at a different rate (0.12
			// against 0.15), so the two motions drift out of step. The final += adds walking sway
			// to the value assigned just above, so nothing carries over between frames.
			this.Tail.field_78795_f = baseTailX + MathHelper.func_76134_b(ageInTicks * 0.15F) * 0.08F;
			this.Tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.12F) * 0.15F;
			this.Tail.field_78795_f += MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.12F * limbSwingAmount;
		}
	}
}
