/*
 * Registers ruby_hammer as an anonymous ItemBaseHammer on the RUBY material, whose tool classes
 * are reported as pickaxe only and whose repair check accepts gemRuby ore-dictionary stacks. The
 * factory chain sets only the creative tab; the name ruby_hammer reaches the item through the
 * ItemBaseHammer constructor. Forge fills block and registerModels binds it to the inventory
 * model.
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
public class ItemRubyHammer extends ElementsNewFantasyAdditionsMod.ModElement{

	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_hammer")
	public static final Item block = null;

	public ItemRubyHammer(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 610);
	}

	@Override
	public void initElements() {
		// ItemBaseHammer receives RUBY, ruby_hammer, 11.5 and -3.2.
		elements.items.add(() -> new ItemBaseHammer(NewFantasyModWeapons.RUBY, "ruby_hammer", 11.5f, -3.2f) {
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so the result holds just pickaxe and the level 3
				// is dropped.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("pickaxe", 3);
				return ret.keySet();
			};

			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// When func_190926_b is true for the repair stack it is refused before any ore
				// lookup.
				if(repair.func_190926_b())
					return false;
				// Returns true at the first gemRuby ore ID; otherwise ItemBaseHammer's rule
				// decides.
				for(int id : OreDictionary.getOreIDs(repair)) {
					if("gemRuby".equals(OreDictionary.getOreName(id)))
						return true;
				}
				return super.func_82789_a(toRepair, repair);
			}

		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_hammer", "inventory"));
	}
}
