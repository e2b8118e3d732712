/*
 * Registers a hammer whose whole behaviour sits in an anonymous subclass built inside the
 * registration supplier. Forge injects the registered item into the static holder, and the client
 * model registration then reads it. Each hit deals 8 extra damage to three named dragon types,
 * then on the server has a 40% chance to leave a shrinking breath cloud and deal 8 damage to every
 * living entity around the target but the attacker. The hammer also reports a pickaxe tool class
 * and accepts dragon bone as repair material when that item is registered.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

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
 * Ender-dragon-bone hammer:
 * - +8 extra damage vs ice / fire / lightning dragons
 * - 40% chance to leave a damaging Dragon Breath cloud
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonBoneHammer extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * This stays null until Forge injects the registered item, so anything reading it, such as
	 * registerModels, has to run after registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_bone_hammer")
	public static final Item block = null;

	public ItemEnderDragonBoneHammer(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 434);
	}

	@Override
	public void initElements() {
		// Each time the supplier runs it builds a new anonymous hammer and sets its creative tab
		// through the chained call at the end.
		elements.items.add(() -> new ItemBaseHammer(
				NewFantasyModWeapons.ENDER_DRAGON_BONE,
				"ender_dragon_bone_hammer",
				16.0F,
				-3.2F) {

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so the level 4 stored here never leaves the
				// method, and every stack reports the single class pickaxe.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("pickaxe", 4);
				return ret.keySet();
			}

			@Override
			protected void onHammerHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				World world = attacker.field_70170_p;

				ResourceLocation key = EntityList.func_191301_a(target);
				// A target with no registry key skips the dragon bonus, and the cloud roll still
				// happens.
				if (key != null) {
					String id = key.toString();
					if (id.equals("iceandfire:firedragon")
							|| id.equals("iceandfire:icedragon")
							|| id.equals("iceandfire:lightningdragon")) {
						target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
						target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
					}
				}

				// The cloud needs a server world and a roll under 0.4 on nextFloat, which is about
				// 40% of hits.
				if (!world.field_72995_K && attacker.func_70681_au().nextFloat() < 0.4F) {
					float radius = 3.0F;
					EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, target.field_70165_t,
							target.field_70163_u, target.field_70161_v);
					cloud.func_184483_a(radius);
					// The cloud lasts 80 ticks, four seconds, while its radius falls 0.03 per tick
					// from 3 to 0.6.
					cloud.func_184486_b(80);
					cloud.func_184487_c(-0.03F);
					cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
					cloud.func_184481_a(attacker);
					cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
					world.func_72838_d(cloud);

					// This is a 6-block cube centred on the target's position, so the target
					// always lies inside it and gets the 8 as well.
					AxisAlignedBB aabb = new AxisAlignedBB(
							target.field_70165_t - radius, target.field_70163_u - radius, target.field_70161_v - radius,
							target.field_70165_t + radius, target.field_70163_u + radius, target.field_70161_v + radius);
					// The query is by the EntityLivingBase class, which is why each element is
					// cast to that type in the loop.
					List entities = world.func_72872_a(EntityLivingBase.class, aabb);
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
					for (Object o : entities) {
						EntityLivingBase e = (EntityLivingBase) o;
						// Only the attacker is left out, so a dragon target takes 8 from the bonus
						// plus 8 here, 16 extra in all.
						if (e != attacker) {
							e.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
						}
					}
				}
			}

			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
				// Shift shows the full slayer and breath texts, and without it the short ones
				// appear in the same order.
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
				// If no item is registered as dragon bone the lookup gives null, and only the base
				// repair rule applies.
				Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");
				return (dragonsBone != null && repair.func_77973_b() == dragonsBone) || super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragon_bone_hammer", "inventory"));
	}
}
