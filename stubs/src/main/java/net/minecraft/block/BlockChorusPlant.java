// Stand-in for Minecraft's BlockChorusPlant (the mod only names the class; no end plants grow here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockChorusPlant extends Block {
    protected BlockChorusPlant() { super(Material.field_151585_k); }
}
