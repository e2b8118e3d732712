// Stand-in for Minecraft's TextureManager: loads nothing; keeps the textures bound, in order.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Every texture bound so far (the stand-in's record of what would have been drawn with). */
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation resource) { bound.add(resource); }

    public ResourceLocation lastBound() { return bound.isEmpty() ? null : bound.get(bound.size() - 1); }
}
