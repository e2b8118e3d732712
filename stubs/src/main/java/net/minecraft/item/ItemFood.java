// Stand-in for Minecraft's ItemFood: eaten over 32 ticks, then adds hunger and saturation and calls
// onFoodEaten.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int field_77853_b;
    private final float field_77854_c;
    private boolean field_77852_bZ;

    /**
     * isWolfFood is ignored; vanilla stores it for feeding wolves.
     */
    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        this.field_77853_b = amount; this.field_77854_c = saturation;
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78039_h);
    }
    public ItemFood(int amount, boolean isWolfFood) { this(amount, 0.6F, isWolfFood); }

    @Override public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // No burp sound, use stat or consume trigger here, unlike vanilla.
            player.func_71024_bL().func_151686_a(this, stack);
            func_77849_c(stack, world, player);
        }
        stack.func_190918_g(1);
        return stack;
    }
    /**
     * Empty here; vanilla may add the food's potion effect.
     */
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) { }
    @Override public int func_77626_a(ItemStack stack) { return 32; }
    @Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.EAT; }
    @Override public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (player.func_71043_e(field_77852_bZ)) { player.func_184598_c(hand); return new ActionResult<>(EnumActionResult.SUCCESS, stack); }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }
    public int func_150905_g(ItemStack stack) { return field_77853_b; }
    public float func_150906_h(ItemStack stack) { return field_77854_c; }
    public ItemFood func_77848_i() { field_77852_bZ = true; return this; }
}
