// Stand-in for Minecraft's Minecraft: the one client, holding the texture manager, item colours,
// item renderer and entity render manager (no window, no game loop), and the player's left click.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Minecraft {
    private static final Minecraft field_71432_P = new Minecraft();

    private final TextureManager field_71446_o = new TextureManager();
    private final ItemColors itemColors = new ItemColors();
    private final RenderItem field_175621_X = new RenderItem();
    private final RenderManager field_175616_W = new RenderManager(field_71446_o);
    /** The client's player: the one that last clicked (the stand-in's players are the client's and the server's). */
    public EntityPlayer field_71439_g;
    /** The screen shown, or null for none. */
    public GuiScreen field_71462_r;

    private Minecraft() { }

    public static Minecraft func_71410_x() { return field_71432_P; }

    public ItemColors getItemColors() { return itemColors; }

    public RenderItem func_175599_af() { return field_175621_X; }

    public TextureManager func_110434_K() { return field_71446_o; }

    public RenderManager func_175598_ae() { return field_175616_W; }

    /** displayGuiScreen: shows the screen (null shows none), sized to a 854 x 480 window at GUI scale 2. */
    public void func_147108_a(GuiScreen screen) {
        // The old screen gets no onGuiClosed and no GuiOpenEvent is posted. Minecraft also
        // replaces a null screen with the main menu when there is no world.
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }

    /** A left click (clickMouse) where the player looks: the nearest entity the crosshair meets within 3 blocks
     *  of the eyes (getMouseOver's entity reach; blocks in the way are not looked for) is attacked; else the click
     *  is on air: the attack cooldown is reset and Forge's LeftClickEmpty is posted on the client, so while it is
     *  handled the player's world is the client's. The arm swings either way.
     *  The stand-in's one player stands for the client's and the server's. */
    public void leftClick(EntityPlayer player) {
        field_71439_g = player;
        Vec3d eyes = player.func_174824_e(1.0F), end = eyes.func_178787_e(player.func_70040_Z().func_186678_a(3.0D));
        Entity hit = null;
        double best = Double.MAX_VALUE;
        for (Entity e : player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_186662_g(3.0D))) {
            // An entity whose box holds the eyes counts only if the ray meets that box;
            // Minecraft's getMouseOver takes such an entity at distance zero.
            RayTraceResult r = e.func_70067_L() ? e.func_174813_aQ().func_72327_a(eyes, end) : null;
            if (r != null && eyes.func_72438_d(r.field_72307_f) < best) { best = eyes.func_72438_d(r.field_72307_f); hit = e; }
        }
        if (hit != null) player.func_71059_n(hit);
        else {
            player.func_184821_cY();
            player.field_70170_p.field_72995_K = true;
            try { MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player)); } finally { player.field_70170_p.field_72995_K = false; }
        }
        player.func_184609_a(EnumHand.MAIN_HAND);
    }
}
