// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player, dropping at their feet what does not fit.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (stack.func_190926_b()) return;
        player.field_71071_by.func_70441_a(stack); // shrinks stack by what it stored
        if (!stack.func_190926_b() && !player.field_70170_p.field_72995_K) player.func_71019_a(stack, false);
    }
}
