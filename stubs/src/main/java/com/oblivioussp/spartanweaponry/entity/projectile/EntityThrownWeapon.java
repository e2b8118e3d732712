// Stand-in for Spartan Weaponry's EntityThrownWeapon: a thrown weapon that flies as an arrow and carries
// the weapon stack; an entity it hits takes the throw's damage (set by ItemJavelin on release), the weapon
// loses one durability and drops; in a block it sticks and can be picked up as the weapon.
package com.oblivioussp.spartanweaponry.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrownWeapon extends EntityArrow {
    protected ItemStack weapon = ItemStack.field_190927_a;
    protected float thrownDamage;

    public EntityThrownWeapon(World world) { super(world); }
    public EntityThrownWeapon(World world, double x, double y, double z) { super(world, x, y, z); }
    public EntityThrownWeapon(World world, EntityLivingBase shooter) { super(world, shooter); }

    public void setWeapon(ItemStack weapon) { this.weapon = weapon == null ? ItemStack.field_190927_a : weapon; }
    public void setThrownDamage(float damage) { this.thrownDamage = damage; }

    @Override protected ItemStack func_184550_j() { return weapon.func_77946_l(); }

    @Override
    protected void func_184549_a(RayTraceResult result) {
        Entity hit = result.field_72308_g;
        if (hit == null) { super.func_184549_a(result); return; }
        DamageSource source = DamageSource.func_76356_a(this, field_70250_c == null ? this : field_70250_c);
        if (hit.func_70097_a(source, thrownDamage)) {
            if (hit instanceof EntityLivingBase) func_184548_a((EntityLivingBase) hit);
            if (weapon.func_77984_f() && weapon.func_96631_a(1, field_70146_Z, null)) weapon = ItemStack.field_190927_a;
            if (!weapon.func_190926_b() && field_70251_a == PickupStatus.ALLOWED && !field_70170_p.field_72995_K)
                field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, weapon));
            func_70106_y();
        } else {
            field_70159_w *= -0.1D; field_70181_x *= -0.1D; field_70179_y *= -0.1D;
        }
    }
}
