// Stand-in for Minecraft's IInventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Lacks Minecraft's removeStackFromSlot, isItemValidForSlot, field, clear and display-name
 * methods.
 */
public interface IInventory {
    int func_70302_i_();
    boolean func_191420_l();
    ItemStack func_70301_a(int index);
    ItemStack func_70298_a(int index, int count);
    void func_70299_a(int index, ItemStack stack);
    int func_70297_j_();
    void func_70296_d();
    boolean func_70300_a(EntityPlayer player);
    void func_174889_b(EntityPlayer player);
    void func_174886_c(EntityPlayer player);
    String func_70005_c_();
}
