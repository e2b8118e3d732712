// Stand-in for Minecraft's SoundEvent: a named sound, kept in the sound registry; nothing is played.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Not in the game's class: makes the event and registers it under its name at once.
 */
public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation name) { this.field_187506_b = name; }
    public ResourceLocation func_187503_a() { return field_187506_b; }
    public static SoundEvent vanilla(String name) {
        SoundEvent e = new SoundEvent(new ResourceLocation(name));
        field_187505_a.func_82595_a(e.func_187503_a(), e);
        return e;
    }
}
