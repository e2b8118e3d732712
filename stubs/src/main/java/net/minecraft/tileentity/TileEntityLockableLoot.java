// Stand-in for Minecraft's TileEntityLockableLoot: stacks kept by the subclass's func_190576_q list,
// loot table fields read and written in NBT (nothing here gives a container a loot table to fill it from).
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;

    protected abstract NonNullList<ItemStack> func_190576_q();
    protected boolean func_184283_b(NBTTagCompound c) {
        if (c.func_150297_b("LootTable", 8)) { field_184284_m = new ResourceLocation(c.func_74779_i("LootTable")); field_184285_n = c.func_74763_f("LootTableSeed"); return true; }
        return false;
    }
    protected boolean func_184282_c(NBTTagCompound c) {
        if (field_184284_m != null) { c.func_74778_a("LootTable", field_184284_m.toString()); if (field_184285_n != 0L) c.func_74772_a("LootTableSeed", field_184285_n); return true; }
        return false;
    }
    public void func_184281_d(EntityPlayer player) { }
    @Override public ItemStack func_70301_a(int i) { func_184281_d(null); return func_190576_q().get(i); }
    @Override public ItemStack func_70298_a(int i, int count) {
        func_184281_d(null);
        ItemStack s = ItemStackHelper.func_188382_a(func_190576_q(), i, count);
        if (!s.func_190926_b()) func_70296_d();
        return s;
    }
    @Override public void func_70299_a(int i, ItemStack stack) {
        func_184281_d(null);
        func_190576_q().set(i, stack);
        if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }
    /** Usable while this is still the tile entity at its position and the player is within 8 blocks of its centre. */
    @Override public boolean func_70300_a(EntityPlayer player) {
        if (field_145850_b == null || field_145850_b.func_175625_s(field_174879_c) != this) return false;
        return player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    @Override public String func_70005_c_() { return "container"; }
}
