// Stand-in for Minecraft's ItemPickaxe: a tool of class "pickaxe".
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) { super(1.0F, -2.8F, material, Collections.emptySet()); }
    @Override public boolean func_150897_b(IBlockState state) {
        Material m = state.func_185904_a();
        // Skips vanilla's per-block harvest tiers, such as obsidian's.
        return m == Material.field_151576_e || m == Material.field_151573_f || m == Material.field_151574_g;
    }
}
