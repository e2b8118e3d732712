/*
 * Registers a bronze axe. initElements queues a factory that builds the private ItemAxe subclass,
 * names it and places it in a creative tab, and registerModels binds the inventory model to the
 * item Forge injects into block. The subclass fixes its material, two constructor floats and an
 * axe harvest level, and accepts ingotBronze-tagged stacks for repair.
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
public class ItemBronzeAxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronze_axe")
	public static final Item block = null;

	public ItemBronzeAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 332);
	}

	@Override
	public void initElements() {
		elements.items.add(() ->
						(new ItemAxeCustom()).func_77655_b("bronze_axe").setRegistryName("bronze_axe").func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:bronze_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {
		protected ItemAxeCustom() {
			super(NewFantasyModWeapons.BRONZE, 8.0F, -3.0F);
			// Forge's setHarvestLevel records level 3 for the "axe" tool class.
			this.setHarvestLevel("axe", 3);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is rejected before the ore dictionary lookup.
			if (repair.func_190926_b()) {
				return false;
			}

			final int[] ids = OreDictionary.getOreIDs(repair);

			// Any one ingotBronze ore name on the repair stack is enough; without one, the
			// inherited check decides.
			for (final int id : ids) {
				final String oreName = OreDictionary.getOreName(id);
				if ("ingotBronze".equals(oreName)) {
					return true;
				}
			}

			return super.func_82789_a(toRepair, repair);
		}
	}
}
