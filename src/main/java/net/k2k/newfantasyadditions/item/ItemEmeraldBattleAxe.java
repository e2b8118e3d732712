/*
 * Registers an emerald axe item. initElements queues a supplier that builds ItemAxeCustom and
 * gives it its names and creative tab. Forge fills the block field once an item with the matching
 * registry name exists, and registerModels then binds that item to its inventory model on the
 * client. The nested class fixes the material, the attack numbers and the axe harvest level, and
 * lets any gemEmerald ore-dictionary stack repair it.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Null until Forge injects the registered item; registerModels reads it, so it has to run
	 * after registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_battle_axe")
	public static final Item block = null;

	public ItemEmeraldBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 409);
	}

	@Override
	public void initElements() {
		// The path given to setRegistryName must match the ObjectHolder string and the model
		// location, or block is never filled.
		elements.items.add(() -> new ItemAxeCustom().func_77655_b("emerald_battle_axe").setRegistryName("emerald_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe{

		protected ItemAxeCustom() {
			// Passes 13 and -3 to ItemAxe as its damage and speed arguments.
			super(NewFantasyModWeapons.EMERALD, 13f, -3f);
			// Level 4 applies only to the "axe" tool class.
			setHarvestLevel("axe", 4);
		}

		// Emeralds repair this item
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// When func_190926_b is true for the repair stack, it is refused before the ore
			// dictionary or super is asked.
			if (repair.func_190926_b()) {
				return false;
			} else {
				int[] oreIDs = OreDictionary.getOreIDs(repair);

				// One matching ore ID is enough. A stack with no IDs gives an empty array, skips
				// the loop and falls through to super.
				for (int id : oreIDs) {
					String oreName = OreDictionary.getOreName(id);
					if ("gemEmerald".equals(oreName)) {
						return true;
					}
				}
			}

			// Stacks without the gemEmerald name are judged by the inherited ItemAxe check.
			return super.func_82789_a(toRepair, repair);
		}
	}
}
