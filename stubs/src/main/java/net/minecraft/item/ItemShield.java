// Stand-in for Minecraft's ItemShield: raised with right-click (BLOCK use action, 72000 ticks).
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemShield extends Item {
    /**
     * Adds no "blocking" model property, unlike vanilla.
     */
    public ItemShield() { this.field_77777_bU = 1; func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78037_j); func_77656_e(336); }
    @Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BLOCK; }
    @Override public int func_77626_a(ItemStack stack) { return 72000; }
    @Override public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
    @Override public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return repair.func_77973_b() == Item.func_150898_a(net.minecraft.init.Blocks.field_150344_f) || super.func_82789_a(toRepair, repair); }
    /**
     * Vanilla also names banner shields by colour; this stub doesn't.
     */
    @Override public boolean isShield(ItemStack stack, EntityLivingBase entity) { return true; }
}
