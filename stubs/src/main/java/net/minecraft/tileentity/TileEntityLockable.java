// Stand-in for Minecraft's TileEntityLockable: a tile entity inventory with a custom name.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public abstract class TileEntityLockable extends TileEntity implements IInventory {
    public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);
    public abstract String func_174875_k();
    @Override public int func_174887_a_(int id) { return 0; }
    @Override public void func_174885_b(int id, int value) { }
    @Override public int func_174890_g() { return 0; }
    @Override public boolean func_145818_k_() { return false; }
}
