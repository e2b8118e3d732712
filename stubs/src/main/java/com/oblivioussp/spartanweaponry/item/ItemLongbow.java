// Stand-in for Spartan Weaponry's ItemLongbow: a bow that needs arrows; the draw is full after getDrawTicks()
// ticks, and on release it fires an arrow at (draw power x 3 x getMaxArrowSpeed()).
package com.oblivioussp.spartanweaponry.item;

import com.oblivioussp.spartanweaponry.api.ToolMaterialEx;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemLongbow extends ItemBow {
    protected final ToolMaterialEx materialEx;

    public ItemLongbow(String unlocName, String modId, ToolMaterialEx material) {
        this.materialEx = material;
        setRegistryName(modId, unlocName);
        func_77655_b(modId + "." + unlocName);
        func_77656_e(material.getMaxUses());
        func_77625_d(1);
    }

    /** Ticks to a full draw. 20 (a vanilla bow's) is a guess. */
    public int getDrawTicks() { return 20; }
    /** Multiplier of a vanilla bow's full-draw arrow speed (3.0). */
    public float getMaxArrowSpeed() { return 1.0F; }

    /** Draw power 0..1 after useTicks, on the vanilla bow's curve stretched to getDrawTicks(). */
    public float getArrowVelocity(int useTicks) {
        float f = useTicks / (float) Math.max(getDrawTicks(), 1);
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.field_71075_bZ.field_75098_d && findAmmo(player).func_190926_b()) return new ActionResult<>(EnumActionResult.FAIL, stack);
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase shooter, int timeLeft) {
        if (!(shooter instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) shooter;
        boolean creative = player.field_71075_bZ.field_75098_d;
        ItemStack ammo = findAmmo(player);
        if (ammo.func_190926_b() && !creative) return;
        float power = getArrowVelocity(func_77626_a(stack) - timeLeft);
        if (power < 0.1F) return;
        if (!world.field_72995_K) {
            EntityArrow arrow = new EntityTippedArrow(world, player);
            arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 3.0F * getMaxArrowSpeed(), 1.0F);
            if (power == 1.0F) arrow.func_70243_d(true);
            if (creative) arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            stack.func_77972_a(1, player);
            world.func_72838_d(arrow);
        }
        if (!creative) ammo.func_190918_g(1);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return materialEx.isRepairItem(repair) || super.func_82789_a(toRepair, repair);
    }

    /** Arrows in the off hand, then the main hand, then the inventory, as a vanilla bow looks. */
    static ItemStack findAmmo(EntityPlayer player) {
        if (isArrow(player.func_184592_cb())) return player.func_184592_cb();
        if (isArrow(player.func_184614_ca())) return player.func_184614_ca();
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack s = player.field_71071_by.func_70301_a(i);
            if (isArrow(s)) return s;
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Only the plain arrow item counts in this stub, while a vanilla bow accepts any ItemArrow,
     * including tipped and spectral arrows.
     */
    static boolean isArrow(ItemStack stack) { return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151032_g; }
}
