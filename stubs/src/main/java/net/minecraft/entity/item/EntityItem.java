// Stand-in for Minecraft's EntityItem: a dropped stack with pickup delay and age; fire and lava
// destroy it unless it is invulnerable or fire-immune.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;
    private int field_70292_b;
    private int field_145804_b;
    private int field_70291_e = 5;
    /**
     * This stays 6000 whatever the stack and is never saved; Forge's EntityItem takes it from the
     * item's getEntityLifespan and keeps it in NBT.
     */
    public int lifespan = 6000;

    public EntityItem(World world) { super(world); func_70105_a(0.25F, 0.25F); }
    public EntityItem(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
    public EntityItem(World world, double x, double y, double z, ItemStack stack) { this(world, x, y, z); func_92058_a(stack); }

    @Override protected void func_70088_a() { }
    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack s) { stack = s; }
    public void func_174867_a(int ticks) { field_145804_b = ticks; }
    public void func_174869_p() { field_145804_b = 10; }
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source)) return false;
        field_70291_e = (int) (field_70291_e - amount);
        if (field_70291_e <= 0) func_70106_y();
        return false;
    }
    @Override public void func_70071_h_() {
        if (stack.func_190926_b()) { func_70106_y(); return; }
        if (stack.func_77973_b().onEntityItemUpdate(this)) return;
        super.func_70071_h_();
        if (field_145804_b > 0 && field_145804_b != 32767) field_145804_b--;
        if (!func_189652_ae()) field_70181_x -= 0.04D;
        if (field_70159_w != 0 || field_70181_x != 0 || field_70179_y != 0) func_70091_d(net.minecraft.entity.MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (!func_70045_F() && field_70170_p.func_180495_p(func_180425_c()).func_185904_a() == net.minecraft.block.material.Material.field_151581_o) func_70097_a(DamageSource.field_76372_a, 1.0F);
        if (field_70292_b != -32768) field_70292_b++;
        // Expiry removes the item outright, where Forge first posts ItemExpireEvent, which can
        // extend the lifespan.
        if (!field_70170_p.field_72995_K && field_70292_b >= lifespan) func_70106_y();
    }
    @Override protected void func_70014_b(NBTTagCompound c) {
        c.func_74777_a("Health", (short) field_70291_e); c.func_74777_a("Age", (short) field_70292_b); c.func_74777_a("PickupDelay", (short) field_145804_b);
        if (!stack.func_190926_b()) c.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }
    @Override protected void func_70037_a(NBTTagCompound c) {
        field_70291_e = c.func_74765_d("Health"); field_70292_b = c.func_74765_d("Age"); field_145804_b = c.func_74765_d("PickupDelay");
        stack = new ItemStack(c.func_74775_l("Item"));
    }
}
