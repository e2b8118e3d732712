// Stand-in for Wizardry's arcane workbench container: the centre slot, the crystal slot (magic crystals only), the
// upgrade slot and the spell book slots; the player's press of its apply button hands them to the centre item.
package electroblob.wizardry.inventory;

import electroblob.wizardry.item.IWorkbenchItem;
import electroblob.wizardry.registry.WizardryRegistryHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerArcaneWorkbench extends Container {
    public static final int CENTRE = 0, CRYSTALS = 1, UPGRADE = 2, BOOKS = 8;
    private final InventoryBasic inventory = new InventoryBasic("container.arcane_workbench", false, 3 + BOOKS);

    public ContainerArcaneWorkbench() {
        for (int i = 0; i < 3 + BOOKS; i++) func_75146_a(i != CRYSTALS ? new Slot(inventory, i, 0, 0) : new Slot(inventory, i, 0, 0) {
            @Override public boolean func_75214_a(ItemStack stack) { return stack.func_77973_b() == WizardryRegistryHandler.magic_crystal; }
        });
    }

    /**
     * Always true in this stub, while Wizardry's container asks its tile entity, which refuses a
     * player who is too far away.
     */
    @Override public boolean func_75145_c(EntityPlayer player) { return true; }

    /** The apply button: the item in the centre slot works on the slots; true when it changed. */
    public boolean onApplyButtonPressed(EntityPlayer player) {
        ItemStack centre = func_75139_a(CENTRE).func_75211_c();
        if (!(centre.func_77973_b() instanceof IWorkbenchItem)) return false;
        return ((IWorkbenchItem) centre.func_77973_b()).onApplyButtonPressed(player, func_75139_a(CENTRE), func_75139_a(CRYSTALS),
                func_75139_a(UPGRADE), field_75151_b.subList(3, 3 + BOOKS).toArray(new Slot[0]));
    }
}
