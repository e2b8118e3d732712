/*
 * Registers a battle axe with the same dragon bonus and chance-based breath cloud as the plain
 * axe, but with higher damage, a different tab and a Shift-dependent tooltip. initElements queues
 * a factory that builds, names and tabs ItemAxeCustom. Forge fills the holder field once the item
 * is registered, and registerModels reads that field to bind the model. The hit handler adds its
 * effects first and then hands off to the parent, which deals with durability and the return
 * value.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonsteelBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_battle_axe")
	public static final Item block = null;

	public ItemEnderDragonsteelBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 447);
	}

	@Override
	public void initElements() {
		// The chained setters each return the item, so the factory yields it named and placed in
		// the spartan weaponry tab.
		elements.items.add(() -> (new ItemAxeCustom().func_77655_b("ender_dragonsteel_battle_axe").setRegistryName("ender_dragonsteel_battle_axe")).func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// 44 plus the base damage of 1 gives 45 per hit, and -3 from a base speed of 4 gives 1
			// swing per second.
			super(NewFantasyModWeapons.ENDER_DRAGONSTEEL, 44.0F, -3.0F);
			setHarvestLevel("axe", 5);
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
			// Null when the target's type has no registry entry; then only the breath roll can add
			// damage.
			net.minecraft.util.ResourceLocation key = EntityList.func_191301_a(target);
			if (key != null) {
				String id = key.toString();

				// Each of the three ids gets 8 extra, applied on whichever side runs the handler.
				if (id.equals("iceandfire:firedragon") || id.equals("iceandfire:icedragon") || id.equals("iceandfire:lightningdragon")) {
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
				}
			}


			// The world is only changed on the server; the client skips the cloud and the area
			// damage.
			if (!attacker.field_70170_p.field_72995_K) {
				final float EFFECT_CHANCE = 0.4F;
				// A float in [0, 1) below 0.4 means about a 40% chance per hit.
				if (attacker.func_70681_au().nextFloat() < EFFECT_CHANCE) {
					// Target position
					final double cx = target.field_70165_t;
					final double cy = target.field_70163_u;
					final double cz = target.field_70161_v;

					// Effect properties
					final float radius = 3.0F;
					final int durationTicks = 20 * 4; // 4 seconds
					// Each application to an entity shrinks the radius by 0.03, so 20 applications
					// bring 3.0 down to 2.4.
					final float radiusOnUse = -0.03f;

					// Create AoE cloud
					final net.minecraft.entity.EntityAreaEffectCloud cloud =
							new net.minecraft.entity.EntityAreaEffectCloud(attacker.field_70170_p, cx, cy, cz);
					cloud.func_184483_a(radius);
					cloud.func_184486_b(durationTicks);
					cloud.func_184487_c(radiusOnUse);
					cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
					cloud.func_184481_a(attacker);
					cloud.func_184496_a(new net.minecraft.potion.PotionEffect(PotionEnderDragonFire.potion, 1, 0));
					attacker.field_70170_p.func_72838_d(cloud);

					// Apply damage
					final double r = radius;
					// The box spans 3 blocks each way from the target, a 6 × 6 × 6 cube rather
					// than the cloud's circle.
					final net.minecraft.util.math.AxisAlignedBB aabb =
							new net.minecraft.util.math.AxisAlignedBB(cx - r, cy - r, cz - r, cx + r, cy + r, cz + r);
					final List<net.minecraft.entity.EntityLivingBase> affected =
							attacker.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);

					target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
					for (final net.minecraft.entity.EntityLivingBase e : affected) {
						// The attacker is skipped, while the target also takes 8 here, on top of
						// any dragon bonus.
						if (e == attacker) continue;
						e.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
					}
				}
			}


			// Unlike the plain axe, durability loss and the return value come from the parent's
			// handler, which takes 2 points per hit.
			return super.func_77644_a(itemstack, target, attacker);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			// The Shift key is read each time the tooltip is built. Holding Shift picks the full
			// texts, otherwise the short ones, and the header line comes first either way.
			final boolean isShift = net.minecraft.client.gui.GuiScreen.func_146272_n();
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_short"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_short"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		}


		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The ingot is compared by item identity; otherwise the material's own repair rule
			// decides.
			return repair.func_77973_b() == ItemEnderDragonsteelIngot.block || super.func_82789_a(toRepair, repair);
		}
	}

}
