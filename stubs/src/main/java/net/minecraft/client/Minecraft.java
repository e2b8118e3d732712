// Stand-in for Minecraft's Minecraft: the one client, holding the texture manager, item colours,
// item renderer and entity render manager (no window, no game loop).
package net.minecraft.client;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft field_71432_P = new Minecraft();

    private final TextureManager field_71446_o = new TextureManager();
    private final ItemColors itemColors = new ItemColors();
    private final RenderItem field_175621_X = new RenderItem(field_71446_o, itemColors);
    private final RenderManager field_175616_W = new RenderManager(field_71446_o, field_175621_X);

    private Minecraft() { }

    public static Minecraft func_71410_x() { return field_71432_P; }

    public ItemColors getItemColors() { return itemColors; }

    public RenderItem func_175599_af() { return field_175621_X; }

    public TextureManager func_110434_K() { return field_71446_o; }

    public RenderManager func_175598_ae() { return field_175616_W; }
}
