// Stand-in for Minecraft's EntityAIAttackRanged: closes in on the attack target until within range
// (then stands), and every interval updates, while the target is within range, calls
// attackEntityWithRangedAttack with the distance factor. The target counts as always seen.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.math.MathHelper;

public class EntityAIAttackRanged extends EntityAIBase {
    private final EntityLiving field_82641_b;
    private final IRangedAttackMob field_82642_c;
    private EntityLivingBase field_75322_b;
    private int field_75318_f = -1;
    private final double field_75321_e;
    private int field_75319_d;
    private final int field_96561_g;
    private final int field_75325_h;
    private final float field_96562_i;
    private final float field_82642_h;

    public EntityAIAttackRanged(IRangedAttackMob attacker, double speed, int maxAttackTime, float maxAttackDistance) {
        this(attacker, speed, maxAttackTime, maxAttackTime, maxAttackDistance);
    }

    public EntityAIAttackRanged(IRangedAttackMob attacker, double speed, int minAttackTime, int maxAttackTime, float maxAttackDistance) {
        if (!(attacker instanceof EntityLivingBase)) throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        field_82642_c = attacker;
        field_82641_b = (EntityLiving) attacker;
        field_75321_e = speed;
        field_96561_g = minAttackTime;
        field_75325_h = maxAttackTime;
        field_96562_i = maxAttackDistance;
        field_82642_h = maxAttackDistance * maxAttackDistance;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase t = field_82641_b.func_70638_az();
        if (t == null || !t.func_70089_S()) return false;
        field_75322_b = t;
        return true;
    }

    @Override
    public boolean func_75253_b() { return func_75250_a() || !field_82641_b.func_70661_as().func_75500_f(); }

    @Override
    public void func_75251_c() {
        field_75322_b = null;
        field_75319_d = 0;
        field_75318_f = -1;
    }

    @Override
    public void func_75246_d() {
        if (field_75322_b == null) return;
        double distSq = field_82641_b.func_70092_e(field_75322_b.field_70165_t, field_75322_b.field_70163_u, field_75322_b.field_70161_v);
        ++field_75319_d;
        if (distSq <= field_82642_h && field_75319_d >= 20) field_82641_b.func_70661_as().func_75499_g();
        else field_82641_b.func_70661_as().func_75497_a(field_75322_b, field_75321_e);
        field_82641_b.func_70671_ap().func_75651_a(field_75322_b, 30.0F, 30.0F);
        float f = MathHelper.func_76133_a(distSq) / field_96562_i;
        if (field_75318_f < 0) {
            field_75318_f = MathHelper.func_76141_d(f * (field_75325_h - field_96561_g) + field_96561_g);
        } else if (--field_75318_f <= 0) {
            // Minecraft fires at any distance when the timer runs out and the target is seen; here
            // an out-of-range target skips the shot and retries next update.
            if (distSq > field_82642_h) { field_75318_f = 0; return; }
            field_82642_c.func_82196_d(field_75322_b, MathHelper.func_76131_a(f, 0.1F, 1.0F));
            field_75318_f = MathHelper.func_76141_d(f * (field_75325_h - field_96561_g) + field_96561_g);
        }
    }
}
