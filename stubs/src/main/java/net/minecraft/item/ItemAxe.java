// Stand-in for Minecraft's ItemAxe: a tool of class "axe".
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) { super(material, Collections.emptySet()); this.field_77865_bY = damage; this.field_185065_c = speed; }
    protected ItemAxe(Item.ToolMaterial material) { this(material, 8.0F, -3.1F); }
    @Override public float func_150893_a(ItemStack stack, IBlockState state) {
        Material m = state.func_185904_a();
        return m == Material.field_151575_d || m == Material.field_151585_k ? field_77864_a : super.func_150893_a(stack, state);
    }
}
