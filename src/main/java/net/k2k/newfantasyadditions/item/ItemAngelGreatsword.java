/*
 * Registers the angel greatsword and binds its inventory model on the client. The supplier handed
 * to elements.items builds an anonymous ItemSword subclass on demand. That subclass swaps the
 * sword's attribute map for fixed main-hand values, hits undead a second time, keeps a wounded
 * holder regenerating on each inventory tick, writes the blessing tooltip and takes angelic ingots
 * for repair. The static field receives the item registered under the same id, and registerModels
 * reads it.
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

/**
 * Angel greatsword: the greatsword family's numbers on the angel material (spear 17 + 7, as the
 * dark and phoenix greatswords are their spear + 7), with the angel rules: extra damage to undead
 * and Regeneration III while held at 8 or more health below the maximum.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAngelGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this id, so registerModels has to
	 * run after item registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:angel_greatsword")
	public static final Item block = null;

	public ItemAngelGreatsword(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1603);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSword(NewFantasyModWeapons.ANGEL) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// A fresh map is built and super is never called, so the sword's own
				// material-based modifiers are replaced, not added to.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				// Every slot other than the main hand gets an empty map, so the sword gives no
				// bonus from the off hand.
				if (slot == EntityEquipmentSlot.MAINHAND) {
					// Operation 0 adds the amount flat: 24 is the spear's 17 plus 7, and the next
					// line adds -2.6 to the second attribute in the same way.
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 24.0D, 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6D, 0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so callers see the single class "sword" and the 4
				// stored as its value is lost.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 4);
				return ret.keySet();
			}

			@Override
			public EnumRarity func_77613_e(ItemStack stack) {
				return EnumRarity.UNCOMMON;
			}

			@Override
			public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				// Undead take a second hit of func_150931_i, as with the angel glaive.
				if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					// The extra hit deals func_150931_i() as mob damage from the attacker, on top
					// of the swing that triggered this call.
					target.func_70097_a(DamageSource.func_76358_a(attacker), func_150931_i());
				}
				// Super is not called, so this is the only durability cost per hit: one point for
				// undead and other targets alike.
				stack.func_77972_a(1, attacker);
				return true;
			}

			@Override
			public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
				super.func_77663_a(stack, world, entity, slot, isSelected);
				if (entity instanceof EntityLivingBase) {
					EntityLivingBase living = (EntityLivingBase) entity;
					// Here the held stack from func_184614_ca() is compared with this stack, where
					// the other angel weapons use isSelected. With a maximum of 20, the check
					// passes at 12 health or less.
					if (living.func_184614_ca().equals(stack) && living.func_110143_aJ() <= living.func_110138_aP() - 8F) {
						PotionEffect activeRegen = living.func_70660_b(MobEffects.field_76428_l);
						// The effect is reapplied only when none is active or 40 ticks or fewer
						// remain, so a 100-tick effect is refreshed about every 60 ticks rather
						// than every tick.
						if (activeRegen == null || activeRegen.func_76459_b() <= 40) {
							living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
						}
					}
				}
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
				super.func_77624_a(stack, worldIn, list, flagIn);
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
				// When func_146272_n() is true the _full pair is added, otherwise the _short pair;
				// the properties header comes first either way.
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
				if (repair.func_190926_b())
					return false;
				// One matching ore name is enough. An empty stack is refused before the lookup,
				// and anything else falls back to ItemSword's rule for the ANGEL material.
				for (int id : OreDictionary.getOreIDs(repair))
					if ("ingotAngelic".equals(OreDictionary.getOreName(id)))
						return true;
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("angel_greatsword").setRegistryName("angel_greatsword").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:angel_greatsword", "inventory"));
	}
}
