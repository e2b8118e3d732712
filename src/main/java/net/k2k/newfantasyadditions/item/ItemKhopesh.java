/*
 * Registers a khopesh weapon item with the mod's element system and binds its inventory model. The
 * outer element adds a supplier for ItemCustom to the shared item list. Forge fills the block
 * field with the item registered as new_fantasy_additions:khopesh, and registerModels reads that
 * field, so it holds a value only after registration. ItemCustom builds on ItemBaseKatana and lets
 * gold-ingot ore entries repair it.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag public class ItemKhopesh extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:khopesh") public static final Item block = null;
	public ItemKhopesh(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 513);
	}

	@Override public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT) @Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:khopesh", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana {
		public ItemCustom() {
			// The Forge tool material takes harvest level 2, 1177 uses, efficiency 12, damage 12
			// and enchantability 25.
			super(EnumHelper.addToolMaterial("KHOPESH", 2, 1177, 12f, 12f, 25), "khopesh", 12f, -2f);
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Allow repair with any gold ingot
			if (repair.func_190926_b())
				return false;
			// A stack can carry several ore names, so every id is checked. The first name equal to
			// ingotGold returns true; a stack with no such name falls through to the parent's
			// repair rule.
			int[] oreIDs = OreDictionary.getOreIDs(repair);
			for (int id : oreIDs) {
				if ("ingotGold".equals(OreDictionary.getOreName(id)))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}
