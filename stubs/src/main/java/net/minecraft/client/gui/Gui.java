// Stand-in for Minecraft's Gui: the drawing helpers; no screen, so they draw nothing.
package net.minecraft.client.gui;

public class Gui {
    /** drawModalRectWithCustomSizedTexture. */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) { }

    /** drawTexturedModalRect. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) { }
}
