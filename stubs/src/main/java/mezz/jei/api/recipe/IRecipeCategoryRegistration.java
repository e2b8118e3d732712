// Stand-in for JEI's IRecipeCategoryRegistration: where plugins add their categories.
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {
    void addRecipeCategories(IRecipeCategory<?>... recipeCategories);
    IJeiHelpers getJeiHelpers();
}
