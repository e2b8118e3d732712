// Stand-in for Minecraft's Ingredient: matches stacks of the given items (meta wildcard 32767).
package net.minecraft.item.crafting;

import java.util.function.Predicate;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]) {
        @Override public boolean apply(ItemStack s) { return s.func_190926_b(); }
    };
    private final ItemStack[] field_193371_b;

    protected Ingredient(ItemStack... stacks) { this.field_193371_b = stacks; }
    public static Ingredient func_193367_a(Item item) { return func_193369_a(new ItemStack(item, 1, 32767)); }
    public static Ingredient func_193368_a(Item... items) {
        ItemStack[] s = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) s[i] = new ItemStack(items[i], 1, 32767);
        return func_193369_a(s);
    }
    /**
     * Only an empty array gives the shared empty ingredient; the game also returns it when every
     * given stack is empty.
     */
    public static Ingredient func_193369_a(ItemStack... stacks) { return stacks.length == 0 ? field_193370_a : new Ingredient(stacks); }
    public boolean apply(ItemStack s) {
        if (s == null) return false;
        for (ItemStack c : field_193371_b) if (c.func_77973_b() == s.func_77973_b() && (c.func_77960_j() == 32767 || c.func_77960_j() == s.func_77960_j())) return true;
        return false;
    }
    @Override public boolean test(ItemStack s) { return apply(s); }
}
