/*
 * Registers a halberd that adds dragon and breath-cloud effects to each hit. initElements queues a
 * supplier that builds ItemCustom, and Forge then injects the registered item into the static
 * holder, which registerModels reads on the client. On a hit, onHalberdHit deals 8 extra damage to
 * three named dragon types, then on the server rolls a 40% chance to spawn a shrinking breath
 * cloud and hit every living entity near the target except the attacker. Repairs accept the dragon
 * bone item when it is registered and otherwise fall back to the base rules.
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
 * Ender-dragon-bone halberd:
 * - +8 bonus vs ice / fire / lightning dragons
 * - Leaves Dragon Breath lingering cloud (40%)
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonBoneHalberd extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Forge fills this with the item registered under this name, and it stays null until then, so
	 * registerModels must run after registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_bone_halberd")
	public static final Item block = null;

	public ItemEnderDragonBoneHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 433);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragon_bone_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {

		public ItemCustom() {
			super(NewFantasyModWeapons.ENDER_DRAGON_BONE,
					"ender_dragon_bone_halberd",
					22.0F,
					-2.8F);
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected void onHalberdHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			World world = attacker.field_70170_p;

			// Bonus vs ice/fire/lightning dragons
			ResourceLocation key = EntityList.func_191301_a(target);
			// The key is null for an entity with no registry entry, and such a target gets no
			// dragon bonus.
			if (key != null) {
				String id = key.toString();
				if (id.equals("iceandfire:firedragon")
						|| id.equals("iceandfire:icedragon")
						|| id.equals("iceandfire:lightningdragon")) {
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
				}
			}

			// 40% Dragon Breath lingering cloud
			if (!world.field_72995_K && attacker.func_70681_au().nextFloat() < 0.4F) {
				// Reached only on the server and only for about two hits in five, since nextFloat
				// is uniform in [0,1).
				double x = target.field_70165_t;
				double y = target.field_70163_u;
				double z = target.field_70161_v;
				float radius = 3.0F;

				EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, x, y, z);
				cloud.func_184483_a(radius);
				// 80 ticks is four seconds, and shrinking by 0.03 per tick takes the radius from 3
				// down to 3 - 80*0.03 = 0.6 by the end.
				cloud.func_184486_b(80);
				cloud.func_184487_c(-0.03F);
				cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
				cloud.func_184481_a(attacker);
				cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
				world.func_72838_d(cloud);

				// The cube has side 6 around the target, the same half-width as the cloud's
				// starting radius, and it contains the target too, so a dragon hit through both
				// branches takes 8 + 8 = 16 extra.
				AxisAlignedBB aabb = new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
				List<EntityLivingBase> entities = world.func_72872_a(EntityLivingBase.class, aabb);
				target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
				for (EntityLivingBase entity : entities) {
					// Only the attacker is skipped, and unlike the target, the other entities'
					// hurt timers are not reset before the 8 lands.
					if (entity != attacker) {
						entity.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
					}
				}
			}
		}

		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
			// Shift picks the full tooltip texts and otherwise the short ones, with the dragon
			// line always before the breath line.
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_short"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_short"));
			}
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");
			// The lookup gives null when nothing is registered under that name, so the bone clause
			// fails and the base repair rule alone decides.
			return (dragonsBone != null && repair.func_77973_b() == dragonsBone) || super.func_82789_a(toRepair, repair);
		}
	}
}
