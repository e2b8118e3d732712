// Stand-in for Minecraft's GuiContainer: a screen over a Container, with the game's 176x166 default
// size, centred by initGui; drawScreen calls the background and foreground hooks, drawing nothing.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container inventorySlots) { this.field_147002_h = inventorySlots; }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    /** drawGuiContainerForegroundLayer. */
    protected void func_146979_b(int mouseX, int mouseY) { }

    /** drawGuiContainerBackgroundLayer. */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    @Override
    public boolean func_73868_f() { return false; }
}
