/*
 * Registers the angel glaive as an anonymous ItemSword built from NewFantasyModWeapons.ANGEL, then
 * named, registered and given its tab by the chain on the new instance. The subclass replaces the
 * main-hand attribute map with two fixed modifiers and reports the sword tool class. It shares the
 * battle axe's pattern: an extra func_70097_a on UNDEAD targets, an effect reapplied while the
 * holder's func_110143_aJ() sits 8 or more below func_110138_aP(), a shift-dependent tooltip and
 * an ingotAngelic repair tag. Unlike that axe, its hit handler damages the stack itself and never
 * calls the parent.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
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
public class ItemAngelGlaive extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:angel_glaive")
	public static final Item block = null;

	public ItemAngelGlaive(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 295);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.ANGEL) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// A fresh map without the parent's entries: for MAINHAND it holds exactly the two
				// modifiers below, and for every other slot it is empty.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				if (slot == EntityEquipmentSlot.MAINHAND) {
					// 20.0 is keyed by field_111264_e's name with id field_111210_e, and -3.0 by
					// field_188790_f's name with id field_185050_h, both with operation 0.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 20.0D, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.0D, 0));
				}
				
				return multimap;
			}
			@Override
			public Set<String> getToolClasses(ItemStack itemstack) {
				// Built anew on each call, and the returned key set holds only "sword".
				HashMap<String, Integer> ret = new HashMap();
				ret.put("sword", 4);
				return ret.keySet();
			}

			@Override
			public EnumRarity func_77613_e(ItemStack stack) {
				return EnumRarity.UNCOMMON;
			}
			
			@Override
			public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
					// The extra amount is whatever func_150931_i() returns, read at hit time
					// rather than fixed here.
					float extraDamage = func_150931_i();
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					target.func_70097_a(DamageSource.func_76358_a(attacker), extraDamage);
				}
				// Because the parent is not called, this func_77972_a(1, attacker) is the stack's
				// only damage from the hit, and true is returned for undead and other targets
				// alike.
				stack.func_77972_a(1, attacker);
				return true;
			}

			@Override
			public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
				super.func_77663_a(stack, world, entity, slot, isSelected);

				if (entity instanceof EntityLivingBase) {
					EntityLivingBase living = (EntityLivingBase) entity;

					if (living.func_184614_ca().equals(stack)) {
						// Same threshold as the battle axe: 8 below func_110138_aP(), so 12 when
						// that value is 20.
						if (living.func_110143_aJ() <= (living.func_110138_aP() - 8f)) {
							PotionEffect activeRegen = living.func_70660_b(MobEffects.field_76428_l);
							// The effect is renewed to 100 and 2 only when there is none or its
							// func_76459_b() has run down to 40 or less; at 41 nothing is added.
							if (activeRegen == null || activeRegen.func_76459_b() <= 40) {
								living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
							}
						}
					}
				}
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
				super.func_77624_a(stack, worldIn, list, flagIn);

				// The header is always added first, and func_146272_n() then picks the full or
				// short wording, so three lines follow the parent's either way.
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
				// Empty repair stacks are refused before any lookup.
				if (repair.func_190926_b()) {
					return false;
				}

				// Can repair with items that share an ore dictionary tag
				int[] ids = OreDictionary.getOreIDs(repair);
				for(int id : ids) {
					// The match on ingotAngelic is exact and case-sensitive. The first matching id
					// returns true, and untagged stacks go to ItemSword's own check.
					String oreName = OreDictionary.getOreName(id);
					if ("ingotAngelic".equals(oreName)){
						return true;
					}
				}
				return super.func_82789_a(toRepair, repair);
			}
			
		}.func_77655_b("angel_glaive").setRegistryName("angel_glaive").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is mapped, to the inventory model named like the ObjectHolder key.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:angel_glaive", "inventory"));
	}
}
