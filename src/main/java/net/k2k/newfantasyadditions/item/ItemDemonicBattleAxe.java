/*
 * Defines a battle axe on ItemAxe with the DEMONIC tool material and registers it with a client
 * inventory model. initElements chains the unlocalized name, the registry name and the tab onto
 * each new instance. Forge then injects the registered item into block, which registerModels
 * binds. Each hit calls func_70015_d(8) on the target and may add a potion effect before deferring
 * to ItemAxe. The axe reports RARE rarity, shows property notes in its tooltip, and accepts any
 * ingotDemonic ore-dictionary stack for anvil repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonicBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:demonic_battle_axe")
	public static final Item block = null;
	public ItemDemonicBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 387);
	}

	@Override
	public void initElements() {
		// The registry name set here must match the ObjectHolder id's path, or block never gets
		// filled.
		elements.items.add(() -> new ItemAxeCustom().func_77655_b("demonic_battle_axe").setRegistryName("demonic_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
  }

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// ItemAxe's constructor takes the material, the attack damage (27) and the attack
			// speed (-3.0).
			super(NewFantasyModWeapons.DEMONIC, 27F, -3.0F);
			setHarvestLevel("axe", 4);
		}

		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			target.func_70015_d(8);
			// 40 * 0.01F is 0.4, so a uniform float from [0,1) passes on about 40 of every 100
			// hits.
			if (field_77697_d.nextFloat() <= 40 * 0.01F) {
				// The effect lasts 120 ticks, which is 6 seconds at 20 ticks per second, at
				// amplifier 2, shown as level III.
				target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 120, 2));
			}
			// Both effects are applied before the superclass call, so they take effect whatever it
			// returns.
			return super.func_77644_a(stack, target, attacker);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			// GuiScreen is a client-only class, which is why this method is marked SideOnly
			// CLIENT.
			boolean isShift = GuiScreen.func_146272_n();
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
			// The header line is always added, and the boolean then picks the full or short forms
			// of both notes. Each call therefore adds exactly three lines after the superclass
			// lines.
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_full"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
			}
			else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.demonic_touch_short"));
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		}


		// Allow Anvil Repairs with ingotDemonic
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Empty stacks are rejected before the ore dictionary is queried.
			if (repair.func_190926_b()) {
				return false;
			}

			// A match on any one of the stack's ore names is enough, so a stack registered under
			// several names still passes.
			for (int id : OreDictionary.getOreIDs(repair)) {
					final String oreName = OreDictionary.getOreName(id);
					if ("ingotDemonic".equals(oreName)) {
						return true;
				}
			}

			// Stacks with no ingotDemonic entry fall back to ItemAxe's material-based check.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
