// Stand-in for Forge's PotionEvent: PotionApplicableEvent is posted before an effect is added (result DENY = refused).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

public class PotionEvent extends LivingEvent {
    protected final PotionEffect effect;

    public PotionEvent(EntityLivingBase living, PotionEffect effect) { super(living); this.effect = effect; }
    public PotionEffect getPotionEffect() { return effect; }

    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(EntityLivingBase living, PotionEffect effect) { super(living, effect); }
    }
}
