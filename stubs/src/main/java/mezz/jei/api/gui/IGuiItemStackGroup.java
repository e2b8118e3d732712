// Stand-in for JEI's IGuiItemStackGroup: item slots of a recipe layout, set up with init and filled with set.
package mezz.jei.api.gui;

import mezz.jei.api.ingredients.IIngredients;

public interface IGuiItemStackGroup {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);
    /** Fills the input slots (in slot index order) with the inputs, and the output slots with the outputs. */
    void set(IIngredients ingredients);
}
