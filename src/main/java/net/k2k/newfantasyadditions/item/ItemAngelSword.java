/*
 * Defines the angel sword as a mod element whose item is an anonymous ItemSword of the ANGEL
 * material, named, registered and tabbed by the calls chained after its body. In the main hand it
 * adds two attribute modifiers, 14 and -2.4, to what ItemSword returns. Hits on undead targets
 * deal a second blow sized by func_150931_i. While a living holder's func_184614_ca stack equals
 * this one and its func_110143_aJ is at least 8 below func_110138_aP, an effect is topped up each
 * time func_77663_a runs. The tooltip switches between full and short lines on
 * GuiScreen.func_146272_n, and repair accepts ingotAngelic stacks.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAngelSword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null in source until Forge's ObjectHolder injection fills it with the item registered as
	 * angel_sword, which registerModels then reads.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:angel_sword")
	public static final Item block = null;
	public ItemAngelSword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 305);
	}

	@Override
	public void initElements() {
		// The supplier creates a fresh anonymous sword on each call, and the setters chained after
		// the body run on that new instance before it is returned.
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.ANGEL) {

			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap multimap = super.func_111205_h(slot);
				// Other slots get the parent's map unchanged; only MAINHAND adds the two
				// modifiers, keyed by the fields field_111210_e and field_185050_h.
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 14D, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
				}
				return multimap;
			}

			public Set<String> getToolClasses(ItemStack stack) {
				HashMap ret = new HashMap();
				// Only the key survives, so the sword reports just the class sword; the value 4
				// goes away with the map.
				ret.put("sword", 4);
				return ret.keySet();
			}

			public EnumRarity func_77613_e(ItemStack stack) {
				return EnumRarity.UNCOMMON;
			}

			@Override
			public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				//Angel swords deal damage to the undead
				if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
					// For example, if func_150931_i returns 10, an undead target takes the swing
					// plus a second hit of 10 from a source built on the attacker.
					float extraDamage = this.func_150931_i() /* actual base attack damage */;
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					target.func_70097_a(DamageSource.func_76358_a(attacker), extraDamage);
				}
				// Runs on every hit, undead or not, passing 1 and the attacker to func_77972_a
				// before the method reports true.
				stack.func_77972_a(1, attacker);
				return true;
			}

			@Override
			public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
				super.func_77663_a(stack, world, entity, slot, isSelected);

				if (entity instanceof EntityLivingBase) {
					EntityLivingBase living = (EntityLivingBase) entity;
					// Unlike the spear's isSelected test, this compares the entity's
					// func_184614_ca stack to this one; with func_110138_aP at 20, a
					// func_110143_aJ of 12 passes and 13 does not.
					if (living.func_184614_ca().equals(stack) && living.func_110143_aJ() <= living.func_110138_aP() - 8F) {
						PotionEffect activeRegen = living.func_70660_b(MobEffects.field_76428_l);
						// Reapplies the 100-tick, amplifier-2 effect only when none is active or
						// 40 or fewer remain, so a longer-running one is not reset on each call.
						if (activeRegen == null || activeRegen.func_76459_b() <= 40) {
							living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
						}
					}
				}
			}

			@SideOnly(Side.CLIENT)
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);

				// This header line is always added, before whichever pair the branch below picks.
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

				if (GuiScreen.func_146272_n()) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_full"));
				} else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_short"));
				}
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// Empty repair stacks are refused before any ore dictionary lookup.
				if (repair.func_190926_b())
					return false;
				int[] oreIDs = OreDictionary.getOreIDs(repair);
				// Returns true on the first ore name equal to ingotAngelic; without one, the
				// parent's repair rule decides.
				for (int id : oreIDs) {
					String oreName = OreDictionary.getOreName(id);
					if ("ingotAngelic".equals(oreName))
						return true;
				}
				return super.func_82789_a(toRepair, repair);
			}

		}.func_77655_b("angel_sword").setRegistryName("angel_sword").func_77637_a(TabNewFantasyAetherAdditions.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:angel_sword", "inventory"));
	}
}
