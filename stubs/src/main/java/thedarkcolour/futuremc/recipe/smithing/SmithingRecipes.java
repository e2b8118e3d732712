// Stand-in for FutureMC's SmithingRecipes: the smithing table's recipe list.
package thedarkcolour.futuremc.recipe.smithing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class SmithingRecipes {
    public static final SmithingRecipes INSTANCE = new SmithingRecipes();

    private final List<SmithingRecipe> recipes = new ArrayList<>();

    /** The live list: adding to it adds a recipe. */
    public List<SmithingRecipe> getRecipes() { return recipes; }
    /** The output of the first recipe for base + addition, or the empty stack. */
    public ItemStack getResult(ItemStack base, ItemStack addition) {
        for (SmithingRecipe r : recipes) if (r.matches(base, addition)) return r.getResult(base);
        return ItemStack.field_190927_a;
    }
}
