// Stand-in for FutureMC's CampfireRecipes: the campfire's recipe list (input ingredient -> output, cook time).
package thedarkcolour.futuremc.recipe.campfire;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class CampfireRecipes {
    public static final CampfireRecipes INSTANCE = new CampfireRecipes();

    private static final class Recipe {
        final Ingredient input;
        final ItemStack output;
        final int duration;
        Recipe(Ingredient input, ItemStack output, int duration) { this.input = input; this.output = output; this.duration = duration; }
    }

    private final List<Recipe> recipes = new ArrayList<>();

    public void addRecipe(Ingredient input, ItemStack output, int duration) { recipes.add(new Recipe(input, output, duration)); }

    /** The first recipe whose input matches, or null. */
    private Recipe getRecipe(ItemStack input) {
        if (input == null || input.func_190926_b()) return null;
        for (Recipe r : recipes) if (r.input.apply(input)) return r;
        return null;
    }
    public ItemStack getResult(ItemStack input) { Recipe r = getRecipe(input); return r == null ? ItemStack.field_190927_a : r.output.func_77946_l(); }
    /** Cook time in ticks, or -1 when nothing matches. */
    public int getDuration(ItemStack input) { Recipe r = getRecipe(input); return r == null ? -1 : r.duration; }
}
