/*
 * Registers the angel battle axe, an ItemAxe subclass built from NewFantasyModWeapons.ANGEL with
 * 22 and -3.0 and given an axe harvest level of 4. Two behaviours hang off the same stack. A
 * func_77663_a call on a living holder whose func_184614_ca() equals this stack reapplies an
 * effect once func_110143_aJ() is 8 below func_110138_aP(). A hit on an UNDEAD target deals a
 * second func_70097_a of field_77865_bY before the parent's hit handling runs. A shift-dependent
 * tooltip and an ingotAngelic repair tag complete the item, and initElements applies name,
 * registry name and tab by chaining calls on the new instance.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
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
public class ItemAngelBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:angel_battle_axe")
	public static final Item block = null;

	public ItemAngelBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 294);
	}

	@Override
	public void initElements() {
		// The chain runs on the freshly built ItemAxeCustom, and what gets added to the list is
		// the result of the last call, func_77637_a.
		elements.items.add(() -> new ItemAxeCustom().func_77655_b("angel_battle_axe").setRegistryName("angel_battle_axe")
				.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:angel_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			super(NewFantasyModWeapons.ANGEL, 22, (float) -3.0D);
			setHarvestLevel("axe", 4);
		}

		@Override
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
			super.func_77663_a(stack, world, entity, slot, isSelected);

			// Holders that are not EntityLivingBase get only the parent's behaviour.
			if (entity instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) entity;

				if (living.func_184614_ca().equals(stack)) {
					// The threshold sits 8 below func_110138_aP(). With 20, the check passes at 12
					// and fails at 12.5, and a holder at the full value never qualifies.
					if (living.func_110143_aJ() <= (living.func_110138_aP() - 8f)) {
						PotionEffect activeRegen = living.func_70660_b(MobEffects.field_76428_l);
						// Re-adding only when activeRegen is null or its func_76459_b() is 40 or
						// less keeps the effect from being rebuilt on every call. A value of 41 is
						// left alone, while 40 is replaced by a fresh effect with 100 and 2.
						if (activeRegen == null || activeRegen.func_76459_b() <= 40) {
							living.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
						}
					}
				}
			}
		}

		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
				target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
				// The extra damage equals field_77865_bY and is attributed to the attacker through
				// DamageSource.func_76358_a.
				target.func_70097_a(DamageSource.func_76358_a(attacker), field_77865_bY);
			}
			// The parent's hit handling and result still apply after the extra hit, for undead and
			// other targets alike.
			return super.func_77644_a(stack, target, attacker);
		}

		
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);

			// The shift state is read once, so both detail lines of one call come from the same
			// state.
			boolean isShift = GuiScreen.func_146272_n();
			// The header line is always added, so the list grows by three lines beyond the
			// parent's in either branch.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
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
			if (repair.func_190926_b()) {
				return false;
			}

			// Can repair with items that share an ore dictionary tag
			int[] ids = OreDictionary.getOreIDs(repair);
			for(int id : ids) {
				// Angel items repair with ingotAngelic instead of the adamantite tag; empty stacks
				// were already refused above.
				if ("ingotAngelic".equals(OreDictionary.getOreName(id))){
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
