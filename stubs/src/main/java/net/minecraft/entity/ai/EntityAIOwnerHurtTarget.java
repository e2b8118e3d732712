// Stand-in for Minecraft's EntityAIOwnerHurtTarget: a tamed, standing mob targets what its owner last attacked.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAITarget {
    private final EntityTameable field_75313_a;
    private EntityLivingBase field_75314_b;
    private int field_142050_e;

    public EntityAIOwnerHurtTarget(EntityTameable tameable) {
        super(tameable, false);
        field_75313_a = tameable;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (!field_75313_a.func_70909_n() || field_75313_a.func_70906_o()) return false;
        EntityLivingBase owner = field_75313_a.func_70902_q();
        if (owner == null) return false;
        field_75314_b = owner.func_110144_aD();
        // Vanilla also asks the mob's shouldAttackEntity, with the target and the owner, before
        // accepting; that check is absent here.
        return owner.func_142013_aG() != field_142050_e && func_75296_a(field_75314_b, false);
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75314_b);
        field_188509_g = field_75314_b;
        EntityLivingBase owner = field_75313_a.func_70902_q();
        if (owner != null) field_142050_e = owner.func_142013_aG();
    }
}
