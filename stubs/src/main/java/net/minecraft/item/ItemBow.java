// Stand-in for Minecraft's ItemBow: drawn with right-click; on release fires an arrow whose speed
// follows the draw time.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemBow extends Item {
    public ItemBow() { this.field_77777_bU = 1; func_77656_e(384); func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78037_j); }
    public static float func_185059_b(int charge) { float f = charge / 20.0F; f = (f * f + f * 2.0F) / 3.0F; return f > 1.0F ? 1.0F : f; }
    @Override public int func_77626_a(ItemStack stack) { return 72000; }
    @Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BOW; }
    @Override public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Always starts drawing; vanilla fails without arrows unless creative or Infinity.
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
    @Override public void func_77615_a(ItemStack stack, World world, EntityLivingBase shooter, int timeLeft) {
        float velocity = func_185059_b(func_77626_a(stack) - timeLeft);
        if (velocity < 0.1F || world.field_72995_K) return;
        // Uses no ammo and applies no enchantments, sound or Forge events, unlike vanilla.
        EntityArrow arrow = new EntityTippedArrow(world, shooter);
        arrow.func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
        if (velocity == 1.0F) arrow.func_70243_d(true);
        stack.func_77972_a(1, shooter);
        world.func_72838_d(arrow);
    }
}
