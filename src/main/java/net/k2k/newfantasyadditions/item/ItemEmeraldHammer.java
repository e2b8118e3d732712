/*
 * Registers an emerald hammer as an anonymous ItemBaseHammer subclass built inside the supplier
 * queued by initElements. The material, the name emerald_hammer and the numbers 11 and -3.2 go to
 * the ItemBaseHammer constructor. The subclass reports a "pickaxe" tool class and accepts
 * gemEmerald ore-dictionary stacks for repair. Forge fills block once the item is registered, and
 * registerModels binds it to its inventory model on the client.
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
public class ItemEmeraldHammer extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_hammer")
	public static final Item block = null;

	public ItemEmeraldHammer(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 414);
	}

	@Override
	public void initElements() {
		// Only the creative tab is chained after the body. Naming is left to the arguments given
		// to ItemBaseHammer.
		elements.items.add(() -> new ItemBaseHammer(
				NewFantasyModWeapons.EMERALD, "emerald_hammer", 11f, -3.2f) {
			public Set<String> getToolClasses(ItemStack stack) {
				// Callers see only the key set {"pickaxe"}; the mapped 4 is dropped with the map.
				HashMap ret = new HashMap();
				ret.put("pickaxe", 4);
				return ret.keySet();
			}
			// Emeralds repair this item
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// When func_190926_b is true for the repair stack, the method answers false
				// without consulting the ore dictionary.
				if (repair.func_190926_b()) {
					return false;
				} else {
					int[] oreIDs = OreDictionary.getOreIDs(repair);

					// Stops at the first ore ID named gemEmerald. The constant-first equals
					// tolerates a null name.
					for (int id : oreIDs) {
						if ("gemEmerald".equals(OreDictionary.getOreName(id))) {
							return true;
						}
					}
				}

				// Stacks without that name get ItemBaseHammer's answer.
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_hammer", "inventory"));
	}
}
