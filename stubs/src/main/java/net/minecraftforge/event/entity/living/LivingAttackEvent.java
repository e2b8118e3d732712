// Stand-in for Forge's LivingAttackEvent: posted before an entity is hurt (cancel = no hit).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingAttackEvent extends LivingEvent {
    private final DamageSource source;
    private final float amount;

    public LivingAttackEvent(EntityLivingBase entity, DamageSource source, float amount) {
        super(entity); this.source = source; this.amount = amount;
    }
    public DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
}
