// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player; what does not fit is dropped at the
// player's feet (half a block up, picked up after 40 ticks), as Forge does.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (stack.func_190926_b()) return;
        // Unlike Forge, no pickup sound plays, and the caller's own stack is shrunk rather than
        // left as it was.
        player.field_71071_by.func_70441_a(stack); // shrinks stack by what it stored
        if (stack.func_190926_b() || player.field_70170_p.field_72995_K) return;
        EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v, stack);
        item.func_174867_a(40);
        player.field_70170_p.func_72838_d(item);
    }
}
