// Stand-in for Minecraft's RenderBiped: a mob renderer with a ModelBiped and the default biped texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped<T extends EntityLiving> extends RenderLiving<T> {
    private static final ResourceLocation field_177118_j = new ResourceLocation("textures/entity/steve.png");

    /**
     * Adds no layers; Minecraft's adds head, elytra and held-item layers.
     */
    public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) { return field_177118_j; }
}
