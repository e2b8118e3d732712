// Stand-in for Minecraft's TextureManager: loads nothing, so binding a texture does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) { }
}
