/*
 * Registers an emerald halberd by subclassing ItemBaseHalberd, passing it the material, the name
 * emerald_halberd and the numbers 17 and -2.8. The subclass then sets the creative tab and lets
 * gemEmerald ore-dictionary stacks repair it. initElements queues the constructor reference, Forge
 * fills block once the item is registered, and registerModels binds it to its inventory model on
 * the client.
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
public class ItemEmeraldHalberd extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Filled only if the item is registered under emerald_halberd. This file passes that name to
	 * ItemBaseHalberd instead of calling setRegistryName itself.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_halberd")
	public static final Item block = null;

	public ItemEmeraldHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 413);
	}

	@Override
	public void initElements() {
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {

		public ItemCustom() {
			super(NewFantasyModWeapons.EMERALD, "emerald_halberd", 17f, -2.8f);
			// Set after super returns, so this is the last tab assigned during construction.
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		// Emeralds repair this item
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The repair stack is refused at once when func_190926_b is true.
			if (repair.func_190926_b()) {
				return false;
			} else {
				int[] oreIDs = OreDictionary.getOreIDs(repair);

				// Any single ore ID named gemEmerald is enough to accept the stack.
				for (int id : oreIDs) {
					if ("gemEmerald".equals(OreDictionary.getOreName(id))) {
						return true;
					}
				}
			}

			// Otherwise the decision is left to ItemBaseHalberd.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
