// Stand-in for Minecraft's SoundType: the sounds of a block (kept, not played).
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = vanilla("wood");
    public static final SoundType field_185850_c = vanilla("grass");
    public static final SoundType field_185851_d = vanilla("stone");
    public static final SoundType field_185852_e = vanilla("metal");

    public final float field_185860_m, field_185861_n;
    private final SoundEvent placeSound, hitSound;

    /**
     * The break, step and fall sounds are dropped here, unlike Minecraft's SoundType, which keeps
     * all five sounds and has getters for them.
     */
    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume; this.field_185861_n = pitch;
        this.placeSound = placeSound; this.hitSound = hitSound;
    }
    private static SoundType vanilla(String n) {
        return new SoundType(1.0F, 1.0F, SoundEvent.vanilla("block." + n + ".break"), SoundEvent.vanilla("block." + n + ".step"), SoundEvent.vanilla("block." + n + ".place"),
                SoundEvent.vanilla("block." + n + ".hit"), SoundEvent.vanilla("block." + n + ".fall"));
    }
    public float func_185843_a() { return field_185860_m; }
    public float func_185847_b() { return field_185861_n; }
    public SoundEvent func_185841_e() { return placeSound; }
    public SoundEvent func_185846_f() { return hitSound; }
}
