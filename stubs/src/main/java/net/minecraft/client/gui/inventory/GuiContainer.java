// Stand-in for Minecraft's GuiContainer: a screen over a Container; no screen is shown, so nothing draws it.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public GuiContainer(Container inventorySlots) { }

    /** drawGuiContainerBackgroundLayer. */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
