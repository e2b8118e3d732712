/*
 * Registers a ruby shovel as an anonymous ItemSpade subclass on the RUBY material. It is created
 * when the factory queued by initElements runs, and it gets its inventory model once Forge has
 * injected it into block. It sets field_185065_c to -3.0F and accepts ore dictionary stacks named
 * "gemRuby" for repair.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRubyShovel extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Injected from the "ruby_shovel" registry name set on the chain below, and null before
	 * registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_shovel")
	public static final Item block = null;

	public ItemRubyShovel(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 620);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSpade(NewFantasyModWeapons.RUBY) { {
			// Runs after the ItemSpade constructor, so -3.0F replaces whatever that constructor
			// stored in field_185065_c.
			this.field_185065_c = -3.0F;
		}
			// Every stack reports the single tool class "shovel".
			@Override
			public Set<String> getToolClasses(ItemStack itemstack) {
				// The level 3 is discarded, and only the key leaves this method.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("shovel", 3);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				if (repair.func_190926_b()) {
					return false;
				}
				// Each ore name of the repair stack is compared, and the first "gemRuby" returns
				// true. With no match, the inherited check decides.
				for (Integer id : OreDictionary.getOreIDs(repair)) {
					java.lang.String oreName = OreDictionary.getOreName(id);

					if ("gemRuby".equals(oreName)) {
						return true;
					}
				}

				return super.func_82789_a(toRepair, repair);
			}
		}.func_77655_b("ruby_shovel").setRegistryName("ruby_shovel").func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ruby_shovel", "inventory"));
	}
}
