// Stand-in for Forge's LivingFallEvent: posted when an entity lands (cancel = no fall damage).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingFallEvent extends LivingEvent {
    private float distance;
    /**
     * Final here; Forge's event also lets listeners set the multiplier.
     */
    private final float damageMultiplier;

    public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
        super(entity); this.distance = distance; this.damageMultiplier = damageMultiplier;
    }
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    public float getDamageMultiplier() { return damageMultiplier; }
}
