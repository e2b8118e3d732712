/*
 * Registers a staff that keeps its mana as durability, together with the projectile it fires and
 * that projectile's client renderer. RangedItem plugs into the wizardry mod's mana flask charging
 * and workbench interfaces: crystals placed in the workbench refill it. Releasing use spawns an
 * EntityMagicBolt and costs one point, unless field_75098_d is set in the player's capabilities.
 * The bolt flies as an arrow that cannot be picked up and deals 6 damage to a living target other
 * than its shooter. When that damage lands, it applies one of five random effects. It removes
 * itself on any hit except one on its shooter, or after more than 80 ticks, or once field_70254_i
 * is set.
 */
package net.k2k.newfantasyadditions.item;

import electroblob.wizardry.constants.Constants;
import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.item.IWorkbenchItem;
import electroblob.wizardry.registry.WizardryRecipes;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.Slot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSorceressStaff extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:sorceress_staff")
	public static final Item block = null;
	/**
	 * Network id given to EntityEntryBuilder for magic_bolt; it must not clash with other entity
	 * ids this mod registers.
	 */
	public static final int ENTITYID = 72;

	public ItemSorceressStaff(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 653);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:sorceress_staff", "inventory"));
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());

		// Built lazily through a supplier like the item; tracker(64, 1, true) means a 64-block
		// tracking range, updates every tick, and velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityMagicBolt.class)
				.id(new ResourceLocation("new_fantasy_additions", "magic_bolt"), ENTITYID)
				.name("magic_bolt").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda runs when the render manager builds renderers, so
		// ItemMagicMissile.block is looked up then rather than during preInit.
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicBolt.class,
				renderManager -> new RenderSnowball(
						renderManager,
						new ItemStack(ItemMagicMissile.block, 1).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public static class RangedItem extends Item implements IManaStoringItem, IWorkbenchItem {

		public RangedItem() {
			// This is the capacity the mana methods below read back through func_77958_k, so a
			// full staff holds 256 mana.
			func_77656_e(256);
			func_77664_n();
			func_77655_b("sorceress_staff");
			setRegistryName("sorceress_staff");
			func_77637_a(TabNewFantasyItems.tab);
			field_77777_bU = 1;

			// Runs in the constructor, so registration with flask charging happens each time a
			// RangedItem is built.
			WizardryRecipes.addToManaFlaskCharging(this);
		}

		@Override
		public boolean showTooltip(ItemStack stack) {
			return true;
		}

		@Override
		public int getSpellSlotCount(ItemStack stack) {
			// No spell slots, and onApplyButtonPressed below ignores the spellBooks slots.
			return 0;
		}

		@Override
		public boolean onApplyButtonPressed(EntityPlayer player, Slot centre,
				Slot crystals, Slot upgrade, Slot[] spellBooks) {

			boolean changed = false;
			ItemStack staffStack = centre.func_75211_c();

			// With an empty crystal slot or a full staff, nothing is consumed and false is
			// returned.
			if (!crystals.func_75211_c().func_190926_b() && !isManaFull(staffStack)) {

				int manaPerCrystal = Constants.MANA_PER_CRYSTAL;
				// Example: with a capacity of 256, mana of 100 and 100 mana per crystal, missing
				// is 156 and ceil(1.56) gives 2 crystals, capped by the number actually in the
				// slot.
				int missing = getManaCapacity(staffStack) - getMana(staffStack);

				// Use only as many crystals as needed to fill the staff
				int crystalCount = Math.min(crystals.func_75211_c().func_190916_E(),
						(int) Math.ceil(missing / (double) manaPerCrystal));

				// Mana is added before the same number of crystals is taken from the crystal slot.
				rechargeMana(staffStack, crystalCount * manaPerCrystal);
				crystals.func_75209_a(crystalCount);

				changed = true;
			}

			return changed;
		}

		// Mana is stored as remaining durability
		@Override
		public int getMana(ItemStack stack) {

			// Example: max 256 and damage 56 give mana 200; a fresh stack with damage 0 reads as
			// full.
			return stack.func_77958_k() - stack.func_77952_i();
		}

		@Override
		public void setMana(ItemStack stack, int mana) {

			// Inverse of getMana: setting mana 200 on a 256 staff stores damage 56.
			stack.func_77964_b(stack.func_77958_k() - mana);
		}

		@Override
		public int getManaCapacity(ItemStack stack) {

			return stack.func_77958_k();
		}

		// Keeps the staff from breaking when its mana runs out
		@Override
		public void setDamage(ItemStack stack, int damage) {
			// Clamps at max minus 1, so a 256 staff never passes damage 255 and its mana bottoms
			// out at 1 instead of the stack breaking.
			super.setDamage(stack, Math.min(damage, stack.func_77958_k() - 1));
		}

		@Override
		public boolean isManaEmpty(ItemStack stack) {
			// Treats 1 as empty because setDamage always keeps one point back, so a full 256 staff
			// fires 255 bolts before refusing.
			return getMana(stack) <= 1;
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.sorceress_staff"));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world,
				EntityPlayer player, EnumHand hand) {

			ItemStack stack = player.func_184586_b(hand);

			// field_75098_d in the player's capabilities bypasses the mana check, both here and on
			// release.
			if (isManaEmpty(stack) && !player.field_71075_bZ.field_75098_d) {
				return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
			} else {

				// No bolt is spawned here; firing happens in func_77615_a, which is reached
				// through the use started by this call.
				player.func_184598_c(hand);
				return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
			}
		}

		@Override
		public void func_77615_a(ItemStack stack, World world,
				EntityLivingBase entityLiving, int timeLeft) {

			// Non-player users are ignored, since the mana exemption check needs an EntityPlayer.
			if (!(entityLiving instanceof EntityPlayer))
				return;

			EntityPlayer player = (EntityPlayer) entityLiving;

			// timeLeft is never read, so a bolt fires however briefly the staff was held.
			if (!isManaEmpty(stack) || player.field_71075_bZ.field_75098_d) {

				if (!world.field_72995_K) {

					EntityMagicBolt bolt = new EntityMagicBolt(world, player);

					Vec3d look = player.func_70040_Z();
					// The spawn point is 1.5 blocks along the look vector from eye height. For
					// example, looking along (1, 0, 0) places the bolt 1.5 blocks in front of the
					// eyes, clear of the shooter's body.
					double offset = 1.5D;

					bolt.func_70107_b(

							player.field_70165_t + look.field_72450_a * offset,
							player.field_70163_u + player.func_70047_e()
									+ look.field_72448_b * offset,
							player.field_70161_v + look.field_72449_c * offset);

					// Velocity 2.0 with zero inaccuracy, so every bolt follows the look direction
					// exactly.
					bolt.func_70186_c(look.field_72450_a, look.field_72448_b,
							look.field_72449_c, 2.0F, 0.0F);

					world.func_72838_d(bolt);

					if (!player.field_71075_bZ.field_75098_d) {
						// Costs one point of durability, which getMana reads as one point of mana.
						stack.func_77972_a(1, player);
					}

					// With a null player argument, the sound goes to every nearby player,
					// including the shooter.
					world.func_184148_a(null,
							player.field_70165_t,
							player.field_70163_u,
							player.field_70161_v,
							NewFantasyModSounds.MAGIC,
							SoundCategory.PLAYERS,
							1.0F, 1.0F);
				}
			}
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// 72000 leaves the hold time effectively unbounded, so releasing the use is what
			// decides when to fire.
			return 72000;
		}
	}

	public static class EntityMagicBolt extends EntityArrow {

		/**
		 * Ticks since spawn, incremented once per func_70071_h_ call.
		 */
		private int life = 0;

		/**
		 * Constructor taking only a World, for creating the entity from its registered class
		 * rather than by firing it.
		 */
		public EntityMagicBolt(World worldIn) {
			super(worldIn);
			field_70251_a = PickupStatus.DISALLOWED;
		}

		public EntityMagicBolt(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
			this.field_70250_c = shooter;
			field_70251_a = PickupStatus.DISALLOWED;
		}

		@Override
		public boolean func_70067_L() {
			return !field_70128_L;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns an empty stack, so there is never anything to pick up.
			return ItemStack.field_190927_a;
		}

		@Override
		public boolean func_189652_ae() {
			return true;
		}

		@Override
		protected void func_184549_a(RayTraceResult result) {

			// Hits resolve only where field_72995_K is false, and at most once per bolt, since a
			// dead bolt returns immediately.
			if (field_70170_p.field_72995_K || field_70128_L)
				return;

			if (result.field_72313_a == RayTraceResult.Type.ENTITY && result.field_72308_g != null) {

				Entity hit = result.field_72308_g;

				// Returns without func_70106_y, so the bolt keeps flying past its own shooter.
				if (hit == this.field_70250_c)
					return;

				if (hit instanceof EntityLivingBase) {

					EntityLivingBase target = (EntityLivingBase) hit;

					// Indirect source naming the bolt as direct cause and the shooter as attacker,
					// with func_76348_h and func_82726_p applied.
					DamageSource source = new EntityDamageSourceIndirect("magic_bolt",
							this, this.field_70250_c).func_76348_h().func_82726_p();

					// Effects are applied only when func_70097_a returns true.
					if (target.func_70097_a(source, 6.0F)) {
						applyRandomEffect(target);
					}
				}
			}

			// Also reached for block hits and non-living entities, so every hit except one on the
			// shooter ends the bolt.
			func_70106_y();
		}

		private void applyRandomEffect(EntityLivingBase target) {

			// nextInt(5) returns 0 to 4, one value per case, so each effect has a 1 in 5 chance.
			int r = field_70170_p.field_73012_v.nextInt(5);

			// Durations are in ticks at 20 per second: 120 is 6 s, 80 is 4 s and 160 is 8 s;
			// amplifier 1 means level II.
			switch (r) {

				case 0:
					target.func_70690_d(new PotionEffect(
							MobEffects.field_76436_u,
							120, 1));
					break;

				case 1:
					target.func_70690_d(new PotionEffect(
							MobEffects.field_76440_q,
							80, 0));
					break;

				case 2:
					target.func_70690_d(new PotionEffect(
							MobEffects.field_76421_d,
							160, 1));
					break;

				case 3:
					target.func_70690_d(new PotionEffect(
							MobEffects.field_76437_t,
							160, 1));
					break;

				case 4:
					target.func_70690_d(new PotionEffect(
							MobEffects.field_188424_y,
							120, 1));
					break;
			}
		}

		@Override
		public void func_70071_h_() {
			// The parent tick moves the bolt and handles hits before the lifetime is counted.
			super.func_70071_h_();
			life++;

			// Despawn after a short lifetime or once stuck in a block
			if (life > 80 || field_70254_i) {

				// Because life must exceed 80, the bolt lasts 81 ticks, about 4 seconds. Removal
				// happens only where field_72995_K is false.
				if (!field_70170_p.field_72995_K) {
					func_70106_y();
				}
			}
		}
	}
}
