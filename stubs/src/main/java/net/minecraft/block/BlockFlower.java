// Stand-in for Minecraft's BlockFlower (one plain flower type here).
package net.minecraft.block;

public class BlockFlower extends BlockBush {
    public BlockFlower() { super(); }
}
