// Stand-in for Forge's LivingHealEvent: posted before an entity heals; the amount left is what it gains.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHealEvent extends LivingEvent {
    private float amount;

    public LivingHealEvent(EntityLivingBase entity, float amount) { super(entity); this.amount = amount; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
