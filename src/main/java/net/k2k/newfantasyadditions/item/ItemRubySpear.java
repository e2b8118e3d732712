/*
 * Registers a spear built by ItemBaseSpear from the RUBY material. It adds a fixed tool-class set,
 * a repair rule keyed on the "gemRuby" ore name, and placement in
 * TabNewFantasySpartanWeaponry.tab. initElements only queues a supplier. After registration Forge
 * writes the item into block through the object holder, and registerModels binds metadata 0 of
 * that item to the "inventory" variant. The holder string, the model location and the "ruby_spear"
 * name passed to ItemBaseSpear all share one path, so renaming means changing them together.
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
public class ItemRubySpear extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_spear")
	public static final Item block = null;

	public ItemRubySpear(ElementsNewFantasyAdditionsMod instance) {
		// The number 621 goes to ModElement unchanged; each item class here passes a different
		// one.
		super(instance, 621);
	}

	@Override
	public void initElements() {
		// The supplier delays construction until whatever reads elements.items invokes it, not
		// when initElements runs.
		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.RUBY, "ruby_spear", 8.5F, -2.6F) {
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 3);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				if (repair.func_190926_b())
					return false;

				// A stack with zero ore ids skips the loop, and ItemBaseSpear's own rule decides.
				int[] oreIDs = OreDictionary.getOreIDs(repair);

				for (int id : oreIDs) {
					// The literal is the receiver of equals, so a null ore name compares false
					// instead of throwing.
					if (("gemRuby").equals(OreDictionary.getOreName(id))) {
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
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_spear", "inventory"));
	}
}
