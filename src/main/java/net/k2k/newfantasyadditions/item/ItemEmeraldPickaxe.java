/*
 * Registers the emerald pickaxe. initElements queues a supplier that builds an anonymous
 * ItemPickaxe on the emerald material, gives it its translation and registry names, and hands it a
 * vanilla CreativeTabs entry. registerModels maps the item that Forge injects into block to its
 * inventory model. The subclass reports itself as a pickaxe tool and lets any ore-dictionary
 * emerald repair it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldPickaxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_pickaxe")
	public static final Item block = null;

	public ItemEmeraldPickaxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 419);
	}

	@Override
	public void initElements() {
		elements.items.add(() ->
				(new ItemPickaxe(NewFantasyModWeapons.EMERALD){

					{


						// An instance initializer runs after the ItemPickaxe constructor, so this
						// -2.8F replaces whatever that constructor stored in field_185065_c.
						field_185065_c = -2.8F;
					}

					// Builds a fresh one-entry map on every call and returns only its key set, so
					// callers see just the name "pickaxe".
					public Set<String> getToolClasses(ItemStack stack) {
						HashMap ret = new HashMap();
						ret.put("pickaxe", Integer.valueOf(4));
						return ret.keySet();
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
				}).func_77655_b("emerald_pickaxe").setRegistryName("emerald_pickaxe").func_77637_a(CreativeTabs.field_78040_i)
		);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_pickaxe", "inventory"));
	}
}
