/*
 * Wraps any given container in a screen that paints no background of its own, leaving the drawing
 * to GuiContainer.
 */
package net.k2k.newfantasyadditions.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

/**
 * Holds the dragon forge's screen class, which DragonForgeJEI names for its recipe click area.
 */
public class GuiDragonForgeGui {
    /**
     * The dragon forge screen over a given container. It draws nothing of its own.
     */
    public static class GuiWindow extends GuiContainer {
        public GuiWindow(Container container) {
            // The caller supplies the container; this class adds no slots or checks.
            super(container);
        }

        // drawGuiContainerBackgroundLayer, abstract in GuiContainer.
        public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        }
    }
}
