/*
 * A nine-slot inventory whose contents live in an item stack's NBT. The constructor fills the
 * slots from the stack's "Items" list. Each func_70296_d call rewrites that list from the current
 * slots, so the stack's tag matches the slots after every such call.
 */
package net.k2k.newfantasyadditions.gui;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryBundle extends InventoryBasic
{
    private final ItemStack stack;

    public InventoryBundle(ItemStack stack)
    {
        super("container.bundle", false, 9);
        this.stack = stack;
        // Runs after the stack field is set, because loading reads it; the nine slots already
        // exist from the super constructor.
        loadFromNBT();
    }

    // Restores the slot contents stored in the bundle's "Items" tag
    private void loadFromNBT()
    {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("Items"))
        {
            NBTTagList list = stack.func_77978_p().func_150295_c("Items", 10);
            for (int i = 0; i < list.func_74745_c(); ++i)
            {
                NBTTagCompound compound = list.func_150305_b(i);
                int slot = compound.func_74771_c("Slot");
                // Entries whose stored Slot lies outside 0 to 8 are skipped, so a tag with Slot 12
                // loses that entry instead of throwing.
                if (slot >= 0 && slot < func_70302_i_())
                {
                    func_70299_a(slot, new ItemStack(compound));
                }
            }
        }
    }

    // Writes every non-empty slot back into the bundle's "Items" tag
    @Override
    public void func_70296_d()
    {
        super.func_70296_d();
        // Reusing an existing tag keeps the stack's other keys and replaces only "Items".
        NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        // A fresh list each time means a slot emptied since the last save simply disappears from
        // the tag.
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < func_70302_i_(); ++i)
        {
            if (!func_70301_a(i).func_190926_b())
            {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74774_a("Slot", (byte) i);
                func_70301_a(i).func_77955_b(compound);
                list.func_74742_a(compound);
            }
        }
        nbt.func_74782_a("Items", list);
        stack.func_77982_d(nbt);
    }
}
