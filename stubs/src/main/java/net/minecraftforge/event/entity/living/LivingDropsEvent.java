// Stand-in for Forge's LivingDropsEvent: the item entities a dead entity is about to drop (cancel = none).
package net.minecraftforge.event.entity.living;

import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;

public class LivingDropsEvent extends LivingEvent {
    private final List<EntityItem> drops;
    private final int lootingLevel;

    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops, int lootingLevel, boolean recentlyHit) {
        // Source and recentlyHit are not kept here, unlike Forge.
        super(entity); this.drops = drops; this.lootingLevel = lootingLevel;
    }
    public List<EntityItem> getDrops() { return drops; }
    public int getLootingLevel() { return lootingLevel; }
}
