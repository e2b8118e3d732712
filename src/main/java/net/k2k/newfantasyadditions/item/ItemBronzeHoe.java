/*
 * Registers a bronze hoe. initElements queues a factory for an anonymous ItemHoe subclass built on
 * the bronze material, and registerModels binds the inventory model to the item Forge injects into
 * block. The subclass reports a hoe tool class and lets any stack carrying the ingotBronze ore
 * name repair it, deferring to the inherited check otherwise.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBronzeHoe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronze_hoe")
	public static final Item block = null;

	public ItemBronzeHoe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 333);

	}

	@Override
	public void initElements() {
		elements.items.add(() ->
						(new ItemHoe(NewFantasyModWeapons.BRONZE) {
							// Returns a new single-entry set, {"hoe"}, on every call.
							public Set<String> getToolClasses(ItemStack stack) {
								HashMap<String, Integer> ret = new HashMap<>();
								ret.put("hoe", 3);
								return ret.keySet();
							}

							@Override
							public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
								// Empty repair stacks fail at once and never reach
								// OreDictionary.getOreIDs.
								if (repair.func_190926_b()) {
									return false;
								}

								final int[] ids = OreDictionary.getOreIDs(repair);

								// Stops at the first matching ore name. For example, a stack
								// tagged with another name and with ingotBronze returns true once
								// the loop reaches ingotBronze.
								for (final int id : ids) {
									final String oreName = OreDictionary.getOreName(id);
									if ("ingotBronze".equals(oreName)) {
										return true;
									}
								}

								return super.func_82789_a(toRepair, repair);
							}
						}.func_77655_b("bronze_hoe").setRegistryName("bronze_hoe")).func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:bronze_hoe", "inventory"));
	}
}
