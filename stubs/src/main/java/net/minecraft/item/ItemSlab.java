// Stand-in for Minecraft's ItemSlab: places the half slab (or completes the double slab).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;

public class ItemSlab extends ItemBlock {
    private final BlockSlab field_179226_c;
    private final BlockSlab field_179225_d;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) { super(block); this.field_179226_c = singleSlab; this.field_179225_d = doubleSlab; }
    public BlockSlab singleSlab() { return field_179226_c; }
    public BlockSlab doubleSlab() { return field_179225_d; }
}
