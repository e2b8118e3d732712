// Stand-in for Minecraft's PotionEffect: a potion with duration and amplifier, ticked by its entity.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion field_188420_b;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_82724_e;
    private boolean field_188421_h;

    public PotionEffect(Potion potion, int duration) { this(potion, duration, 0); }
    public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean particles) {
        this.field_188420_b = potion; this.field_76460_b = duration; this.field_76461_c = amplifier; this.field_82724_e = ambient; this.field_188421_h = particles;
    }
    public PotionEffect(PotionEffect other) {
        this(other.field_188420_b, other.field_76460_b, other.field_76461_c, other.field_82724_e, other.field_188421_h);
    }

    public Potion func_188419_a() { return field_188420_b; }
    public int func_76459_b() { return field_76460_b; }
    public int func_76458_c() { return field_76461_c; }
    public boolean func_82720_e() { return field_82724_e; }
    public boolean func_188418_e() { return field_188421_h; }
    public String func_76453_d() { return field_188420_b.func_76393_a(); }

    /** Combines a new effect of the same potion into this one, as vanilla does. */
    public boolean func_76452_a(PotionEffect other) {
        boolean changed = false;
        // Merges whatever potion the other effect holds; the game logs a warning when the two
        // potions differ, a check this stub leaves out.
        if (other.field_76461_c > field_76461_c) { field_76461_c = other.field_76461_c; field_76460_b = other.field_76460_b; changed = true; }
        else if (other.field_76461_c == field_76461_c && field_76460_b < other.field_76460_b) { field_76460_b = other.field_76460_b; changed = true; }
        if (!other.field_82724_e && field_82724_e || changed) { field_82724_e = other.field_82724_e; changed = true; }
        if (other.field_188421_h != field_188421_h) { field_188421_h = other.field_188421_h; changed = true; }
        return changed;
    }
    /** One tick: performs the effect when due; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (field_76460_b > 0) {
            if (field_188420_b.func_76397_a(field_76460_b, field_76461_c)) field_188420_b.func_76394_a(entity, field_76461_c);
            field_76460_b--;
        }
        return field_76460_b > 0;
    }
    /**
     * Orders by duration alone; the game's comparison also weighs the ambient flag.
     */
    @Override public int compareTo(PotionEffect o) { return Integer.compare(field_76460_b, o.field_76460_b); }
    @Override public String toString() { return func_76453_d() + " x " + (field_76461_c + 1) + ", Duration: " + field_76460_b; }
}
