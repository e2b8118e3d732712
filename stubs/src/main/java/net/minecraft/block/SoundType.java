// Stand-in for Minecraft's SoundType: the sounds of a block (kept, not played).
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = vanilla("wood");
    public static final SoundType field_185849_b = vanilla("gravel");
    public static final SoundType field_185850_c = vanilla("grass");
    public static final SoundType field_185851_d = vanilla("stone");
    public static final SoundType field_185852_e = vanilla("metal");
    public static final SoundType field_185853_f = vanilla("glass");
    public static final SoundType field_185854_g = vanilla("cloth");
    public static final SoundType field_185855_h = vanilla("sand");
    public static final SoundType field_185856_i = vanilla("snow");

    public final float field_185860_m, field_185861_n;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume; this.field_185861_n = pitch;
        this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }
    private static SoundType vanilla(String n) {
        return new SoundType(1.0F, 1.0F, SoundEvent.vanilla("block." + n + ".break"), SoundEvent.vanilla("block." + n + ".step"), SoundEvent.vanilla("block." + n + ".place"),
                SoundEvent.vanilla("block." + n + ".hit"), SoundEvent.vanilla("block." + n + ".fall"));
    }
    public float func_185843_a() { return field_185860_m; }
    public float func_185847_b() { return field_185861_n; }
    public SoundEvent func_185845_c() { return breakSound; }
    public SoundEvent func_185844_d() { return stepSound; }
    public SoundEvent func_185841_e() { return placeSound; }
    public SoundEvent func_185846_f() { return hitSound; }
    public SoundEvent func_185842_g() { return fallSound; }
}
