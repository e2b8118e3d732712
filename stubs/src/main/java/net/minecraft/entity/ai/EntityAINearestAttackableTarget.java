// Stand-in for Minecraft's EntityAINearestAttackableTarget: now and then (1 in chance) takes the
// nearest entity of the class within the follow range (4 up/down) that passes the predicate as target.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import java.util.List;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;
    private final int field_75308_c;
    protected final Predicate<? super T> field_82643_g;
    protected T field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> cls, boolean checkSight) {
        this(creature, cls, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> cls, boolean checkSight, boolean onlyNearby) {
        this(creature, cls, 10, checkSight, onlyNearby, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> cls, int chance, boolean checkSight,
            boolean onlyNearby, Predicate<? super T> selector) {
        super(creature, checkSight, onlyNearby);
        field_75307_b = cls;
        field_75308_c = chance;
        field_82643_g = selector;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0) return false;
        double d = func_111175_f();
        // Vanilla finds players with a separate search whose range can shrink (for sneaking, for
        // instance) and skips spectators. Here every class goes through this one box search, with
        // no spectator check.
        List<T> list = field_75299_d.field_70170_p.func_72872_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(d, 4.0D, d));
        T best = null;
        double bestSq = Double.MAX_VALUE;
        for (T e : list) {
            if (e == null || (field_82643_g != null && !field_82643_g.apply(e)) || !func_75296_a(e, false)) continue;
            double sq = field_75299_d.func_70068_e(e);
            if (sq <= d * d && sq < bestSq) { best = e; bestSq = sq; }
        }
        field_75309_a = best;
        return best != null;
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75309_a);
        field_188509_g = field_75309_a;
    }
}
