// Stand-in for Minecraft's EntityAIOwnerHurtByTarget: a tamed, standing mob targets whoever last hurt its owner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAITarget {
    private final EntityTameable field_75316_a;
    private EntityLivingBase field_75315_b;
    private int field_142051_e;

    public EntityAIOwnerHurtByTarget(EntityTameable tameable) {
        super(tameable, false);
        field_75316_a = tameable;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (!field_75316_a.func_70909_n() || field_75316_a.func_70906_o()) return false;
        EntityLivingBase owner = field_75316_a.func_70902_q();
        if (owner == null) return false;
        field_75315_b = owner.func_70643_av();
        // Vanilla also asks the mob's shouldAttackEntity, with the attacker and the owner, before
        // accepting; that check is absent here.
        return owner.func_142015_aE() != field_142051_e && func_75296_a(field_75315_b, false);
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75315_b);
        field_188509_g = field_75315_b;
        EntityLivingBase owner = field_75316_a.func_70902_q();
        if (owner != null) field_142051_e = owner.func_142015_aE();
    }
}
