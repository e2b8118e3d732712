// Stand-in for Wizardry's IWorkbenchItem: an item that the arcane workbench works on (apply button).
package electroblob.wizardry.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public interface IWorkbenchItem {
    int getSpellSlotCount(ItemStack stack);
    /** Returns true when the item in the centre slot changed. */
    boolean onApplyButtonPressed(EntityPlayer player, Slot centre, Slot crystals, Slot upgrade, Slot[] spellBooks);
    boolean showTooltip(ItemStack stack);
}
