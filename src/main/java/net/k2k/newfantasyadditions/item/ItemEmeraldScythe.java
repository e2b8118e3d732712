/*
 * Registers the emerald scythe. initElements queues a supplier that builds ItemCustom, an
 * ItemBaseScythe on the emerald material, and registerModels maps the item that Forge injects into
 * block to its inventory model.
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
public class ItemEmeraldScythe extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_scythe")
	public static final Item block = null;

	public ItemEmeraldScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 422);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_scythe", "inventory"));
	}

	/**
	 * Setup lives in the constructor, which passes the material, the name, 14F and -3.0F to
	 * ItemBaseScythe and hands the Spartan weaponry tab to func_77637_a.
	 */
	public static class ItemCustom extends ItemBaseScythe {
		public ItemCustom(){
			super(NewFantasyModWeapons.EMERALD, "emerald_scythe", 14F, -3.0F);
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
				String oreName = OreDictionary.getOreName(id);

				if ("gemEmerald".equals(oreName)) {
					return true;
				}
			}

			return super.func_82789_a(toRepair, repair);
		}
	}
}
