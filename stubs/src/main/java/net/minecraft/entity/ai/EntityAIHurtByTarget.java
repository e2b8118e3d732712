// Stand-in for Minecraft's EntityAIHurtByTarget: targets whoever last hurt the mob (its revenge
// target), once per hit, and optionally calls nearby mobs of its own class to join in.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean field_75312_a;
    private int field_142052_b;
    private final Class<?>[] field_179447_c;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callsForHelp, Class<?>... excluded) {
        super(creature, true);
        field_75312_a = callsForHelp;
        field_179447_c = excluded;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        int timer = field_75299_d.func_142015_aE();
        EntityLivingBase attacker = field_75299_d.func_70643_av();
        return timer != field_142052_b && attacker != null && func_75296_a(attacker, false);
    }

    @Override
    public void func_75249_e() {
        EntityLivingBase attacker = field_75299_d.func_70643_av();
        field_75299_d.func_70624_b(attacker);
        field_188509_g = attacker;
        field_142052_b = field_75299_d.func_142015_aE();
        if (field_75312_a) func_190105_f();
    }

    protected void func_190105_f() {
        double d = func_111175_f();
        for (EntityCreature c : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(),
                field_75299_d.func_174813_aQ().func_72314_b(d, 10.0D, d))) {
            // Vanilla also skips a mob on the same team as the attacker before the excluded
            // classes are checked; there is no team check here.
            if (c == field_75299_d || c.func_70638_az() != null) continue;
            if (field_75299_d instanceof EntityTameable
                    && ((EntityTameable) field_75299_d).func_70902_q() != ((EntityTameable) c).func_70902_q()) continue;
            boolean skip = false;
            for (Class<?> cls : field_179447_c) if (cls == c.getClass()) skip = true;
            if (!skip) func_179446_a(c, field_75299_d.func_70643_av());
        }
    }

    protected void func_179446_a(EntityCreature creature, EntityLivingBase target) { creature.func_70624_b(target); }
}
