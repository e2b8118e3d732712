/*
 * Defines the angel spear as a mod element whose item is an anonymous ItemBaseSpear built from the
 * ANGEL material, the name angel_spear and the values 17 and -2.6, then placed in a creative tab
 * by the call chained after the class body. The subclass hooks the base spear's onSpearHit and
 * addExtraNotes to add an extra hit on undead targets and the tooltip lines. It also overrides
 * func_77663_a to refresh an effect on whoever holds it selected while their func_110143_aJ sits 8
 * or more below func_110138_aP. Repair accepts ingotAngelic stacks, and registerModels binds the
 * injected item to its inventory model.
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAngelSpear extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection assigns the item registered as angel_spear;
	 * registerModels reads it afterwards.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:angel_spear")
	public static final Item block = null;

	public ItemAngelSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 304);
	}

	@Override
	public void initElements() {
		// The queued supplier builds a new anonymous item each time it is called, and the tab is
		// set on that result before it is returned.
		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.ANGEL, "angel_spear", 17F, -2.6F) {

			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set reaches the caller, so the spear reports the single class
				// sword; the value 4 is discarded with the map.
				HashMap ret = new HashMap();
				ret.put("sword", 4);
				return ret.keySet();
			}

			public EnumRarity func_77613_e(ItemStack stack) {
				return EnumRarity.UNCOMMON;
			}

			@Override
			protected void onSpearHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				//Angel spears deal damage to the undead
				if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
					target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
					target.func_70097_a(DamageSource.func_76358_a(attacker), field_150934_a /* base attack damage */);
				}
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
				super.func_77663_a(itemstack, world, entity, slot, isSelected);

				if (isSelected && entity instanceof EntityLivingBase) {
					EntityLivingBase living = (EntityLivingBase) entity;
					// With func_110138_aP at 20, a value of 12 passes and 13 does not; the whole
					// check is skipped unless the spear is the selected stack of a living entity.
					if (living.func_110143_aJ() <= living.func_110138_aP() - 8F) {
						PotionEffect activeRegen = living.func_70660_b(MobEffects.field_76428_l);
						// An effect with more than 40 left is left alone, so the 100-tick,
						// amplifier-2 effect is reapplied only when it is absent or nearly spent,
						// not on every call.
						if (activeRegen == null || activeRegen.func_76459_b() <= 40) {
							living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
						}
					}
				}
			}

			@Override
			protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
				// isShift picks the full text keys and otherwise the short ones, two lines either
				// way.
				if (isShift) {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_full"));
				} else {
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
					list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.angelic_blessing_short"));
				}
			}

			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// Empty repair stacks are refused before the ore dictionary is consulted.
				if (repair.func_190926_b())
					return false;
				int[] oreIDs = OreDictionary.getOreIDs(repair);
				// Returns true on the first ore name equal to ingotAngelic; stacks without it fall
				// through to the parent's rule.
				for (int id : oreIDs) {
					String oreName = OreDictionary.getOreName(id);
					if ("ingotAngelic".equals(oreName))
						return true;
				}
				return super.func_82789_a(toRepair, repair);
			}

		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is bound to the inventory variant; block must already hold the injected item
		// when this runs.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:angel_spear", "inventory"));
	}
}
