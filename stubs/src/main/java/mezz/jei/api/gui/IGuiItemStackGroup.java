// Stand-in for JEI's IGuiItemStackGroup: item slots of a recipe layout, set up with init and filled with set.
package mezz.jei.api.gui;

import java.util.List;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);
    void set(int slotIndex, List<ItemStack> ingredients);
    void set(int slotIndex, ItemStack ingredient);
    /** Fills the input slots (in slot index order) with the inputs, and the output slots with the outputs. */
    void set(IIngredients ingredients);
}
