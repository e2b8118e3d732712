// Stand-in for Minecraft's ContainerChest: the open chest's inventory (no slots: nothing is drawn).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
    private final IInventory field_75155_e;

    /**
     * Adds no slots, unlike Minecraft, which adds the chest's and the player's inventory slots
     * here.
     */
    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
        field_75155_e = chestInventory;
        chestInventory.func_174889_b(player);
    }
    public IInventory func_85151_d() { return field_75155_e; }
    @Override public boolean func_75145_c(EntityPlayer player) { return field_75155_e.func_70300_a(player); }
    @Override public void func_75134_a(EntityPlayer player) { super.func_75134_a(player); field_75155_e.func_174886_c(player); }
}
