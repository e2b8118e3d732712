// Stand-in for Baubles' BaublesContainer: seven bauble slots of one player, one item each; a bauble goes
// only in a slot its type has. Putting a bauble in calls IBauble.onEquipped, taking it out onUnequipped.
package baubles.api.cap;

import baubles.api.IBauble;
import java.util.Arrays;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class BaublesContainer implements IBaublesItemHandler {
    private static final int SLOTS = 7;
    private final ItemStack[] stacks = new ItemStack[SLOTS];
    private final EntityLivingBase player;

    public BaublesContainer(EntityLivingBase player) { this.player = player; Arrays.fill(stacks, ItemStack.field_190927_a); }

    @Override public int getSlots() { return SLOTS; }
    @Override public ItemStack getStackInSlot(int slot) { return slot >= 0 && slot < SLOTS ? stacks[slot] : ItemStack.field_190927_a; }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack == null || stack.func_190926_b()) return ItemStack.field_190927_a;
        // Only the slot and the bauble type are checked; Baubles' own container also asks the
        // item's IBauble.canEquip, which this stub's IBauble does not declare.
        if (!getStackInSlot(slot).func_190926_b() || slot < 0 || slot >= SLOTS || !(stack.func_77973_b() instanceof IBauble)
                || !((IBauble) stack.func_77973_b()).getBaubleType(stack).hasSlot(slot)) return stack;
        ItemStack rest = stack.func_77946_l();
        ItemStack in = rest.func_77979_a(1);
        if (!simulate) { stacks[slot] = in; ((IBauble) in.func_77973_b()).onEquipped(in, player); }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack cur = getStackInSlot(slot);
        if (amount <= 0 || cur.func_190926_b()) return ItemStack.field_190927_a;
        if (simulate) return cur.func_77946_l();
        stacks[slot] = ItemStack.field_190927_a;
        ((IBauble) cur.func_77973_b()).onUnequipped(cur, player);
        return cur;
    }
}
