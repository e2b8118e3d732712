// Stand-in for Minecraft's ClickType: how a slot is clicked; the stand-in models the shift-click alone.
package net.minecraft.inventory;

public enum ClickType {
    QUICK_MOVE
}
