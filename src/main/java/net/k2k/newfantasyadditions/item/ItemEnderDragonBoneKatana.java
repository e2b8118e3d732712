/*
 * Registers a katana whose hit hook returns its bonus damage to the caller instead of hurting the
 * target itself. initElements queues ItemCustom, Forge injects the registered item into the static
 * holder, and registerModels binds its inventory model on the client. onKatanaHit adds 8 for three
 * named dragon types, and on a server-side 40% roll it spawns a shrinking breath cloud, deals 8 to
 * the other living entities nearby, and adds 8 more to the result. Dragon bone repairs the katana
 * when that item is registered.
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
 * Ender-dragon-bone katana:
 * - +8 extra damage vs ice / fire / lightning dragons
 * - 40% chance to leave a damaging Dragon Breath cloud
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonBoneKatana extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * This is null until Forge injects the item registered under this name, and the model
	 * registration depends on it being set.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_bone_katana")
	public static final Item block = null;

	public ItemEnderDragonBoneKatana(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 435);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragon_bone_katana", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana {

		public ItemCustom() {
			super(NewFantasyModWeapons.ENDER_DRAGON_BONE,
					"ender_dragon_bone_katana",
					13.0F,
					-2.0F);
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		protected float onKatanaHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			World world = attacker.field_70170_p;
			// The bonus is summed here and returned, and the target is never damaged directly in
			// this method.
			float extraDamage = 0.0F;

			ResourceLocation key = EntityList.func_191301_a(target);
			// An unregistered entity type has a null key and adds nothing here.
			if (key != null) {
				String id = key.toString();
				if (id.equals("iceandfire:firedragon")
						|| id.equals("iceandfire:icedragon")
						|| id.equals("iceandfire:lightningdragon")) {
					extraDamage += 8.0F;
				}
			}

			// A client-side call never enters this branch, so it returns only 0 or 8, while the
			// server can return 0, 8 or 16.
			if (!world.field_72995_K && attacker.func_70681_au().nextFloat() < 0.4F) {
				double x = target.field_70165_t;
				double y = target.field_70163_u;
				double z = target.field_70161_v;
				float radius = 3.0F;

				EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, x, y, z);
				cloud.func_184483_a(radius);
				// The cloud lasts 80 ticks, and at -0.03 per tick its radius falls from 3 to 0.6
				// before it expires.
				cloud.func_184486_b(80);
				cloud.func_184487_c(-0.03F);
				cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
				cloud.func_184481_a(attacker);
				cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
				world.func_72838_d(cloud);

				// This 6-block cube around the target matches the cloud's starting radius.
				AxisAlignedBB aabb = new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
				List<EntityLivingBase> affected = world.func_72872_a(EntityLivingBase.class, aabb);
				for (EntityLivingBase entity : affected) {
					// The target is skipped because its share of the cloud damage is added to the
					// returned value below instead of being dealt as a separate hit.
					if (entity != attacker && entity != target) {
						entity.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
					}
				}
				extraDamage += 8.0F;
			}

			// For example, a fire dragon on a successful roll gives 8 + 8 = 16, and a plain mob
			// with no roll gives 0.
			return extraDamage;
		}

		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
			// Shift picks the full tooltip texts and otherwise the short ones.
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
			// The lookup gives null when no dragon bone item is registered, and then only the base
			// repair rule counts.
			Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");
			return (dragonsBone != null && repair.func_77973_b() == dragonsBone) || super.func_82789_a(toRepair, repair);
		}
	}
}
