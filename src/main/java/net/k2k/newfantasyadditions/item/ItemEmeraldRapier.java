/*
 * Registers the emerald rapier. initElements queues a supplier that builds an ItemBaseRapier
 * subclass on the emerald material and passes the Spartan weaponry tab to func_77637_a.
 * registerModels binds the item that Forge injects into block to its inventory model. The subclass
 * claims the sword tool class and accepts ore-dictionary emerald as repair material.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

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
public class ItemEmeraldRapier extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_rapier")
	public static final Item block = null;

	public ItemEmeraldRapier(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 420);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.EMERALD, "emerald_rapier", 6F, -1.6F) {

			// Each call returns a new single-element set holding "sword", taken from a throwaway
			// map's key set.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap ret = new HashMap();
				ret.put("sword", Integer.valueOf(4));
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {

				if (repair.func_190926_b()) {
					return false;
				}

				int[] oreIDs = OreDictionary.getOreIDs(repair);

				for (int id :
						oreIDs) {
					if ("gemEmerald".equals(OreDictionary.getOreName(id))) {
						return true;
					}
				}

				return super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_rapier", "inventory"));
	}
}
