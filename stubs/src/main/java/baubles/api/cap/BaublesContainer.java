// Stand-in for Baubles' BaublesContainer: seven bauble slots of one player; putting a bauble in calls
// IBauble.onEquipped, taking it out calls onUnequipped.
package baubles.api.cap;

import baubles.api.IBauble;
import java.util.Arrays;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class BaublesContainer implements IBaublesItemHandler {
    public static final int SLOTS = 7;
    private final ItemStack[] stacks = new ItemStack[SLOTS];
    private final EntityLivingBase player;

    public BaublesContainer(EntityLivingBase player) { this.player = player; Arrays.fill(stacks, ItemStack.field_190927_a); }

    @Override public int getSlots() { return SLOTS; }
    @Override public ItemStack getStackInSlot(int slot) { return slot >= 0 && slot < SLOTS ? stacks[slot] : ItemStack.field_190927_a; }
    @Override public int getSlotLimit(int slot) { return 1; }

    @Override public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player) {
        if (stack == null || stack.func_190926_b() || slot < 0 || slot >= SLOTS || !(stack.func_77973_b() instanceof IBauble)) return false;
        IBauble b = (IBauble) stack.func_77973_b();
        return b.getBaubleType(stack).hasSlot(slot) && b.canEquip(stack, player);
    }

    @Override public void setStackInSlot(int slot, ItemStack stack) {
        if (stack == null) stack = ItemStack.field_190927_a;
        if (slot < 0 || slot >= SLOTS || (!stack.func_190926_b() && !isItemValidForSlot(slot, stack, player))) return;
        ItemStack old = stacks[slot];
        if (old == stack) return;
        stacks[slot] = stack;
        if (!old.func_190926_b() && old.func_77973_b() instanceof IBauble) ((IBauble) old.func_77973_b()).onUnequipped(old, player);
        if (!stack.func_190926_b()) ((IBauble) stack.func_77973_b()).onEquipped(stack, player);
    }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack == null || stack.func_190926_b()) return ItemStack.field_190927_a;
        if (!isItemValidForSlot(slot, stack, player) || !stacks[slot].func_190926_b()) return stack;
        ItemStack rest = stack.func_77946_l();
        ItemStack in = rest.func_77979_a(getSlotLimit(slot));
        if (!simulate) setStackInSlot(slot, in);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack cur = getStackInSlot(slot);
        if (amount <= 0 || cur.func_190926_b()) return ItemStack.field_190927_a;
        if (cur.func_77973_b() instanceof IBauble && !((IBauble) cur.func_77973_b()).canUnequip(cur, player)) return ItemStack.field_190927_a;
        int n = Math.min(amount, cur.func_190916_E());
        ItemStack out = cur.func_77946_l();
        out.func_190920_e(n);
        if (simulate) return out;
        if (n < cur.func_190916_E()) { cur.func_190918_g(n); return out; }
        stacks[slot] = ItemStack.field_190927_a;
        if (cur.func_77973_b() instanceof IBauble) ((IBauble) cur.func_77973_b()).onUnequipped(cur, player);
        return out;
    }
}
