// Stand-in for Spartan Weaponry's ItemJavelin: a melee weapon that is thrown on release; the throw's
// speed and damage grow with the hold time up to maxChargeTicks.
package com.oblivioussp.spartanweaponry.item;

import com.google.common.collect.Multimap;
import com.oblivioussp.spartanweaponry.api.ToolMaterialEx;
import com.oblivioussp.spartanweaponry.entity.projectile.EntityThrownJavelin;
import com.oblivioussp.spartanweaponry.entity.projectile.EntityThrownWeapon;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemJavelin extends Item {
    protected final ToolMaterialEx materialEx;
    /** Melee damage. */
    protected float attackDamage;
    // Defaults are a guess; subclasses set their own.
    protected float throwDamageMultiplier = 2.0F;
    protected float throwVelocity = 2.0F;
    protected int maxChargeTicks = 20;

    public ItemJavelin(String unlocName, String modId, ToolMaterialEx material) {
        this.materialEx = material;
        setRegistryName(modId, unlocName);
        func_77655_b(modId + "." + unlocName);
        func_77656_e(material.getMaxUses());
        func_77625_d(1);
        this.attackDamage = material.getAttackDamage();
    }


    /** Damage of a throw at charge 0..1. */
    public float getThrownDamage(float charge) { return attackDamage * throwDamageMultiplier * charge; }

    public EntityThrownWeapon createThrownWeaponEntity(World world, EntityPlayer player) { return new EntityThrownJavelin(world, player); }

    @Override public int func_77626_a(ItemStack stack) { return 72000; }
    @Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BOW; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
        if (!(entity instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) entity;
        boolean creative = player.field_71075_bZ.field_75098_d;
        float charge = Math.min((func_77626_a(stack) - timeLeft) / (float) Math.max(maxChargeTicks, 1), 1.0F);
        if (charge < 0.1F) return;
        if (!world.field_72995_K) {
            EntityThrownWeapon thrown = createThrownWeaponEntity(world, player);
            ItemStack weapon = stack.func_77946_l();
            weapon.func_190920_e(1);
            thrown.setWeapon(weapon);
            thrown.setThrownDamage(getThrownDamage(charge));
            thrown.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, throwVelocity * charge, 1.0F);
            if (creative) thrown.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            world.func_72838_d(thrown);
        }
        if (!creative) stack.func_190918_g(1);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        // The player's base 1 plus this modifier gives attackDamage.
        if (slot == EntityEquipmentSlot.MAINHAND)
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage - 1.0D, 0));
        return map;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return materialEx.isRepairItem(repair) || super.func_82789_a(toRepair, repair);
    }
}
