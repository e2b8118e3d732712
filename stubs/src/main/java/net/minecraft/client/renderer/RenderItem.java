// Stand-in for Minecraft's RenderItem: the item renderer handed to projectile renderers; draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;

public class RenderItem {
    private final TextureManager field_175057_n;
    private final ItemColors field_184395_f;

    public RenderItem(TextureManager textureManager, ItemColors itemColors) {
        this.field_175057_n = textureManager;
        this.field_184395_f = itemColors;
    }
}
