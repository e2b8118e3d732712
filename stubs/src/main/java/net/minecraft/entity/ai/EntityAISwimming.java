// Stand-in for Minecraft's EntityAISwimming: in water, mostly (80% of updates) pushes the mob up as a water jump does.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving field_75373_a;

    public EntityAISwimming(EntityLiving entity) {
        field_75373_a = entity;
        func_75248_a(4);
    }

    /**
     * Only water triggers it here; vanilla also swims up in lava.
     */
    @Override
    public boolean func_75250_a() { return field_75373_a.func_70090_H(); }

    @Override
    public void func_75246_d() {
        if (field_75373_a.func_70681_au().nextFloat() < 0.8F) field_75373_a.field_70181_x += 0.04D;
    }
}
