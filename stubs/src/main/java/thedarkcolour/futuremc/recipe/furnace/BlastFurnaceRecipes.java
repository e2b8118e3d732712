// Stand-in for FutureMC's BlastFurnaceRecipes: the blast furnace's recipe list (input ingredient -> output).
package thedarkcolour.futuremc.recipe.furnace;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class BlastFurnaceRecipes {
    public static final BlastFurnaceRecipes INSTANCE = new BlastFurnaceRecipes();

    private static final class Recipe {
        final Ingredient input;
        final ItemStack output;
        Recipe(Ingredient input, ItemStack output) { this.input = input; this.output = output; }
    }

    private final List<Recipe> recipes = new ArrayList<>();

    public void addRecipe(Ingredient input, ItemStack output) { recipes.add(new Recipe(input, output)); }

    /** The output of the first recipe whose input matches, as a new stack, or the empty stack. */
    public ItemStack getSmeltingResult(ItemStack input) {
        if (input == null || input.func_190926_b()) return ItemStack.field_190927_a;
        for (Recipe r : recipes) if (r.input.apply(input)) return r.output.func_77946_l();
        return ItemStack.field_190927_a;
    }
}
