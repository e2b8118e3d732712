// Stand-in for Minecraft's InventoryCrafting: a crafting grid of stacks.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
    /**
     * The container is ignored, while Minecraft's grid notifies it of every change.
     */
    public InventoryCrafting(Container container, int width, int height) { super("container.crafting", false, width * height); }
}
