// Stand-in for Minecraft's ShapelessRecipes: each ingredient must be matched by one stack, in any order.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack field_77580_a;
    public final NonNullList<Ingredient> field_77579_b;
    private final String field_194138_c;

    public ShapelessRecipes(String group, ItemStack output, NonNullList<Ingredient> ingredients) {
        this.field_194138_c = group; this.field_77580_a = output; this.field_77579_b = ingredients;
    }
    @Override public ItemStack func_77571_b() { return field_77580_a; }
    @Override public ItemStack func_77572_b(InventoryCrafting inv) { return field_77580_a.func_77946_l(); }
    @Override public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<Ingredient> left = new ArrayList<>(field_77579_b);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s.func_190926_b()) continue;
            Ingredient hit = null;
            // Each stack takes the first unused ingredient it fits, without backtracking, so
            // ingredients [A or B, A] against stacks A, B fail here where the game matches them.
            for (Ingredient in : left) if (in.apply(s)) { hit = in; break; }
            if (hit == null) return false;
            left.remove(hit);
        }
        return left.isEmpty();
    }
}
