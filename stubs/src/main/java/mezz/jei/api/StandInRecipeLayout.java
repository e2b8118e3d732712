// Stand-in for JEI's recipe layout: records the item slots a category sets up and what they show.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import net.minecraft.item.ItemStack;

public class StandInRecipeLayout implements IRecipeLayout {
    public static final class Slot {
        public final boolean input;
        public List<ItemStack> stacks = Collections.emptyList();
        Slot(boolean input) { this.input = input; }
    }

    private final Map<Integer, Slot> slots = new TreeMap<>();

    private final IGuiItemStackGroup group = new IGuiItemStackGroup() {
        // The slot's x and y are dropped in this stub, while JEI keeps them to place the slot.
        @Override public void init(int slotIndex, boolean input, int x, int y) { slots.put(slotIndex, new Slot(input)); }
        @Override public void set(IIngredients ingredients) {
            List<List<ItemStack>> in = ingredients.getInputs(VanillaTypes.ITEM), out = ingredients.getOutputs(VanillaTypes.ITEM);
            int i = 0, o = 0;
            for (Slot s : slots.values()) {
                if (s.input && i < in.size()) s.stacks = new ArrayList<>(in.get(i++));
                else if (!s.input && o < out.size()) s.stacks = new ArrayList<>(out.get(o++));
            }
        }
    };

    @Override public IGuiItemStackGroup getItemStacks() { return group; }
    public Map<Integer, Slot> getSlots() { return Collections.unmodifiableMap(slots); }
}
