// Stand-in for Minecraft's EntityAISit: while the tamed mob's sit order is on (or its owner is absent),
// it stays put (stops its path, sits); blocks moving tasks (mutex 5). On-ground/in-water checks left out.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit extends EntityAIBase {
    private final EntityTameable field_75272_a;
    private boolean field_75271_b;

    public EntityAISit(EntityTameable tameable) {
        field_75272_a = tameable;
        func_75248_a(5);
    }

    @Override
    public boolean func_75250_a() {
        if (!field_75272_a.func_70909_n()) return false;
        EntityLivingBase owner = field_75272_a.func_70902_q();
        if (owner == null) return true;
        // An owner under attack close by gets the mob back on its feet.
        if (field_75272_a.func_70068_e(owner) < 144.0D && owner.func_70643_av() != null) return false;
        return field_75271_b;
    }

    @Override
    public void func_75249_e() {
        field_75272_a.func_70661_as().func_75499_g();
        field_75272_a.func_70904_g(true);
    }

    @Override
    public void func_75251_c() { field_75272_a.func_70904_g(false); }

    public void func_75270_a(boolean sitting) { field_75271_b = sitting; }
}
