// Stand-in for Minecraft's PotionType: a plain registry entry (the mod registers none and reads none).
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
}
