// Stand-in for JEI's IGuiHelper: makes drawables (StandInGuiHelper's draw nothing).
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;

/**
 * JEI's IGuiHelper declares many more factory methods, such as createDrawable, and this stub keeps
 * only these two.
 */
public interface IGuiHelper {
    IDrawable createBlankDrawable(int width, int height);
    <V> IDrawable createDrawableIngredient(V ingredient);
}
