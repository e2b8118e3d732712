// Stand-in for Minecraft's GuiScreen: no screen is shown; the keyboard is a flag (no key is held unless a test sets it).
package net.minecraft.client.gui;

public class GuiScreen extends Gui {
    /** The stand-in's keyboard: whether a shift key is held. */
    public static boolean shiftKeyDown;

    public static boolean func_146272_n() { return shiftKeyDown; }
}
