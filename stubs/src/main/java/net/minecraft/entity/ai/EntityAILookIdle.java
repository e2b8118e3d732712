// Stand-in for Minecraft's EntityAILookIdle: now and then (2% of checks) looks in a random direction for 20-40 updates.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving field_75258_a;
    private double field_75256_b;
    private double field_75257_c;
    private int field_75255_d;

    public EntityAILookIdle(EntityLiving entity) {
        field_75258_a = entity;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() { return field_75258_a.func_70681_au().nextFloat() < 0.02F; }

    @Override
    public boolean func_75253_b() { return field_75255_d >= 0; }

    @Override
    public void func_75249_e() {
        double a = (Math.PI * 2D) * field_75258_a.func_70681_au().nextDouble();
        field_75256_b = Math.cos(a);
        field_75257_c = Math.sin(a);
        field_75255_d = 20 + field_75258_a.func_70681_au().nextInt(20);
    }

    @Override
    public void func_75246_d() {
        --field_75255_d;
        // The turn limits are fixed at 10 and 40 here. Vanilla passes the mob's own face speeds,
        // which default to these values but which some mobs override.
        field_75258_a.func_70671_ap().func_75650_a(field_75258_a.field_70165_t + field_75256_b,
                field_75258_a.field_70163_u + field_75258_a.func_70047_e(), field_75258_a.field_70161_v + field_75257_c, 10.0F, 40.0F);
    }
}
