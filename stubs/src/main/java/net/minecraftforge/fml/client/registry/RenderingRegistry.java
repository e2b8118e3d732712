// Stand-in for Forge's RenderingRegistry: keeps the render factory registered for each entity class
// (a later registration for the same class replaces the earlier one); RenderManager builds
// each renderer from it when first asked.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, IRenderFactory<?>> entityRenderers = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
        entityRenderers.put(entityClass, renderFactory);
    }

    /** The factory registered for exactly this class, or null. */
    public static IRenderFactory<?> getRenderFactory(Class<? extends Entity> entityClass) { return entityRenderers.get(entityClass); }
}
