// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /**
     * Exact Math.sin and Math.cos, where the game reads a lookup table, so results can differ
     * slightly.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76141_d(float v) { return (int) Math.floor(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76143_f(double v) { return (int) Math.ceil(v); }
    public static int func_76123_f(float v) { return (int) Math.ceil(v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
    public static int func_76136_a(Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
    public static float func_76142_g(float a) { a %= 360.0F; if (a >= 180.0F) a -= 360.0F; if (a < -180.0F) a += 360.0F; return a; }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
}
