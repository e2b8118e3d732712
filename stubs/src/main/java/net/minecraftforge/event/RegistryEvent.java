// Stand-in for Forge's RegistryEvent: Register<T> hands the listeners the registry of one entry type.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> {
    RegistryEvent(Class<T> clazz) { super(clazz); }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        /**
         * Forge's constructor also takes the registry name, which it returns from getName.
         */
        public Register(IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
        }
        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
