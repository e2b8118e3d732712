// Stand-in for Minecraft's GuiContainer: a screen over a Container, placed in the middle of the window; the
// stand-in shows no window, so nothing draws it.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;

    public GuiContainer(Container inventorySlots) { this.field_147002_h = inventorySlots; }

    /** initGui: the screen's left and top edges. */
    @Override
    public void func_73866_w_() { field_147003_i = (field_146294_l - field_146999_f) / 2; field_147009_r = (field_146295_m - field_147000_g) / 2; }

    /** drawGuiContainerBackgroundLayer. */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
