/*
 * Registers an emerald katana by subclassing ItemBaseKatana with the material, the name
 * emerald_katana and the numbers 8 and -2. It then sets the creative tab and lets gemEmerald
 * ore-dictionary stacks repair it. initElements queues the constructor reference, Forge fills
 * block once the item is registered, and registerModels binds it to its inventory model on the
 * client.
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
public class ItemEmeraldKatana extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Filled by Forge only if an item is registered under emerald_katana.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_katana")
	public static final Item block = null;

	public ItemEmeraldKatana(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 416);
	}

	@Override
	public void initElements() {
		// The constructor reference defers building the item until the supplier is called.
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_katana", "inventory"));
	}

	public static class ItemCustom extends ItemBaseKatana {
		public ItemCustom() {
			super(NewFantasyModWeapons.EMERALD, "emerald_katana", 8f, -2);
			// Runs after super, so this tab is the last one set during construction.
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}
		// Emeralds repair this item
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// When func_190926_b is true for the repair stack, false is returned with no lookup.
			if (repair.func_190926_b()) {
				return false;
			} else {
				int[] oreIDs = OreDictionary.getOreIDs(repair);

				// A single ore ID named gemEmerald accepts the stack.
				for (int id : oreIDs) {
					if ("gemEmerald".equals(OreDictionary.getOreName(id))) {
						return true;
					}
				}
			}

			// Other stacks are judged by ItemBaseKatana.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
