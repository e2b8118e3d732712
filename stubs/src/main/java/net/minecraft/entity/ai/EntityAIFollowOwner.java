// Stand-in for Minecraft's EntityAIFollowOwner: a tamed mob that is not sitting and is at least minDist
// from its owner goes to it (straight line, re-aimed every 10 updates) until within maxDist, steered by
// the navigator it had when the task was made.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.pathfinding.PathNavigate;

public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable field_75338_d;
    private EntityLivingBase field_75339_e;
    private final double field_75336_f;
    private final PathNavigate field_75337_g;
    private int field_75343_h;
    float field_75340_b;
    float field_75341_c;

    public EntityAIFollowOwner(EntityTameable tameable, double speed, float minDist, float maxDist) {
        field_75338_d = tameable;
        field_75336_f = speed;
        field_75337_g = tameable.func_70661_as();
        field_75341_c = minDist;
        field_75340_b = maxDist;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase owner = field_75338_d.func_70902_q();
        // Minecraft also refuses when the owner is a spectator.
        if (owner == null || field_75338_d.func_70906_o()) return false;
        if (field_75338_d.func_70068_e(owner) < field_75341_c * field_75341_c) return false;
        field_75339_e = owner;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return field_75339_e != null && !field_75337_g.func_75500_f()
                && field_75338_d.func_70068_e(field_75339_e) > field_75340_b * field_75340_b && !field_75338_d.func_70906_o();
    }

    @Override
    public void func_75249_e() { field_75343_h = 0; }

    @Override
    public void func_75251_c() {
        field_75339_e = null;
        field_75337_g.func_75499_g();
    }

    @Override
    public void func_75246_d() {
        field_75338_d.func_70671_ap().func_75651_a(field_75339_e, 10.0F, 40.0F);
        if (!field_75338_d.func_70906_o() && --field_75343_h <= 0) {
            field_75343_h = 10;
            // If this move fails with the owner 12 blocks off, Minecraft teleports the mob beside
            // its owner; this stub never does.
            field_75337_g.func_75497_a(field_75339_e, field_75336_f);
        }
    }
}
