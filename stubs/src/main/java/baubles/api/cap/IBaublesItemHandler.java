// Stand-in for Baubles' IBaublesItemHandler: the bauble inventory of a player, as an item handler.
package baubles.api.cap;

import net.minecraft.item.ItemStack;

public interface IBaublesItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    /** Returns what was not inserted. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
    ItemStack extractItem(int slot, int amount, boolean simulate);
}
