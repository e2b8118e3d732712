/*
 * Registers the emerald shovel. initElements queues a supplier that builds an anonymous ItemSpade
 * on the emerald material, gives it its translation and registry names, and hands it a vanilla
 * CreativeTabs entry. registerModels binds the item that Forge injects into block to its inventory
 * model. The subclass overrides one inherited field, its tool classes and its repair check.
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
public class ItemEmeraldShovel extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_shovel")
	public static final Item block = null;

	public ItemEmeraldShovel(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 424);
	}

	@Override
	public void initElements() {
		elements.items.add( () ->
				(new ItemSpade(NewFantasyModWeapons.EMERALD){

					{


						// This initializer runs after the ItemSpade constructor, so -3.0F
						// overwrites the value that constructor set.
						field_185065_c = -3.0F;
					}

					// Reports "shovel" only, as a new set on each call.
					public Set<String> getToolClasses(ItemStack stack) {
						HashMap ret = new HashMap();
						ret.put("shovel", Integer.valueOf(4));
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
				}).func_77655_b("emerald_shovel").setRegistryName("emerald_shovel").func_77637_a(CreativeTabs.field_78040_i)
		);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_shovel", "inventory"));
	}
}
