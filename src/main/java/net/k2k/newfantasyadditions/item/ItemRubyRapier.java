/*
 * Registers a ruby rapier as an anonymous ItemBaseRapier on the RUBY material. It is built from
 * the factory queued in initElements and linked to its inventory model in registerModels through
 * the Forge-injected block field. It reports the "sword" tool class and accepts ore dictionary
 * stacks named "gemRuby" for repair.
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
public class ItemRubyRapier extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_rapier")
	public static final Item block = null;

	public ItemRubyRapier(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 616);
	}

	@Override
	public void initElements() {
		// The "ruby_rapier" name and both float values go to ItemBaseRapier unchanged. The chained
		// call then sets the tab on the finished item.
		elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.RUBY, "ruby_rapier", 6.5f, -1.6f) {
			@Override
			public Set<String> getToolClasses(ItemStack itemstack) {
				// Only the key "sword" is returned. The level 3 is dropped with the map, which is
				// rebuilt on each call.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", 3);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				if (repair.func_190926_b()) {
					return false;
				}
				// The first ore name equal to "gemRuby" returns true. Otherwise ItemBaseRapier
				// decides.
				for (Integer id : OreDictionary.getOreIDs(repair)) {
					java.lang.String oreName = OreDictionary.getOreName(id);

					if ("gemRuby".equals(oreName)) {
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
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ruby_rapier", "inventory"));
	}
}
