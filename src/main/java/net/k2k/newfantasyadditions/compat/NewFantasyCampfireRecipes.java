/*
 * Registers three cooking recipes with FutureMC's shared campfire recipe registry, each turning a
 * raw item of this mod into its cooked form; register feeds fixed item pairs through
 * addCampfireRecipe, which wraps them as an ingredient and a one-item output stack.
 */
package net.k2k.newfantasyadditions.compat;

import net.k2k.newfantasyadditions.item.ItemCookedHoglinMeat;
import net.k2k.newfantasyadditions.item.ItemCookedMagicRagout;
import net.k2k.newfantasyadditions.item.ItemCookedToadMeat;
import net.k2k.newfantasyadditions.item.ItemHoglinMeat;
import net.k2k.newfantasyadditions.item.ItemRawMagicRagout;
import net.k2k.newfantasyadditions.item.ItemRawToadMeat;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

import thedarkcolour.futuremc.recipe.campfire.CampfireRecipes;

public class NewFantasyCampfireRecipes {
	
	public static void register() {
		// All three pass the same duration of 600 through unchanged, and the item fields are read
		// when register runs, so they must already hold their items by then.
		addCampfireRecipe(ItemRawToadMeat.block, ItemCookedToadMeat.block, 600);
		addCampfireRecipe(ItemHoglinMeat.block, ItemCookedHoglinMeat.block, 600);
		addCampfireRecipe(ItemRawMagicRagout.block, ItemCookedMagicRagout.block, 600);
		
	}
	
	private static void addCampfireRecipe(Item input, Item output, int duration) {
		CampfireRecipes.INSTANCE.addRecipe(
			Ingredient.func_193367_a(input),
			new ItemStack(output),
			duration
		);
	}
}
