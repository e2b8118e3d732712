// Stand-in for JEI's IIngredients: the inputs and outputs a recipe wrapper declares, per ingredient type.
package mezz.jei.api.ingredients;

import java.util.List;
import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
    <T> void setInputLists(IIngredientType<T> type, List<List<T>> inputs);
    <T> void setOutput(IIngredientType<T> type, T output);
    <T> List<List<T>> getInputs(IIngredientType<T> type);
    <T> List<List<T>> getOutputs(IIngredientType<T> type);
}
