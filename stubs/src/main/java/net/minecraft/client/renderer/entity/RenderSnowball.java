// Stand-in for Minecraft's RenderSnowball: a thrown-item renderer; binds the block atlas and draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball<T extends Entity> extends Render<T> {
    private static final ResourceLocation BLOCKS = new ResourceLocation("textures/atlas/blocks.png");

    /**
     * Ignores item and itemRenderer; Minecraft's draws the item with them.
     */
    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) { super(renderManager); }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) { return BLOCKS; }
}
