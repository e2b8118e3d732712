// Stand-in for Minecraft's Container: slots over inventories and the stack moves between them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }
    public Slot func_75139_a(int id) { return field_75151_b.get(id); }
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { Slot s = field_75151_b.get(index); return s == null ? ItemStack.field_190927_a : s.func_75211_c(); }
    /** slotClick as far as the stand-in's click types go: a shift-click repeats transferStackInSlot while it
     *  returns the item that the slot still holds, and gives the last one returned. */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(slotId);
        if (!slot.func_82869_a(player)) return result;
        for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId))
            result = moved.func_77946_l();
        return result;
    }
    /**
     * This does nothing here, whereas vanilla drops the stack the player holds on the cursor when
     * the container closes.
     */
    public void func_75134_a(EntityPlayer player) { }
    public void func_75142_b() { }
    public void func_75130_a(IInventory inv) { func_75142_b(); }

    /** Moves the stack into slots [start, end), first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                ItemStack in = slot.func_75211_c();
                if (!in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && in.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(stack, in)) {
                    int total = in.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (total <= max) { stack.func_190920_e(0); in.func_190920_e(total); slot.func_75218_e(); moved = true; }
                    else if (in.func_190916_E() < max) { stack.func_190918_g(max - in.func_190916_E()); in.func_190920_e(max); slot.func_75218_e(); moved = true; }
                }
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = field_75151_b.get(i);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                // Vanilla puts the rest into the first free slot and stops, but this loop keeps
                // splitting into further empty slots while items remain, each capped by
                // func_178170_b.
                int n = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
                slot.func_75215_d(stack.func_77979_a(n));
                moved = true;
            }
        }
        return moved;
    }
}
