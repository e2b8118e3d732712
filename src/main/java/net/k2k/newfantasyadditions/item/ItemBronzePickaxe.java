/*
 * Registers a bronze pickaxe. initElements queues a factory for an anonymous ItemPickaxe subclass,
 * and registerModels binds its inventory model to the item Forge injects into block. The subclass
 * overwrites one inherited float after construction, reports a pickaxe tool class and accepts
 * ingotBronze-tagged stacks for repair before falling back to the inherited check.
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
public class ItemBronzePickaxe extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronze_pickaxe")
	public static final Item block = null;

	public ItemBronzePickaxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 336);
	}

	@Override
	public void initElements() {
		elements.items.add(() ->
						(new ItemPickaxe(NewFantasyModWeapons.BRONZE) {
							{
								// An instance initializer runs after the ItemPickaxe constructor
								// returns, so this -2.8F replaces whatever value that constructor
								// stored.
								super.field_185065_c = -2.8F;
							}

							// Only the key "pickaxe" leaves the method, in a fresh set on each
							// call.
							public Set<String> getToolClasses(ItemStack stack) {
								HashMap<String, Integer> ret = new HashMap<>();
								ret.put("pickaxe", 3);
								return ret.keySet();
							}

							@Override
							public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
								if (repair.func_190926_b()) {
									return false;
								}

								final int[] ids = OreDictionary.getOreIDs(repair);

								// Returns true at the first ingotBronze name. A stack with no ore
								// names skips the loop and goes straight to the inherited check.
								for (final int id : ids) {
									final String oreName = OreDictionary.getOreName(id);
									if ("ingotBronze".equals(oreName)) {
										return true;
									}
								}

								return super.func_82789_a(toRepair, repair);
							}
						}.func_77655_b("bronze_pickaxe").setRegistryName("bronze_pickaxe")).func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:bronze_pickaxe", "inventory"));
	}
}
