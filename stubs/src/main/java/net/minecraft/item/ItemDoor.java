// Stand-in for Minecraft's ItemDoor: the item form of a door block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemDoor extends Item {
    private final Block field_179236_a;
    public ItemDoor(Block block) { this.field_179236_a = block; }
    public Block getBlock() { return field_179236_a; }
}
