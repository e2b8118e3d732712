/*
 * Registers the emerald saber through a named ItemBaseSaber subclass, ItemCustom, which a supplier
 * queued in initElements constructs on demand. registerModels then binds the item that Forge
 * injects into block to its inventory model.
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
public class ItemEmeraldSaber extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_saber")
	public static final Item block = null;

	public ItemEmeraldSaber(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 421);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_saber", "inventory"));
	}

	/**
	 * All setup happens in the constructor: the emerald material, the name and two numbers go to
	 * ItemBaseSaber, and then the Spartan weaponry tab is passed to func_77637_a.
	 */
	public static class ItemCustom extends ItemBaseSaber {
		public ItemCustom(){
			super(NewFantasyModWeapons.EMERALD, "emerald_saber", 8F, -2.4F);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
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
	}
}
