// Stand-in for JEI's mod registry: records what plugins register (info pages, recipes per category,
// catalysts, click areas); runPlugins does JEI's start: every registerCategories, then every register.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

public class StandInModRegistry implements IModRegistry {
    public static final class IngredientInfo {
        public final Object ingredient;
        public final List<String> descriptionKeys;
        IngredientInfo(Object ingredient, String[] keys) { this.ingredient = ingredient; this.descriptionKeys = Collections.unmodifiableList(Arrays.asList(keys)); }
    }
    public static final class ClickArea {
        public final Class<?> guiClass;
        public final int x, y, width, height;
        public final List<String> categoryUids;
        ClickArea(Class<?> guiClass, int x, int y, int w, int h, String[] uids) { this.guiClass = guiClass; this.x = x; this.y = y; this.width = w; this.height = h; this.categoryUids = Collections.unmodifiableList(Arrays.asList(uids)); }
    }

    private final StandInCategoryRegistration categories;
    private final List<IngredientInfo> ingredientInfo = new ArrayList<>();
    private final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    private final List<ClickArea> clickAreas = new ArrayList<>();

    private StandInModRegistry(StandInCategoryRegistration categories) { this.categories = categories; }

    /** What JEI does at start: every plugin's registerCategories, then every plugin's register. */
    public static StandInModRegistry runPlugins(Collection<? extends IModPlugin> plugins) {
        StandInCategoryRegistration cats = new StandInCategoryRegistration(new StandInJeiHelpers());
        for (IModPlugin p : plugins) p.registerCategories(cats);
        StandInModRegistry registry = new StandInModRegistry(cats);
        for (IModPlugin p : plugins) p.register(registry);
        return registry;
    }

    @Override public void addRecipes(Collection<?> list, String uid) { recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(list); }
    @Override public void addRecipeCatalyst(Object catalyst, String... uids) { for (String u : uids) catalysts.computeIfAbsent(u, k -> new ArrayList<>()).add(catalyst); }
    @Override public void addRecipeClickArea(Class<?> gui, int x, int y, int w, int h, String... uids) { clickAreas.add(new ClickArea(gui, x, y, w, h, uids)); }
    /**
     * The ingredient type is dropped in this stub, while JEI's registry keeps it with the info
     * pages.
     */
    @Override public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, String... keys) { ingredientInfo.add(new IngredientInfo(ingredient, keys)); }

    public IRecipeCategory<?> getCategory(String uid) { return categories.getCategories().get(uid); }
    public List<IngredientInfo> getIngredientInfo() { return Collections.unmodifiableList(ingredientInfo); }
    public List<Object> getRecipes(String uid) { return Collections.unmodifiableList(recipes.getOrDefault(uid, Collections.emptyList())); }
    public List<Object> getCatalysts(String uid) { return Collections.unmodifiableList(catalysts.getOrDefault(uid, Collections.emptyList())); }
    public List<ClickArea> getClickAreas() { return Collections.unmodifiableList(clickAreas); }

    /** Shows a recipe as JEI would: asks the wrapper for its ingredients and lets its category lay the slots out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public StandInRecipeLayout layOut(String uid, IRecipeWrapper recipe) {
        IRecipeCategory category = getCategory(uid);
        if (category == null) throw new IllegalArgumentException("No recipe category " + uid);
        StandInIngredients ingredients = new StandInIngredients();
        recipe.getIngredients(ingredients);
        StandInRecipeLayout layout = new StandInRecipeLayout();
        category.setRecipe(layout, recipe, ingredients);
        return layout;
    }
}
