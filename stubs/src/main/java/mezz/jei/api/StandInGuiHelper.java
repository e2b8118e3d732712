// Stand-in for JEI's gui helper implementation: nothing is drawn, so its drawables are empty.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;

public class StandInGuiHelper implements IGuiHelper {
    @Override public IDrawable createBlankDrawable(int width, int height) { return new IDrawable() { }; }
    @Override public <V> IDrawable createDrawableIngredient(V ingredient) { return new IDrawable() { }; }
}
