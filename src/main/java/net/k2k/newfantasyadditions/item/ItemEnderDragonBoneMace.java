/*
 * Registers a mace whose hit behaviour lives in an anonymous subclass built inside the
 * registration supplier, with the registered item injected by Forge into the static holder for
 * client model binding. On each hit onMaceHit deals 8 extra damage to three named dragon types,
 * then on the server has a 40% chance to spawn a shrinking breath cloud and deal 8 damage to every
 * living entity around the target except the attacker. Its tooltip adds three note lines, in a
 * short or full form chosen by the shift flag, and dragon bone works as repair material when that
 * item is registered.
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonBoneMace extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Forge sets this field after registration, and until then it is null, so registerModels must
	 * not run before that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_bone_mace")
	public static final Item block = null;

	public ItemEnderDragonBoneMace(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 437);
	}

	@Override
	public void initElements() {
		// Every run of the supplier builds a new anonymous mace, and the chained call at the end
		// sets its creative tab.
		elements.items.add(() -> new BaseItemMace(
				NewFantasyModWeapons.ENDER_DRAGON_BONE,
				"ender_dragon_bone_mace",
				16.0F,
				-2.8F,
				1.0F) {

			@Override
			protected void onMaceHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				ResourceLocation key = EntityList.func_191301_a(target);
				// A target with no registry key gets no dragon bonus, though the cloud roll below
				// still applies.
				if (key != null) {
					String id = key.toString();
					if (id.equals("iceandfire:firedragon")
							|| id.equals("iceandfire:icedragon")
							|| id.equals("iceandfire:lightningdragon")) {
						target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
						target.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
					}
				}

				// The world is read from the attacker each time, and the branch runs only on the
				// server when nextFloat in [0,1) falls under 0.4.
				if (!attacker.field_70170_p.field_72995_K && attacker.func_70681_au().nextFloat() < 0.4F) {
					double cx = target.field_70165_t;
					double cy = target.field_70163_u;
					double cz = target.field_70161_v;
					float radius = 3.0F;

					EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(attacker.field_70170_p, cx, cy, cz);
					cloud.func_184483_a(radius);
					// The cloud lasts 80 ticks, four seconds, and shrinks by 0.03 per tick from
					// radius 3 to 0.6.
					cloud.func_184486_b(80);
					cloud.func_184487_c(-0.03F);
					cloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
					cloud.func_184481_a(attacker);
					cloud.func_184496_a(new PotionEffect(PotionEnderDragonFire.potion, 1, 0));
					attacker.field_70170_p.func_72838_d(cloud);

					// This cube reaches 3 blocks from the target's position on every axis, so it
					// always contains the target.
					AxisAlignedBB aabb = new AxisAlignedBB(cx - radius, cy - radius, cz - radius, cx + radius, cy + radius, cz + radius);
					List affected = attacker.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
					// The dragon bonus above has already set the target's hurt time again, so it
					// is cleared once more for the cloud's 8 to land in full.
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the target's 8
					for (Object o : affected) {
						EntityLivingBase e = (EntityLivingBase) o;
						// Only the attacker is excluded, so a dragon target takes 8 + 8 = 16 extra
						// on a successful roll.
						if (e != attacker) {
							e.func_70097_a(DamageSource.func_76358_a(attacker), 8.0F);
						}
					}
				}
			}

			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
				// With shift held the full texts are shown and otherwise the short ones, in the
				// order undead, slayer, breath.
				if (isShift) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_full"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_full"));
				} else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_slayer_short"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.dragon_breath_short"));
				}
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");
				// When nothing is registered as dragon bone the lookup returns null, and the base
				// repair rule alone decides.
				return (dragonsBone != null && repair.func_77973_b() == dragonsBone) || super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragon_bone_mace", "inventory"));
	}
}
