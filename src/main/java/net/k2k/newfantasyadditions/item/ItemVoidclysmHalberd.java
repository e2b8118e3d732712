/*
 * Registers a rare halberd built on ItemBaseHalberd whose right-click sends out a shockwave. On
 * use it plays a sound. Where field_72995_K is false it also draws a ring of particles and finds
 * the living entities in a cube around the player. Each of those entities except the player gets
 * two effects, damage and a horizontal push away from the player. After all targets, it sets a
 * 120-tick value on the player's tracker for this item. The tooltip hook adds a short or full
 * ability line, and a crystal item looked up by name also repairs it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemVoidclysmHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:voidclysm_halberd")
	public static final Item block = null;

	public ItemVoidclysmHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 669);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:voidclysm_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		public ItemCustom() {
			super(
				EnumHelper.addToolMaterial("VOIDCLYSM_HALBERD", 5, 3600, 14f, 48f, 28),
				"voidclysm_halberd",
				48.0f,
				-2.8f
			);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		/* Right-click: shockwave that weakens, slows, damages and knocks back nearby entities */
		@Override
		public ActionResult<ItemStack> func_77659_a(
			World world,
			EntityPlayer player,
			EnumHand hand
		) {
			ItemStack itemstack = player.func_184586_b(hand);
			// The radius sets both the particle ring and the half-width of the search cube.
			double radius = 3D;
			float damage = 49.0F;

			// The sound plays before the side check, so it runs on both sides.
			world.func_184148_a(
				null,
				player.field_70165_t,
				player.field_70163_u,
				player.field_70161_v,
				SoundEvents.field_191247_bq,
				SoundCategory.PLAYERS,
				1.0F,
				1.0F
			);

			// Every change to entities happens inside this branch; when field_72995_K is true,
			// only the sound and the returned result remain.
			if (!world.field_72995_K) {
				if (world instanceof WorldServer) {
					WorldServer ws = (WorldServer) world;

					// Steps of 10 degrees from 0 to 350 give 36 particles; at i = 90 the angle is
					// pi/2, so dx is about 0 and dz is 3.
					for (int i = 0; i < 360; i = i + 10) {
						double angle = i * Math.PI / 180.0;
						double dx = Math.cos(angle) * radius;
						double dz = Math.sin(angle) * radius;

						ws.func_175739_a(
							EnumParticleTypes.END_ROD,
							player.field_70165_t + dx,
							player.field_70163_u + 0.5D,
							player.field_70161_v + dz,
							1,
							0D,
							0D,
							0D,
							0.02D,
							new int[0]
						);
					}
				}

				// The cube is 6 blocks on each axis, so a target near a corner, about 4.24 blocks
				// away horizontally (the square root of 3 squared plus 3 squared), is still hit
				// though it lies outside the 3-block particle ring.
				AxisAlignedBB area = new AxisAlignedBB(
					player.field_70165_t - radius,
					player.field_70163_u - radius,
					player.field_70161_v - radius,
					player.field_70165_t + radius,
					player.field_70163_u + radius,
					player.field_70161_v + radius
				);

				for (EntityLivingBase target : world.func_72872_a(EntityLivingBase.class, area)) {
					// The player always lies inside its own cube and is skipped, so the shockwave
					// never hits its user.
					if (target == player) continue;

					// Both effects last 100 ticks at amplifier 2.
					target.func_70690_d(new PotionEffect(
						MobEffects.field_76437_t, 100, 2
					));
					target.func_70690_d(new PotionEffect(
						MobEffects.field_76421_d, 100, 2
					));

					// Every other entity in the cube takes the full 49 damage, whatever its
					// distance.
					target.func_70097_a(
						DamageSource.func_76365_a(player).func_76348_h(),
						damage
					);

					// Only targets passing func_184222_aU() are pushed; effects and damage are
					// applied to every target before this check.
					if (target.func_184222_aU()) {
						double d0 = target.field_70165_t - player.field_70165_t;
						double d1 = target.field_70161_v - player.field_70161_v;
						// Only horizontal distance counts: for a target 3 east and 4 south, len is
						// 5 and the arguments become (1.2, 0.4, 1.6).
						double len = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
						// A target directly above or below the player has len 0 and is skipped,
						// which avoids dividing by zero.
						if (len > 0D) {
							target.func_70024_g(
								(d0 / len) * 2.0D,
								0.4D,
								(d1 / len) * 2.0D
							);
							target.field_70133_I = true;
						}
					}
				}

				// Set once per use, after every target is handled, and only inside the branch
				// above.
				player.func_184811_cZ().func_185145_a(this, 120);
			}

			// SUCCESS is returned on every call, with the held stack unchanged.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		protected void addExtraNotes(
			ItemStack stack,
			World world,
			List<String> list,
			boolean isShift
		) {
			if (isShift) {
				list.add(I18n.func_74838_a(
					"tooltip.new_fantasy_additions.voidclysm_ability_full"
				));
			} else {
				list.add(I18n.func_74838_a(
					"tooltip.new_fantasy_additions.voidclysm_ability_short"
				));
			}
		}

		/* Voidclysm crystals also repair this weapon */
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item crystal = Item.func_111206_d("da:voidclysm_crystal");
			// The crystal, or anything the superclass accepts, repairs the halberd; a null lookup
			// leaves only the superclass check.
			return (crystal != null && repair.func_77973_b() == crystal)
				|| super.func_82789_a(toRepair, repair);
		}
	}
}
