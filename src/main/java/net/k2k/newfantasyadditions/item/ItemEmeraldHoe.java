/*
 * Registers an emerald hoe as an anonymous ItemHoe subclass created by the supplier that
 * initElements queues. The subclass reports the "hoe" tool class and lets any gemEmerald
 * ore-dictionary stack repair it. Unlike the weapons, it is placed in CreativeTabs.field_78040_i
 * rather than TabNewFantasySpartanWeaponry. Forge fills block once emerald_hoe is registered, and
 * registerModels binds it to its inventory model on the client.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldHoe extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Null until Forge injects the item registered as emerald_hoe; registerModels depends on that
	 * having happened.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_hoe")
	public static final Item block = null;

	public ItemEmeraldHoe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 415);
	}

	@Override
	public void initElements() {
		// ItemHoe takes only the material; no other numbers are passed here.
		elements.items.add(() -> new ItemHoe(
				NewFantasyModWeapons.EMERALD) {
			public Set<String> getToolClasses(ItemStack stack) {
				// Returns just the key set, so the result is {"hoe"} and the 4 goes unused.
				HashMap ret = new HashMap();
				ret.put("hoe", 4);
				return ret.keySet();
			}

			// Emeralds repair this item
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// A repair stack for which func_190926_b is true is rejected immediately.
				if (repair.func_190926_b()) {
					return false;
				} else {
					int[] oreIDs = OreDictionary.getOreIDs(repair);

					// Each ore ID of the stack is checked by name, and the first gemEmerald match
					// returns true.
					for (int id : oreIDs) {
						String oreName = OreDictionary.getOreName(id);
						if ("gemEmerald".equals(oreName)) {
							return true;
						}
					}
				}

				// With no match, ItemHoe's inherited repair rule decides.
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("emerald_hoe").setRegistryName("emerald_hoe").func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_hoe", "inventory"));
	}
}
