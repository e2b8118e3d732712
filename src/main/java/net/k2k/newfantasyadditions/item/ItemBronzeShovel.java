/*
 * Registers a bronze shovel. initElements queues a factory for an anonymous ItemSpade subclass on
 * the bronze material, and registerModels binds metadata 0 to the bronze_shovel inventory model
 * using the item Forge injects into block. The subclass replaces one inherited float right after
 * construction and lets stacks with the ingotBronze ore name repair it, falling back to the
 * inherited check for anything else.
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
public class ItemBronzeShovel extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronze_shovel")
	public static final Item block = null;

	public ItemBronzeShovel(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 337);
	}

	@Override
	public void initElements() {
		elements.items.add(() ->
						(new ItemSpade(NewFantasyModWeapons.BRONZE) {
							{
								// Runs once the ItemSpade constructor has finished, so -3.0F
								// overrides the value that constructor set; the pickaxe uses -2.8F
								// in the same way.
								super.field_185065_c = -3.0F;
							}

							// Callers receive only the key set, so this reports just the "shovel"
							// class.
							public Set<String> getToolClasses(ItemStack stack) {
								HashMap<String, Integer> ret = new HashMap<>();
								ret.put("shovel", 3);
								return ret.keySet();
							}

							@Override
							public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
								// An empty repair stack returns false without consulting the ore
								// dictionary.
								if (repair.func_190926_b()) {
									return false;
								}

								final int[] ids = OreDictionary.getOreIDs(repair);

								// Checks each ore name on the repair stack and returns true at the
								// first ingotBronze.
								for (final int id : ids) {
									final String oreName = OreDictionary.getOreName(id);
									if ("ingotBronze".equals(oreName)) {
										return true;
									}
								}

								return super.func_82789_a(toRepair, repair);
							}
						}.func_77655_b("bronze_shovel").setRegistryName("bronze_shovel")).func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:bronze_shovel", "inventory"));
	}
}
