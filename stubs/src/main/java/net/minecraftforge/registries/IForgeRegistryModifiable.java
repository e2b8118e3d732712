// Stand-in for Forge's IForgeRegistryModifiable: a registry that entries can be removed from.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface also declares clear.
 */
public interface IForgeRegistryModifiable<V extends IForgeRegistryEntry<V>> extends IForgeRegistry<V> {
    V remove(ResourceLocation key);
}
