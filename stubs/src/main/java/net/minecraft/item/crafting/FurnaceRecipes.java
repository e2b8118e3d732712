// Stand-in for Minecraft's FurnaceRecipes: smelting input -> result and experience.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<>();
    private final Map<ItemStack, Float> field_77605_c = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() { return INSTANCE; }
    public void func_151396_a(Item input, ItemStack out, float xp) { func_151394_a(new ItemStack(input, 1, 32767), out, xp); }
    public void func_151394_a(ItemStack input, ItemStack out, float xp) { field_77604_b.put(input, out); field_77605_c.put(out, xp); }
    public ItemStack func_151395_a(ItemStack in) {
        for (Map.Entry<ItemStack, ItemStack> e : field_77604_b.entrySet()) {
            ItemStack k = e.getKey();
            if (k.func_77973_b() == in.func_77973_b() && (k.func_77960_j() == 32767 || k.func_77960_j() == in.func_77960_j())) return e.getValue();
        }
        return ItemStack.field_190927_a;
    }
    /**
     * Unlike Forge's class, the output item's own smelting experience is never asked first; only
     * this map is searched.
     */
    public float func_151398_b(ItemStack out) {
        for (Map.Entry<ItemStack, Float> e : field_77605_c.entrySet()) if (ItemStack.func_179545_c(e.getKey(), out)) return e.getValue();
        return 0.0F;
    }
    public Map<ItemStack, ItemStack> func_77599_b() { return field_77604_b; }
}
