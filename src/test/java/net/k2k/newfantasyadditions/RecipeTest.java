/*
 * Checks, after the mod has been booted through Game.host(), three kinds of content: ore
 * dictionary entries, furnace smelting results and the milk bottle crafting recipe. Every test
 * calls Game.host() first, so the registries are filled whatever order JUnit runs the tests in.
 * ores() narrows an ore dictionary lookup to this mod's items and their bare names, and the counts
 * and sets below are compared against that.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.Test;

/** A4 ore dictionary, A5 smelting and the milk bottle recipe, as the start registers them. */
class RecipeTest {
	/** The mod's distinct items under an ore name. */
	static TreeSet<String> ores(String name) {
		// A TreeSet both drops duplicates, so several stacks of one item count once, and sorts the
		// names so the result equals the expected sets below whatever the registration order.
		TreeSet<String> out = new TreeSet<>();
		// Only stacks whose full registry name starts with Game.MOD are kept, so vanilla or other
		// mods' items under the same ore name never change a count; the name added is the part
		// after the domain, as the expected sets use.
		for (ItemStack s : OreDictionary.getOres(name))
			if (s.func_77973_b().getRegistryName().toString().startsWith(Game.MOD)) out.add(s.func_77973_b().getRegistryName().func_110623_a());
		return out;
	}

	@Test
	void theOreDictionaryHoldsEveryEntryTheCodeLists() {
		Game.host();
		// Each entry is name=count, where the count is of distinct mod items, so toolAxe=29 means
		// 29 different axes, not 29 stacks.
		String counts = "logWood=8 treeLeaves=6 plankWood=6 slabWood=6 stairWood=6 fenceWood=6 treeSapling=4 stickWood=1 toolAxe=29 "
				+ "beacon_base_blocks=6 oreRuby=2 oreAdamantite=2 oreMithril=1 gemRuby=1 ingotSteel=1 nuggetSteel=1 blockSteel=1 ingotBrass=1 "
				+ "ingotBronze=1 ingotObsidian=1 ingotGravitite=1 ingotMithril=1 ingotPhoenix=1 ingotAngelic=1 nuggetAngelic=1 ingotDemonic=1 "
				+ "ingotAdamantite=1 feather=1 boneWither=1 cropPeach=1";
		for (String entry : counts.split(" ")) {
			String[] kv = entry.split("=");
			// kv[0] is the ore name and kv[1] its count; the ore name is the failure message, so a
			// mismatch shows which entry failed.
			assertEquals(Integer.parseInt(kv[1]), ores(kv[0]).size(), kv[0]);
		}
		// Counts alone cannot tell which items were registered, so three names are checked as
		// exact sets; logWood must be exactly these eight, agreeing with logWood=8 above.
		assertEquals(new TreeSet<>(Arrays.asList("azalea_log", "gigas_cedar_log", "lavender_log", "aero_cedar_log", "peach_log", "gigas_cedar_bark",
				"bamboo_block", "end_log")), ores("logWood"));
		assertEquals(new TreeSet<>(Arrays.asList("steel_ingot")), ores("ingotSteel"));
		assertEquals(new TreeSet<>(Arrays.asList("ruby_ore", "nether_ruby_ore")), ores("oreRuby"));
		List<String> steelBlockNames = new ArrayList<>();
		// Reverse lookup: every ore ID the steel block stack carries is turned back into a name,
		// and containsAll lets the block carry further names as well.
		for (int id : OreDictionary.getOreIDs(new ItemStack(Game.item("steel_block")))) steelBlockNames.add(OreDictionary.getOreName(id));
		assertTrue(steelBlockNames.containsAll(Arrays.asList("blockSteel", "beacon_base_blocks")), steelBlockNames.toString());
	}

	@Test
	void logsSmeltToCharcoalAndOresAndRawMetalToIngots() {
		Game.host();
		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		// Each log must smelt to the item in Items.field_151044_h with metadata 1, which the
		// message names as charcoal; metadata 0 of that same item fails.
		for (String log : new String[] {"aero_cedar_log", "azalea_log", "gigas_cedar_log", "lavender_log", "peach_log", "end_log"}) {
			ItemStack out = furnace.func_151395_a(new ItemStack(Game.item(log)));
			assertSame(Items.field_151044_h, out.func_77973_b(), log);
			assertEquals(1, out.func_77960_j(), log + " gives charcoal");
		}
		// Pairs are input>output, separated by spaces; an output with a domain prefix belongs to
		// another mod and is looked up through Game.item just like the mod's own names.
		String smelts = "ruby_ore>ruby nether_ruby_ore>ruby mithril_ore>mithril_ingot adamantite_ore>adamantite_ingot burnt_adamantite_ore>adamantite_ingot "
				+ "nether_amethyst_ore>nether_amethyst_shard holystone_bronze_ore>bronze_ingot raw_brass>brass_ingot raw_bronze>bronze_ingot "
				+ "raw_steel>steel_ingot raw_adamantite>adamantite_ingot raw_steel_block>steel_block raw_toad_meat>cooked_toad_meat "
				// the other mods' items (each missing one would skip its recipe and print a line at the start)
				+ "raw_devoritium>ancientspellcraft:devoritium_ingot raw_devoritium_block>ancientspellcraft:devoritium_block "
				+ "holystone_crystal_ore>ebwizardry:magic_crystal pure_cordium_ore>ee:amber_ingot";
		for (String pair : smelts.split(" ")) {
			String[] io = pair.split(">");
			ItemStack out = furnace.func_151395_a(new ItemStack(Game.item(io[0])));
			assertSame(Game.item(io[1]), out.func_77973_b(), pair);
			// Every smelt must give a stack of exactly one.
			assertEquals(1, out.func_190916_E(), pair);
		}
		// The experience is asked for with the output stack, and three different inputs above all
		// produce the adamantite ingot.
		assertEquals(3.0F, furnace.func_151398_b(new ItemStack(Game.item("adamantite_ingot"))));
		// This ore has no smelting entry, so the lookup gives the empty stack rather than null.
		assertTrue(furnace.func_151395_a(new ItemStack(Game.item("holystone_icy_crystal_ore"))).func_190926_b());
	}

	@Test
	void milkBottlesAreCraftedFromABucketOfMilkAndThreeBottlesOnly() {
		Game.host();
		// Game.MOD is a prefix that already ends the domain, so plain concatenation gives the full
		// recipe id, as the startsWith check in ores() also relies on.
		IRecipe recipe = ForgeRegistries.RECIPES.getValue(new ResourceLocation(Game.MOD + "milk_bottle_craft"));
		// A 3x3 grid with no container is enough for matching; slots 0 to 8 run row by row, so
		// slot 8 is the bottom right.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		grid.func_70299_a(8, new ItemStack(Items.field_151117_aB));
		grid.func_70299_a(0, new ItemStack(Items.field_151069_bo));
		grid.func_70299_a(4, new ItemStack(Items.field_151069_bo));
		// The bucket plus only two bottles must not match.
		assertFalse(recipe.func_77569_a(grid, Game.world(0)), "two bottles");
		grid.func_70299_a(2, new ItemStack(Items.field_151069_bo));
		// Slots 0, 2, 4 and 8 are scattered across the grid, so the match does not depend on the
		// positions.
		assertTrue(recipe.func_77569_a(grid, Game.world(0)));
		ItemStack out = recipe.func_77572_b(grid);
		assertSame(Game.item("milk_bottle"), out.func_77973_b());
		// One craft yields three milk bottles, one per glass bottle used.
		assertEquals(3, out.func_190916_E());
		grid.func_70299_a(5, new ItemStack(Items.field_151069_bo));
		// A fourth bottle in slot 5 breaks the match, so the bottle count must be exact.
		assertFalse(recipe.func_77569_a(grid, Game.world(0)), "four bottles");
		// Slot 5 is cleared back to the empty stack, so the grid again holds exactly three bottles
		// before the bucket is swapped for a stick.
		grid.func_70299_a(5, ItemStack.field_190927_a);
		grid.func_70299_a(8, new ItemStack(Items.field_151055_y));
		// With the right bottle count but a stick in place of the bucket there is no match, so the
		// bucket itself is checked.
		assertFalse(recipe.func_77569_a(grid, Game.world(0)), "a stick for the bucket");
	}
}
