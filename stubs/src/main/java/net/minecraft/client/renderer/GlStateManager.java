// Stand-in for Minecraft's GlStateManager: no GL here; the calls the mod makes are accepted and do nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    /**
     * Both are no-ops; Minecraft's change GL state.
     */
    public static void func_179152_a(float x, float y, float z) { }
    public static void func_179131_c(float red, float green, float blue, float alpha) { }
}
