// Stand-in for Minecraft's EntityAIWander: about 1 in 120 checks, walks to a random point up to 10
// blocks away (same height) that its navigator can stand on, of 10 tried.
package net.minecraft.entity.ai;

import java.util.Random;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    protected double field_75455_b;
    protected double field_75456_c;
    protected double field_75453_d;
    protected final double field_75454_e;
    protected int field_179481_f;

    public EntityAIWander(EntityCreature creature, double speed) { this(creature, speed, 120); }

    public EntityAIWander(EntityCreature creature, double speed, int chance) {
        field_75457_a = creature;
        field_75454_e = speed;
        field_179481_f = chance;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        Random r = field_75457_a.func_70681_au();
        // Vanilla also skips while the mob has been idle for 100 or more ticks, unless an update
        // is forced. It varies the height by up to 7 and prefers better-weighted spots. Here only
        // the chance and same-height standable points count.
        if (r.nextInt(field_179481_f) != 0) return false;
        for (int i = 0; i < 10; i++) {
            double x = field_75457_a.field_70165_t + r.nextInt(21) - 10, z = field_75457_a.field_70161_v + r.nextInt(21) - 10;
            if (!field_75457_a.func_70661_as().func_188555_b(new BlockPos(x, field_75457_a.field_70163_u, z))) continue;
            field_75455_b = x;
            field_75456_c = field_75457_a.field_70163_u;
            field_75453_d = z;
            return true;
        }
        return false;
    }

    @Override
    public boolean func_75253_b() { return !field_75457_a.func_70661_as().func_75500_f(); }

    @Override
    public void func_75249_e() { field_75457_a.func_70661_as().func_75492_a(field_75455_b, field_75456_c, field_75453_d, field_75454_e); }

    @Override
    public void func_75251_c() { field_75457_a.func_70661_as().func_75499_g(); }
}
