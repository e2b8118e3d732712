// Stand-in for Minecraft's TileEntityChest: 27 slots.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntityLockableLoot {
    private NonNullList<ItemStack> field_145985_p = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    @Override protected NonNullList<ItemStack> func_190576_q() { return field_145985_p; }
    @Override public int func_70302_i_() { return 27; }
    @Override public boolean func_191420_l() { for (ItemStack s : field_145985_p) if (!s.func_190926_b()) return false; return true; }
    @Override public int func_70297_j_() { return 64; }
    /**
     * Always true, skipping the parent's position and 8-block check, which the game's chest keeps.
     */
    @Override public boolean func_70300_a(EntityPlayer player) { return true; }
    /**
     * Null here; the game builds a ContainerChest.
     */
    @Override public Container func_174876_a(InventoryPlayer inv, EntityPlayer player) { return null; }
    @Override public String func_174875_k() { return "minecraft:chest"; }
    @Override public void func_145839_a(NBTTagCompound c) { super.func_145839_a(c); field_145985_p = NonNullList.func_191197_a(27, ItemStack.field_190927_a); if (!func_184283_b(c)) ItemStackHelper.func_191283_b(c, field_145985_p); }
    @Override public NBTTagCompound func_189515_b(NBTTagCompound c) { super.func_189515_b(c); if (!func_184282_c(c)) ItemStackHelper.func_191282_a(c, field_145985_p); return c; }
}
