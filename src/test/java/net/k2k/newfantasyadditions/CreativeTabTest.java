/*
 * Checks that the mod's three creative tabs list the right items: the main tab by its exact item
 * count and the absence of empty stacks, the other two by which weapons they hold.
 */
package net.k2k.newfantasyadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.item.ItemAdamantiteGreatsword;
import net.k2k.newfantasyadditions.item.ItemAngelSword;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import org.junit.jupiter.api.Test;

/** A3: the three tabs list their items. */
class CreativeTabTest {
	/**
	 * Lets the tab fill a fresh list with every stack it shows and maps each stack to its registry
	 * id. Empty stacks become "<empty>", so the assertion can spot them.
	 */
	private static List<String> list(CreativeTabs tab) {
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		tab.func_78018_a(items);
		return items.stream().map(s -> s.func_190926_b() ? "<empty>" : s.func_77973_b().getRegistryName().toString()).collect(Collectors.toList());
	}

	@Test
	void theMainTabListsEveryNamedItem() {
		Game.host();
		List<String> names = list(TabNewFantasyItems.tab);
		// The exact count of 184 means adding or removing any item in the main tab makes this
		// fail.
		assertEquals(184, names.size());
		assertTrue(!names.contains("<empty>"), () -> "empty stacks in " + names);
		assertTrue(names.contains("new_fantasy_additions:brass_sword"));
	}

	@Test
	void theOtherTabsListTheItemsThatNameThem() {
		Game.host();
		assertTrue(list(TabNewFantasySpartanWeaponry.tab).contains(ItemAdamantiteGreatsword.block.getRegistryName().toString()));
		assertTrue(list(TabNewFantasyAetherAdditions.tab).contains(ItemAngelSword.block.getRegistryName().toString()));
		// The angel sword must show only in the Aether tab, not in the Spartan Weaponry one.
		assertTrue(list(TabNewFantasySpartanWeaponry.tab).stream().noneMatch(n -> n.equals(ItemAngelSword.block.getRegistryName().toString())));
	}
}
