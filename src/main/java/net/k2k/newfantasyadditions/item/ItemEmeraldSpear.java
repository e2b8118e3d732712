/*
 * Registers the emerald spear. initElements queues a supplier that builds an ItemBaseSpear
 * subclass on the emerald material and passes the Spartan weaponry tab to func_77637_a.
 * registerModels binds the item that Forge injects into block to its inventory model. The subclass
 * reports the sword tool class and lets ore-dictionary emerald repair it.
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
public class ItemEmeraldSpear extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_spear")
	public static final Item block = null;

	public ItemEmeraldSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 425);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.EMERALD, "emerald_spear", 8F, -2.6F) {

			// Reports the same "sword" class as the rapier, through a new one-element key set on
			// each call.
			public Set<String> getToolClasses(ItemStack stack){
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
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_spear", "inventory"));
	}
}
