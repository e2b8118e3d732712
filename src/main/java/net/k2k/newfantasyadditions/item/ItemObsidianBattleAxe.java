/*
 * Adds a heavier obsidian battle axe in the mod's weapon tab and binds its inventory model. It
 * uses the same tool material and "ingotObsidian" repair rule as the plain obsidian axe, with
 * attack damage 15 instead of 11. Its client tooltip adds a weapon-properties heading and a
 * fireproof line. The short or full fireproof text is chosen by whether shift is held while the
 * tooltip is built.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemObsidianBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Stays null until the axe built in initElements is registered under this id; registerModels
	 * reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_battle_axe")
	public static final Item block = null;

	public ItemObsidianBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 555);
	}

	@Override
	public void initElements() {
		// Translation key and registry name are both "obsidian_battle_axe", matching the holder id
		// and the model path.
		elements.items.add(() -> (new ItemAxeCustom().func_77655_b("obsidian_battle_axe").setRegistryName("obsidian_battle_axe")).func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// Same material and speed as the plain obsidian axe, but attack damage 15.
			super(NewFantasyModWeapons.OBSIDIAN, 15,  -3.2f);
			this.setHarvestLevel("axe", 3);
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			// The base tooltip lines come first, then the heading, then exactly one fireproof
			// line.
			super.func_77624_a(stack, worldIn, list, flagIn);

			// The shift state is read each time the tooltip is built, so the text switches as soon
			// as the key is pressed or released.
			boolean isShift = GuiScreen.func_146272_n();

			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

			// Holding shift shows the full description.
			if (isShift) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));

			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
			}
		}

		// Any item registered as "ingotObsidian" repairs this axe.
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack never repairs.
			if (repair.func_190926_b()) {
				return false;
			}

			// A stack can carry several ore names, so all of them are checked; a stack with none
			// skips the loop.
			int[] oreIDs = OreDictionary.getOreIDs(repair);

			for (int id : oreIDs) {
				String oreName = OreDictionary.getOreName(id);

				if ("ingotObsidian".equals(oreName)) {
					return true;
				}
			}

			// With no "ingotObsidian" name, the decision falls to the base check on the tool
			// material's repair item.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
