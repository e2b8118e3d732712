/*
 * Registers ruby_halberd as a subclass of ItemBaseHalberd on the RUBY material, adding only its
 * creative tab and a repair rule that accepts gemRuby ore-dictionary stacks. initElements queues
 * the factory, Forge fills block from the ObjectHolder id, and registerModels binds it to the
 * inventory model.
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
public class ItemRubyHalberd extends ElementsNewFantasyAdditionsMod.ModElement{

	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_halberd")
	public static final Item block = null;

	public ItemRubyHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 609);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRubyHalberd.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd{

		public ItemCustom(){
			// Passes RUBY, the name ruby_halberd and the values 17.5 and -2.8 to ItemBaseHalberd;
			// the tab is set afterwards in this constructor.
			super(NewFantasyModWeapons.RUBY, "ruby_halberd", 17.5f, -2.8f);
			this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// When func_190926_b is true for the repair stack it is refused before any ore lookup.
			if(repair.func_190926_b()) return false;
			// A stack qualifies at its first gemRuby ore ID; if none matches, ItemBaseHalberd's
			// rule decides.
			for(int id : OreDictionary.getOreIDs(repair))
				if("gemRuby".equals(OreDictionary.getOreName(id)))
					return true;

			return super.func_82789_a(toRepair, repair);
		}
	}

}
