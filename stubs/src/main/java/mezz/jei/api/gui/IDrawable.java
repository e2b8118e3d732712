// Stand-in for JEI's IDrawable: something JEI would draw (the stand-in draws nothing).
package mezz.jei.api.gui;

/**
 * Has no members in this stub, unlike JEI's IDrawable, which declares getWidth, getHeight and
 * draw.
 */
public interface IDrawable {
}
