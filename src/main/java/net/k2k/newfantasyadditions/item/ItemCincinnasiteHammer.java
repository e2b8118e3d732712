/*
 * Registers a cincinnasite hammer built as an anonymous ItemBaseHammer subclass, created by a
 * supplier queued in initElements. The subclass reports the single tool class "pickaxe". It fills
 * the addExtraNotes hook with one fireproof note chosen by isShift. Its repair check accepts
 * stacks with the blockCincinnasite ore name before deferring to the base class. registerModels
 * binds the item Forge injects into block to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteHammer extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this field once the item with this id is registered; before that it is null, and
	 * registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_hammer")
	public static final Item block = null;
	public ItemCincinnasiteHammer(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 345);
	}

	@Override
	public void initElements() {
		// The supplier builds the hammer only when invoked; the name cincinnasite_hammer must
		// match the holder id and the model location.
		elements.items.add(
				() -> new ItemBaseHammer(NewFantasyModWeapons.CINCINNASITE,
					"cincinnasite_hammer", 
					11.5f,
					-3.2f
				) {

					// The result is {"pickaxe"} alone; the 3 put in the map is not returned, and
					// no other class from the base class is included.
					public Set<String> getToolClasses(ItemStack stack) {
						HashMap<String, Integer> ret = new HashMap<String, Integer>();
						ret.put("pickaxe", 3);
						return ret.keySet();
					}


					@Override
					protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
					{
						// Adds exactly one fireproof line: full when isShift is true, short
						// otherwise.
						if (isShift) {
							list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
						} else {
							list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
						}
					}

        			@Override
			        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			            // An empty-check that answers true returns false before the ore lookup.
			            if (repair.func_190926_b()) return false;
			            // Any exact blockCincinnasite ore name on the stack accepts it; the other
			            // names are ignored.
			            for (int id : OreDictionary.getOreIDs(repair)) {
			                String oreName = OreDictionary.getOreName(id);
			                if ("blockCincinnasite".equals(oreName)) {
			                    return true;
			                }
			            }
			            // No match leaves the decision to ItemBaseHammer, so its own repair rules
			            // still apply.
			            return super.func_82789_a(toRepair, repair);
        			}

				}.func_77637_a(TabNewFantasySpartanWeaponry.tab)
		);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the injected item to the inventory variant of the
		// cincinnasite_hammer model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_hammer", "inventory"));
	}
}
