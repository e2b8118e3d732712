/*
 * Registers the halberd as a mod element whose item, ItemCustom, extends ItemBaseHalberd.
 * onHalberdHit returns nothing, so it deals the dragon and cloud damage directly, as the glaive
 * does. addExtraNotes supplies three tooltip lines picked by isShift. Rarity and repair are
 * overridden on the same class, and the ObjectHolder field carries the registered item to the
 * client-side model binding.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.potion.PotionEnderDragonFire;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The halberd family on the ender dragonsteel material, with the dragonsteel rules of the battle
 * axe, katana, mace and spear: 8 more damage to Ice and Fire dragons, a dragon breath cloud on 40%
 * of hits, fireproof (FireproofItemsHandler), repaired by the dragonsteel ingot. Damage 63: the
 * adamantite halberd's 66 - 3, as the dragonsteel battle axe, katana, mace and spear are their
 * adamantite ones - 3.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonsteelHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * This stays null until Forge injects the item, so registerModels must follow registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_halberd")
	public static final Item block = null;

	public ItemEnderDragonsteelHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1618);
	}

	@Override
	public void initElements() {
		// Each call yields a new ItemCustom, fully set up by its constructor.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_halberd", "inventory"));
	}

	/**
	 * All dragonsteel behaviour sits in this subclass's overrides, while the base class receives
	 * the stats.
	 */
	public static class ItemCustom extends ItemBaseHalberd {
		public ItemCustom() {
			// ItemBaseHalberd is given the material, registry name, damage 63 and speed -2.8.
			super(NewFantasyModWeapons.ENDER_DRAGONSTEEL, "ender_dragonsteel_halberd", 63.0F, -2.8F);
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			// The rarity is the same for every stack.
			return EnumRarity.RARE;
		}

		@Override
		protected void onHalberdHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// The attacker's world drives the side test below.
			World world = attacker.field_70170_p;
			// 8 more to Ice and Fire dragons.
			ResourceLocation key = EntityList.func_191301_a(target);
			// Without a registry key the target skips the dragon check. Each dragon type is
			// matched by its full namespace:path id.
			if (key != null) {
				String id = key.toString();
				if (id.equals("iceandfire:firedragon") || id.equals("iceandfire:icedragon") || id.equals("iceandfire:lightningdragon")) {
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
				}
			}
			// On 40% of server-side hits a dragon breath cloud, and 8 to every living thing in the box but
			// the attacker (the target included).
			if (!world.field_72995_K && attacker.func_70681_au().nextFloat() < 0.4F) {
				double x = target.field_70165_t;
				double y = target.field_70163_u;
				double z = target.field_70161_v;
				// This radius sizes the cloud and the cubic query box, 6 blocks across around the
				// target.
				float radius = 3.0F;
				EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, x, y, z);
				cloud.func_184483_a(radius);
				cloud.func_184486_b(80);
				cloud.func_184487_c(-0.03F);
				cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
				cloud.func_184481_a(attacker);
				cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
				world.func_72838_d(cloud);
				AxisAlignedBB aabb = new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
				// The query includes the target and the attacker.
				List<EntityLivingBase> hit = world.func_72872_a(EntityLivingBase.class, aabb);
				target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
				for (EntityLivingBase entity : hit) {
					// Only the attacker is excluded, so a dragon target on a successful roll takes
					// two extra 8s beyond the swing.
					if (entity != attacker) {
						entity.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
					}
				}
			}
		}

		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
			// With shift the full trio is shown, otherwise the short trio, in the same order.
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
			// Repair matches the ingot item by identity, or falls back to the ENDER_DRAGONSTEEL
			// material rule.
			return repair.func_77973_b() == ItemEnderDragonsteelIngot.block || super.func_82789_a(toRepair, repair);
		}
	}
}
