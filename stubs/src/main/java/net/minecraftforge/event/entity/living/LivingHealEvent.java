// Stand-in for Forge's LivingHealEvent: posted before an entity heals by the amount (cancel = no heal).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHealEvent extends LivingEvent {
    /**
     * Final here; Forge's event has setAmount.
     */
    private final float amount;

    public LivingHealEvent(EntityLivingBase entity, float amount) { super(entity); this.amount = amount; }
    public float getAmount() { return amount; }
}
