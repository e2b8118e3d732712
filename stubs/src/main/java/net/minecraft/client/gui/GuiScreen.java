// Stand-in for Minecraft's GuiScreen: a screen knows the client and the window's size, but no window is shown;
// the keyboard is a flag (no key is held unless a test sets it).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    /** The stand-in's keyboard: whether a shift key is held. */
    public static boolean shiftKeyDown;
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;

    public static boolean func_146272_n() { return shiftKeyDown; }

    /** setWorldAndResolution: the client and the window's scaled size, then initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) { field_146297_k = mc; field_146294_l = width; field_146295_m = height; func_73866_w_(); }

    /** initGui. */
    public void func_73866_w_() { }
}
