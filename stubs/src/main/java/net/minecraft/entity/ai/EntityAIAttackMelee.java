// Stand-in for Minecraft's EntityAIAttackMelee: goes straight for the attack target, re-aiming every
// 4-10 updates, and when it is within reach (func_179512_a, squared) and the 20-update cooldown is
// over, swings and calls attackEntityAsMob. The target counts as always seen.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature field_75441_b;
    protected int field_75439_d;
    double field_75440_e;
    boolean field_75437_f;
    private int field_75445_i;

    public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
        field_75441_b = creature;
        field_75440_e = speed;
        field_75437_f = useLongMemory;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        // Only an alive target is checked here, unlike Minecraft, which also needs a path to the
        // target or the target within reach.
        return t != null && t.func_70089_S();
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        if (t == null || !t.func_70089_S()) return false;
        if (!field_75437_f) return !field_75441_b.func_70661_as().func_75500_f();
        // With long memory Minecraft also stops once the mob leaves its home area, and for
        // spectators too; this stub tests only creative players.
        return !(t instanceof EntityPlayer) || !((EntityPlayer) t).field_71075_bZ.field_75098_d;
    }

    @Override
    public void func_75249_e() {
        field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), field_75440_e);
        field_75445_i = 0;
    }

    @Override
    public void func_75251_c() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        if (t instanceof EntityPlayer && ((EntityPlayer) t).field_71075_bZ.field_75098_d) field_75441_b.func_70624_b(null);
        field_75441_b.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        if (t == null) return;
        field_75441_b.func_70671_ap().func_75651_a(t, 30.0F, 30.0F);
        double distSq = field_75441_b.func_70092_e(t.field_70165_t, t.field_70163_u, t.field_70161_v);
        if (--field_75445_i <= 0) {
            field_75445_i = 4 + field_75441_b.func_70681_au().nextInt(7);
            if (distSq > 1024.0D) field_75445_i += 10;
            else if (distSq > 256.0D) field_75445_i += 5;
            field_75441_b.func_70661_as().func_75497_a(t, field_75440_e);
        }
        field_75439_d = Math.max(field_75439_d - 1, 0);
        func_190102_a(t, distSq);
    }

    protected void func_190102_a(EntityLivingBase target, double distSq) {
        if (distSq <= func_179512_a(target) && field_75439_d <= 0) {
            field_75439_d = 20;
            field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            field_75441_b.func_70652_k(target);
        }
    }

    protected double func_179512_a(EntityLivingBase target) {
        return field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
    }
}
