// Stand-in for Minecraft's TileEntityFurnace: only its fuel lookup, which asks the item's
// getItemBurnTime first as Forge does; vanilla's own fuel table is not kept (0 for the rest).
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityFurnace {
    public static int func_145952_a(ItemStack stack) {
        return stack.func_190926_b() ? 0 : Math.max(0, stack.func_77973_b().getItemBurnTime(stack));
    }
}
