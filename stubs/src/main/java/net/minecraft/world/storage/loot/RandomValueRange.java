// Stand-in for Minecraft's RandomValueRange: a loot table number, fixed or a uniform {min, max}.
package net.minecraft.world.storage.loot;

import java.util.Random;

public class RandomValueRange {
    private final float min, max;

    public RandomValueRange(float min, float max) { this.min = min; this.max = max; }
    public RandomValueRange(float value) { this(value, value); }

    /**
     * Package-private here; Minecraft's generateInt and generateFloat are public.
     */
    int generateInt(Random rand) {
        int lo = (int) Math.floor(min), hi = (int) Math.floor(max);
        return min >= max || lo >= hi ? lo : lo + rand.nextInt(hi - lo + 1);
    }

    float generateFloat(Random rand) { return min >= max ? min : rand.nextFloat() * (max - min) + min; }
}
