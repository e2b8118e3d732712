// Stand-in for Minecraft's GuiScreen: a screen's size and client; the keyboard is a flag tests set.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    /** The stand-in's keyboard: whether a shift key is held (tests set it). */
    public static boolean shiftKeyDown;

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;

    public void func_73866_w_() { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) { }

    public boolean func_73868_f() { return true; }

    public static boolean func_146272_n() { return shiftKeyDown; }
}
