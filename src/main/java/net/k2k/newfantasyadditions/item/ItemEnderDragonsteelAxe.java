/*
 * Registers an axe that deals extra damage to three named dragon types and, on the server,
 * sometimes releases a breath cloud that damages every living entity near the target. initElements
 * queues a factory that builds, names and tabs ItemAxeCustom. Forge fills the holder field once
 * the item is registered, and registerModels reads that field. The axe subclass sets damage, speed
 * and harvest level, handles hits itself, and adds tooltip lines and a repair rule.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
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
public class ItemEnderDragonsteelAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_axe")
	public static final Item block = null;

	public ItemEnderDragonsteelAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 446);
	}

	@Override
	public void initElements() {
		// Each chained call returns the item, so the factory yields the named axe placed in the
		// tools tab.
		elements.items.add(() -> (new ItemAxeCustom().func_77655_b("ender_dragonsteel_axe").setRegistryName("ender_dragonsteel_axe")).func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// Damage 27 and speed -3. With the player's base damage 1 and base speed 4, that is 28
			// damage at 1 swing per second.
			super(NewFantasyModWeapons.ENDER_DRAGONSTEEL, 27.0F, -3.0F);
			// Sets harvest level 5 for the axe tool class, apart from whatever level the material
			// itself carries.
			this.setHarvestLevel("axe", 5);
		}

		public boolean func_77644_a(net.minecraft.item.ItemStack itemstack, net.minecraft.entity.EntityLivingBase entityToAttack, net.minecraft.entity.EntityLivingBase player){
			// Null for entity types with no registry entry, which skips the dragon bonus.
			net.minecraft.util.ResourceLocation key = EntityList.func_191301_a(entityToAttack);
			if (key != null) {
				String id = key.toString();

				// Matched by exact id string; this bonus runs without the server check used for
				// the breath below.
				if (id.equals("iceandfire:firedragon") || id.equals("iceandfire:icedragon") || id.equals("iceandfire:lightningdragon")) {
					entityToAttack.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					entityToAttack.func_70097_a(DamageSource.func_76358_a(player), 8.0F);
				}
			}


			// Only the server spawns the cloud and deals the area damage.
			if (!player.field_70170_p.field_72995_K) {
				final float EFFECT_CHANCE = 0.4F;
				// Draws from [0, 1), so roughly 40 hits in 100 release the breath.
				if (player.func_70681_au().nextFloat() < EFFECT_CHANCE) {
					// Target position
					final double cx = entityToAttack.field_70165_t;
					final double cy = entityToAttack.field_70163_u;
					final double cz = entityToAttack.field_70161_v;

					// Effect properties
					final float radius = 3.0F;
					final int durationTicks = 20 * 4; // 4 seconds
					// The cloud's radius drops by 0.03 for each entity it applies its effect to.
					final float radiusOnUse = -0.03f;

					// Create AoE cloud
					final net.minecraft.entity.EntityAreaEffectCloud cloud =
							new net.minecraft.entity.EntityAreaEffectCloud(player.field_70170_p, cx, cy, cz);
					cloud.func_184483_a(radius);
					cloud.func_184486_b(durationTicks);
					cloud.func_184487_c(radiusOnUse);
					cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
					cloud.func_184481_a(player);
					cloud.func_184496_a(new net.minecraft.potion.PotionEffect(PotionEnderDragonFire.potion, 1, 0));
					player.field_70170_p.func_72838_d(cloud);

					// Apply damage
					final double r = radius;
					// A 6-block cube around the target, so its corners, about 5.2 blocks out, lie
					// beyond the cloud's 3-block radius.
					final net.minecraft.util.math.AxisAlignedBB aabb =
							new net.minecraft.util.math.AxisAlignedBB(cx - r, cy - r, cz - r, cx + r, cy + r, cz + r);
					final List<net.minecraft.entity.EntityLivingBase> affected =
							player.field_70170_p.func_72872_a(net.minecraft.entity.EntityLivingBase.class, aabb);

					entityToAttack.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
					for (final net.minecraft.entity.EntityLivingBase e : affected) {
						// Only the attacker is excluded. The target takes this 8 as well, and a
						// dragon can take 16 extra on one hit.
						if (e == player) continue;
						e.func_70097_a(DamageSource.func_76358_a(player), 8.0F);
					}
				}
			}

			// Takes one durability point per hit; ItemTool's own hit handler, which takes 2, is
			// not called here.
			itemstack.func_77972_a(1, player);
			return true;
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Accepts the ingot held by the ingot element's holder field, and otherwise falls back
			// to the material's repair rule.
			return repair.func_77973_b() == ItemEnderDragonsteelIngot.block || super.func_82789_a(toRepair, repair);
		}
	}

}
