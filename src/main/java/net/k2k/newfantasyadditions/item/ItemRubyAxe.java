/*
 * Registers ruby_axe, an ItemAxe on the RUBY material with axe harvest level 3 and a repair rule
 * that accepts ore-dictionary gemRuby stacks. The factory queued in initElements builds the axe
 * and sets its names and tab in one chain; Forge then fills block, which registerModels binds to
 * the inventory model.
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
public class ItemRubyAxe extends ElementsNewFantasyAdditionsMod.ModElement{

	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_axe")
	public static final Item block = null;

	public ItemRubyAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 605);
	}

	public void initElements() {
		elements.items.add(() -> new ItemAxeCustom()
		.func_77655_b("ruby_axe").setRegistryName("ruby_axe").func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {

		protected ItemAxeCustom(){
			// ItemAxe takes the material, then attack damage 10.0 and attack speed -3.0.
			super(NewFantasyModWeapons.RUBY, 10.0f, -3.0f);
			this.setHarvestLevel("axe", 3);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// When func_190926_b is true for the repair stack it is refused before any ore lookup.
			if(repair.func_190926_b()) return false;
			// True at the first ore ID named gemRuby, so a stack with several ore names qualifies
			// if any is gemRuby; otherwise ItemAxe decides.
			for(int id : OreDictionary.getOreIDs(repair))
				if("gemRuby".equals(OreDictionary.getOreName(id)))
					return true;

			return super.func_82789_a(toRepair, repair);
		}

	}
}
