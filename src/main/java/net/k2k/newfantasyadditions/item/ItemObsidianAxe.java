/*
 * Adds an axe made from the shared obsidian tool material and binds its inventory model.
 * initElements queues a factory that builds the axe, names it and puts it in a creative tab. The
 * axe adds one repair rule: any stack listed under the "ingotObsidian" ore name repairs it. Other
 * repair items fall back to the material's own check.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemObsidianAxe extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_axe")
	public static final Item block = null;

	public ItemObsidianAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 554);
	}

	@Override
	public void initElements() {
		// Translation key and registry name are both "obsidian_axe", matching the holder id and
		// the model path.
		elements.items.add(() -> (new ItemAxeCustom().func_77655_b("obsidian_axe").setRegistryName("obsidian_axe")).func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			// Arguments are the tool material, attack damage 11 and attack speed -3.2.
			super(NewFantasyModWeapons.OBSIDIAN, 11,  -3.2f);
			// Sets the "axe" harvest level to 3 for this item.
			this.setHarvestLevel("axe", 3);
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
