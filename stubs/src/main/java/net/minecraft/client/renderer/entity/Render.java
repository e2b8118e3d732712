// Stand-in for Minecraft's Render: an entity renderer that keeps its manager and binds the texture its
// subclass names; it draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) { this.field_76990_c = renderManager; }

    /** doRender: nothing to draw for a plain entity. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) { }

    /** getEntityTexture. */
    protected abstract ResourceLocation func_110775_a(T entity);

    /** bindEntityTexture: binds what func_110775_a names; false when it names nothing. */
    protected boolean func_180548_c(T entity) {
        ResourceLocation location = func_110775_a(entity);
        if (location == null) return false;
        func_110776_a(location);
        return true;
    }

    public void func_110776_a(ResourceLocation location) { field_76990_c.field_78724_e.func_110577_a(location); }
}
