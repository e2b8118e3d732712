// Stand-in for Baubles' IBaublesItemHandler: the bauble inventory of a player, as an item handler.
package baubles.api.cap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBaublesItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    /** Puts the stack in the slot if it is empty or fits the slot; equip/unequip hooks are called. */
    void setStackInSlot(int slot, ItemStack stack);
    /** Returns what was not inserted. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
    ItemStack extractItem(int slot, int amount, boolean simulate);
    int getSlotLimit(int slot);
    boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player);
}
