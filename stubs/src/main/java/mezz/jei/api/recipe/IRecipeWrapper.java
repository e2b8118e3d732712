// Stand-in for JEI's IRecipeWrapper: one recipe, which declares its ingredients.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
    void getIngredients(IIngredients ingredients);
}
