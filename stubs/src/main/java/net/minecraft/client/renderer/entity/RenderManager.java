// Stand-in for Minecraft's RenderManager: finds the renderer of an entity (players get RenderPlayer,
// other classes the one built from the factory registered for them or their nearest superclass)
// and asks it to render.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    private final RenderPlayer field_178637_m;
    public TextureManager field_78724_e;

    public RenderManager(TextureManager textureManager) {
        this.field_78724_e = textureManager;
        // One renderer for all players; Minecraft's keeps default and slim ones chosen by skin
        // type.
        this.field_178637_m = new RenderPlayer(this);
    }

    /** getEntityClassRenderObject: built once from the registered factory, else the superclass's renderer. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
        Render<? extends Entity> render = field_78729_o.get(entityClass);
        if (render == null) {
            // Forge instead fills the map from the registered factories once, when the manager is
            // built.
            IRenderFactory<?> factory = RenderingRegistry.getRenderFactory(entityClass);
            if (factory != null) render = factory.createRenderFor(this);
            else if (entityClass != Entity.class && Entity.class.isAssignableFrom(entityClass.getSuperclass()))
                render = func_78715_a((Class<? extends Entity>) entityClass.getSuperclass());
            if (render != null) field_78729_o.put(entityClass, render);
        }
        return (Render<T>) render;
    }

    /** getEntityRenderObject. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        if (entity instanceof EntityPlayer) return (Render<T>) field_178637_m;
        return func_78715_a(entity.getClass());
    }

    /** renderEntity: hands the entity to its renderer, if it has one. */
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> render = func_78713_a(entity);
        // Minecraft's also draws the shadow and fire.
        if (render != null) render.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
