// Stand-in for Minecraft's ItemDoor: the item form of a door block (it places nothing; the mod only tests for the class).
package net.minecraft.item;

public class ItemDoor extends Item {
    /**
     * Drops the block; vanilla keeps it to place the door.
     */
    public ItemDoor(net.minecraft.block.Block block) { }
}
