// Stand-in for Minecraft's InventoryCrafting: a crafting grid of stacks.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
    private final int width;
    public InventoryCrafting(Container container, int width, int height) { super("container.crafting", false, width * height); this.width = width; }
    public int func_174922_i() { return width; }
}
