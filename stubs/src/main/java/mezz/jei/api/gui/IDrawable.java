// Stand-in for JEI's IDrawable: something of a size that JEI would draw (the stand-in draws nothing).
package mezz.jei.api.gui;

public interface IDrawable {
    int getWidth();
    int getHeight();
}
