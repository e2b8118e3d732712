// Stand-in for JEI's gui helper implementation: its drawables are plain records of what was asked for.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;

public class StandInGuiHelper implements IGuiHelper {
    public static final class BlankDrawable implements IDrawable {
        private final int width, height;
        public BlankDrawable(int width, int height) { this.width = width; this.height = height; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public String toString() { return "BlankDrawable[" + width + "x" + height + "]"; }
    }

    /** JEI draws an ingredient 16x16. */
    public static final class IngredientDrawable implements IDrawable {
        private final Object ingredient;
        public IngredientDrawable(Object ingredient) { this.ingredient = ingredient; }
        public Object getIngredient() { return ingredient; }
        @Override public int getWidth() { return 16; }
        @Override public int getHeight() { return 16; }
        @Override public String toString() { return "IngredientDrawable[" + ingredient + "]"; }
    }

    @Override public IDrawable createBlankDrawable(int width, int height) { return new BlankDrawable(width, height); }
    @Override public <V> IDrawable createDrawableIngredient(V ingredient) { return new IngredientDrawable(ingredient); }
}
