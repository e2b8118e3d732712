// Stand-in for JEI's IRecipeLayout: the slots of one shown recipe.
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
