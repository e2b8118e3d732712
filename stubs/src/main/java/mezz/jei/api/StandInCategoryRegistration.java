// Stand-in for JEI's category registration: keeps the categories plugins add, by uid, in order.
package mezz.jei.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public class StandInCategoryRegistration implements IRecipeCategoryRegistration {
    private final IJeiHelpers helpers;
    private final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();

    public StandInCategoryRegistration(IJeiHelpers helpers) { this.helpers = helpers; }

    @Override public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> c : recipeCategories) {
            if (categories.containsKey(c.getUid())) throw new IllegalArgumentException("Duplicate recipe category uid: " + c.getUid());
            categories.put(c.getUid(), c);
        }
    }
    @Override public IJeiHelpers getJeiHelpers() { return helpers; }

    public Map<String, IRecipeCategory<?>> getCategories() { return Collections.unmodifiableMap(categories); }
}
