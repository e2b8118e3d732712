// Stand-in for Spartan Weaponry's ItemCrossbow: held for getFullLoadTicks(stack) ticks it loads an arrow
// (kept in the stack's NBT); used again when loaded it fires at 3 x getBoltSpeed(), exactly when held for
// getAimTicks(stack) ticks first, otherwise with some spread.
package com.oblivioussp.spartanweaponry.item;

import com.oblivioussp.spartanweaponry.api.ToolMaterialEx;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemCrossbow extends ItemBow {
    public static final String NBT_LOADED = "Loaded";
    protected final ToolMaterialEx materialEx;

    public ItemCrossbow(String unlocName, String modId, ToolMaterialEx material) {
        this.materialEx = material;
        setRegistryName(modId, unlocName);
        func_77655_b(modId + "." + unlocName);
        func_77656_e(material.getMaxUses());
        func_77625_d(1);
    }

    /** Multiplier of a vanilla bow's full-draw arrow speed (3.0). */
    public float getBoltSpeed() { return 1.0F; }
    /** 25 ticks is a guess. */
    protected int getFullLoadTicks(ItemStack stack) { return 25; }
    /** 10 ticks is a guess. */
    public int getAimTicks(ItemStack stack) { return 10; }

    public boolean isLoaded(ItemStack stack) { NBTTagCompound t = stack.func_77978_p(); return t != null && t.func_74767_n(NBT_LOADED); }
    public void setLoaded(ItemStack stack, boolean loaded) {
        NBTTagCompound t = stack.func_77978_p();
        if (t == null) { t = new NBTTagCompound(); stack.func_77982_d(t); }
        t.func_74757_a(NBT_LOADED, loaded);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!isLoaded(stack) && !player.field_71075_bZ.field_75098_d && ItemLongbow.findAmmo(player).func_190926_b())
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase shooter, int timeLeft) {
        if (!(shooter instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) shooter;
        boolean creative = player.field_71075_bZ.field_75098_d;
        int ticks = func_77626_a(stack) - timeLeft;
        if (!isLoaded(stack)) {
            if (ticks < getFullLoadTicks(stack)) return;
            if (!creative) {
                // Spartan Weaponry's crossbow loads bolts, but this stub takes plain arrows
                // through ItemLongbow.findAmmo and fires a plain arrow entity.
                ItemStack ammo = ItemLongbow.findAmmo(player);
                if (ammo.func_190926_b()) return;
                ammo.func_190918_g(1);
            }
            setLoaded(stack, true);
            return;
        }
        float inaccuracy = ticks >= getAimTicks(stack) ? 0.0F : 1.0F;
        if (!world.field_72995_K) {
            EntityArrow bolt = new EntityTippedArrow(world, player);
            bolt.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 3.0F * getBoltSpeed(), inaccuracy);
            if (creative) bolt.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            stack.func_77972_a(1, player);
            world.func_72838_d(bolt);
        }
        setLoaded(stack, false);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return materialEx.isRepairItem(repair) || super.func_82789_a(toRepair, repair);
    }
}
