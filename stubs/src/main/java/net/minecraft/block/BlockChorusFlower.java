// Stand-in for Minecraft's BlockChorusFlower (the mod only names the class; no end plants grow here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockChorusFlower extends Block {
    protected BlockChorusFlower() { super(Material.field_151585_k); }
}
