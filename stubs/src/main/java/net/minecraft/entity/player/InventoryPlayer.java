// Stand-in for Minecraft's InventoryPlayer: 36 main slots, 4 armour slots, the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements net.minecraft.inventory.IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> field_184440_g = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }
    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
    public int func_70302_i_() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }
    public ItemStack func_70301_a(int i) {
        for (NonNullList<ItemStack> l : field_184440_g) { if (i < l.size()) return l.get(i); i -= l.size(); }
        return ItemStack.field_190927_a;
    }
    public void func_70299_a(int i, ItemStack s) {
        for (NonNullList<ItemStack> l : field_184440_g) { if (i < l.size()) { l.set(i, s); return; } i -= l.size(); }
    }
    // IInventory over the 41 slots (main, armour, off hand)
    @Override public boolean func_191420_l() { for (List<ItemStack> l : field_184440_g) for (ItemStack s : l) if (!s.func_190926_b()) return false; return true; }
    @Override public ItemStack func_70298_a(int i, int count) {
        for (NonNullList<ItemStack> l : field_184440_g) { if (i < l.size()) return net.minecraft.inventory.ItemStackHelper.func_188382_a(l, i, count); i -= l.size(); }
        return ItemStack.field_190927_a;
    }
    @Override public int func_70297_j_() { return 64; }
    @Override public void func_70296_d() { }
    @Override public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D; }
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    @Override public String func_70005_c_() { return "container.inventory"; }
    public int func_70447_i() { for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i; return -1; }
    /** Adds the stack to matching stacks, then to empty slots; true when all of it went in. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // Only main slots are merged, from slot 0 on; the game tries the held slot and the off
        // hand first.
        for (ItemStack in : field_70462_a) {
            if (stack.func_190926_b()) break;
            if (!in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && in.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(in, stack) && in.func_77985_e()) {
                int n = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E());
                if (n > 0) { in.func_190917_f(n); stack.func_190918_g(n); }
            }
        }
        while (!stack.func_190926_b()) {
            int free = func_70447_i();
            if (free < 0) return false;
            int n = Math.min(stack.func_190916_E(), stack.func_77976_d());
            ItemStack put = stack.func_77946_l(); put.func_190920_e(n);
            field_70462_a.set(free, put);
            stack.func_190918_g(n);
        }
        return true;
    }
    public boolean func_70431_c(ItemStack stack) {
        for (List<ItemStack> l : field_184440_g) for (ItemStack s : l) if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j()) return true;
        return false;
    }
    public int func_174925_a(net.minecraft.item.Item item, int meta, int max, NBTTagCompound nbt) {
        int removed = 0;
        for (List<ItemStack> l : field_184440_g) for (ItemStack s : l) {
            // The nbt argument is ignored, so stacks match on item and meta alone; the game also
            // requires matching tags.
            if (s.func_190926_b() || (item != null && s.func_77973_b() != item) || (meta > -1 && s.func_77960_j() != meta)) continue;
            // With max 0 this counts nothing, where the game counts every matching item without
            // removing any.
            int n = max < 0 ? s.func_190916_E() : Math.min(max - removed, s.func_190916_E());
            removed += n;
            if (max != 0) s.func_190918_g(n);
            if (max > 0 && removed >= max) return removed;
        }
        return removed;
    }
    /** Each tick: every carried stack gets its item's onUpdate. */
    public void func_70429_k() {
        for (List<ItemStack> l : field_184440_g)
            for (int i = 0; i < l.size(); i++) if (!l.get(i).func_190926_b()) l.get(i).func_77973_b().func_77663_a(l.get(i), field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i && l == field_70462_a);
    }
    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s.func_190926_b()) continue;
            // Slots are written as 0 to 40 in order; the game numbers armour from 100 and the off
            // hand 150.
            NBTTagCompound c = new NBTTagCompound(); c.func_74774_a("Slot", (byte) i); s.func_77955_b(c); list.func_74742_a(c);
        }
        return list;
    }
    public void func_70443_b(NBTTagList list) {
        // Slots missing from the list keep what they held, since nothing is cleared first; the
        // game empties all three lists before reading.
        for (int i = 0; i < list.func_74745_c(); i++) { NBTTagCompound c = list.func_150305_b(i); func_70299_a(c.func_74771_c("Slot") & 255, new ItemStack(c)); }
    }
}
