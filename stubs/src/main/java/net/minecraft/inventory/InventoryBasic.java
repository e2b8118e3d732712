// Stand-in for Minecraft's InventoryBasic: a fixed list of stacks.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
    private final String field_70483_a;
    private final int field_70481_b;
    private final NonNullList<ItemStack> field_70482_c;

    /**
     * customName is ignored, while Minecraft keeps it to choose between showing the title as is
     * and translating it.
     */
    public InventoryBasic(String title, boolean customName, int slots) {
        this.field_70483_a = title; this.field_70481_b = slots;
        this.field_70482_c = NonNullList.func_191197_a(slots, ItemStack.field_190927_a);
    }
    @Override public int func_70302_i_() { return field_70481_b; }
    @Override public boolean func_191420_l() { for (ItemStack s : field_70482_c) if (!s.func_190926_b()) return false; return true; }
    @Override public ItemStack func_70301_a(int i) { return i >= 0 && i < field_70482_c.size() ? field_70482_c.get(i) : ItemStack.field_190927_a; }
    @Override public ItemStack func_70298_a(int i, int count) {
        ItemStack s = ItemStackHelper.func_188382_a(field_70482_c, i, count);
        if (!s.func_190926_b()) func_70296_d();
        return s;
    }
    @Override public void func_70299_a(int i, ItemStack stack) {
        field_70482_c.set(i, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }
    @Override public int func_70297_j_() { return 64; }
    /**
     * Does nothing, while Minecraft's version notifies the change listeners registered on the
     * inventory.
     */
    @Override public void func_70296_d() { }
    @Override public boolean func_70300_a(EntityPlayer player) { return true; }
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    @Override public String func_70005_c_() { return field_70483_a; }
}
