/*
 * Registers a ruby scythe whose ItemCustom extends ItemBaseScythe on the RUBY material.
 * initElements adds its constructor reference as a deferred factory, and registerModels binds the
 * Forge-injected item to its inventory model. Stacks listed in the ore dictionary as "gemRuby"
 * repair it, and all other stacks go to the ItemBaseScythe rule.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRubyScythe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge registers the item with this id and injects it here.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_scythe")
	public static final Item block = null;

	public ItemRubyScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 618);
	}

	@Override
	public void initElements() {
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ruby_scythe", "inventory"));
	}

	public static class ItemCustom extends ItemBaseScythe {
		public ItemCustom() {
			// 14.5F and -3f pass to ItemBaseScythe unchanged along with the "ruby_scythe" name.
			// TabNewFantasySpartanWeaponry.tab is set afterwards.
			super(NewFantasyModWeapons.RUBY, "ruby_scythe", 14.5F, -3f);
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_190926_b()) {
				return false;
			} else {
				// Ore names are compared in ID order, and the first "gemRuby" ends the scan with
				// true.
				int[] oreIDs = OreDictionary.getOreIDs(repair);

				for (int id : oreIDs) {
					String oreName = OreDictionary.getOreName(id);
					if ("gemRuby".equals(oreName)) {
						return true;
					}
				}

				return super.func_82789_a(toRepair, repair);
			}
		}
	}
}
