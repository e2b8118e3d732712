// Stand-in for Forge's RenderLivingEvent: Pre is posted by RenderLivingBase before it renders a living
// entity; canceling it skips the rendering.
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class RenderLivingEvent<T extends EntityLivingBase> extends Event {
    private final EntityLivingBase entity;

    /**
     * Forge's constructor also takes the renderer, partial tick and position.
     */
    public RenderLivingEvent(EntityLivingBase entity) { this.entity = entity; }
    public EntityLivingBase getEntity() { return entity; }

    public static class Pre<T extends EntityLivingBase> extends RenderLivingEvent<T> {
        public Pre(EntityLivingBase entity) { super(entity); }
    }
}
