/*
 * Registers the angel halberd and binds its inventory model on the client. The item itself is
 * ItemCustom, a subclass of ItemBaseHalberd that gets its material, name, damage and speed from
 * the super constructor. It fills in the hooks that class exposes: the undead hit, the extra
 * tooltip notes and the repair check. On top of these it adds a regeneration check on each
 * inventory tick.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The halberd family on the angel material, with the angel rules: extra damage to undead and
 * Regeneration III while selected at 8 or more health below the maximum. Damage 26: spear 17 + 9,
 * as the dark and phoenix halberds are their spear + 9.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAngelHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered under this id; the model binding below depends
	 * on that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:angel_halberd")
	public static final Item block = null;

	public ItemAngelHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1604);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:angel_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {
		public ItemCustom() {
			// 26 is the attack damage and -2.8 the speed from the class comment; the creative tab
			// is set after the base constructor runs.
			super(NewFantasyModWeapons.ANGEL, "angel_halberd", 26.0F, -2.8F);
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public Set<String> getToolClasses(ItemStack stack) {
			// Only the key set leaves this method, so the level 4 is never seen by callers.
			HashMap<String, Integer> ret = new HashMap<>();
			ret.put("sword", 4);
			return ret.keySet();
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		// Undead take a second hit of the base damage, as with the angel spear.
		@Override
		protected void onHalberdHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
				target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
				// The extra hit uses field_150934_a, the base damage, as mob damage from the
				// attacker; targets that are not undead get nothing from this hook.
				target.func_70097_a(DamageSource.func_76358_a(attacker), field_150934_a);
			}
		}

		@Override
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
			super.func_77663_a(stack, world, entity, slot, isSelected);
			// The check runs only while the halberd is the selected slot of a living entity;
			// stacks in other slots never trigger it.
			if (isSelected && entity instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) entity;
				if (living.func_110143_aJ() <= living.func_110138_aP() - 8F) {
					PotionEffect activeRegen = living.func_70660_b(MobEffects.field_76428_l);
					// With a maximum of 20, health must be 12 or less. The effect is renewed only
					// when none is active or 40 ticks or fewer remain, so the 100-tick effect is
					// refreshed about every 60 ticks.
					if (activeRegen == null || activeRegen.func_76459_b() <= 40) {
						living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
					}
				}
			}
		}

		@Override
		protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
			// Only the two angel lines are added here, the _full pair when isShift is true and the
			// _short pair otherwise.
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_short"));
			}
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_190926_b())
				return false;
			// An empty stack has already been refused. One ingotAngelic name accepts the stack;
			// anything else falls to the base class's rule.
			for (int id : OreDictionary.getOreIDs(repair))
				if ("ingotAngelic".equals(OreDictionary.getOreName(id)))
					return true;
			return super.func_82789_a(toRepair, repair);
		}
	}
}
