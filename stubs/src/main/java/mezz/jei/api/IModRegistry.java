// Stand-in for JEI's IModRegistry: what a plugin adds in register (StandInModRegistry records it).
package mezz.jei.api;

import java.util.Collection;
import mezz.jei.api.recipe.IIngredientType;

public interface IModRegistry {
    void addRecipes(Collection<?> recipes, String recipeCategoryUid);
    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);
    void addRecipeClickArea(Class<?> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);
    <T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, String... descriptionKeys);
}
