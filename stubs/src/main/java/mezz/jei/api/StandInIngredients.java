// Stand-in for JEI's ingredients implementation: keeps the inputs and outputs per ingredient type.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

public class StandInIngredients implements IIngredients {
    private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
    private final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

    @Override public <T> void setInputLists(IIngredientType<T> type, List<List<T>> in) { inputs.put(type, copy(in)); }
    @Override public <T> void setOutput(IIngredientType<T> type, T output) { outputs.put(type, copy(Collections.singletonList(Collections.singletonList(output)))); }
    @Override public <T> List<List<T>> getInputs(IIngredientType<T> type) { return get(inputs, type); }
    @Override public <T> List<List<T>> getOutputs(IIngredientType<T> type) { return get(outputs, type); }

    private static <T> List<List<?>> copy(List<List<T>> lists) {
        List<List<?>> r = new ArrayList<>();
        for (List<T> l : lists) r.add(l == null ? Collections.emptyList() : new ArrayList<>(l));
        return r;
    }
    @SuppressWarnings("unchecked")
    private static <T> List<List<T>> get(Map<IIngredientType<?>, List<List<?>>> map, IIngredientType<T> type) {
        List<List<?>> l = map.get(type);
        return l == null ? Collections.emptyList() : (List<List<T>>) (List<?>) Collections.unmodifiableList(l);
    }
}
