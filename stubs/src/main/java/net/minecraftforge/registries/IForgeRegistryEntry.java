// Stand-in for Forge's IForgeRegistryEntry: an object with a registry name. A name set without a
// domain takes the mod id that the host marks as active, as Forge does.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * This interface lacks the getRegistryType method that Forge's declares.
 */
public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        /** The mod whose code runs now; the host sets it while the mod loads. */
        public static String activeModId = "minecraft";
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            // A name whose domain differs from the active mod is taken silently, unlike Forge,
            // which logs a warning about the alternative prefix.
            return setRegistryName(name.indexOf(':') < 0 ? new ResourceLocation(activeModId, name) : new ResourceLocation(name));
        }
        @SuppressWarnings("unchecked")
        public final T setRegistryName(String domain, String path) { return setRegistryName(new ResourceLocation(domain, path)); }
        @SuppressWarnings("unchecked")
        @Override public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            registryName = name;
            return (T) this;
        }
        @Override public final ResourceLocation getRegistryName() { return registryName; }
    }
}
