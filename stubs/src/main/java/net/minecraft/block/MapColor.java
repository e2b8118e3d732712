// Stand-in for Minecraft's MapColor.
package net.minecraft.block;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0);
    public final int field_76291_p;
    /**
     * Vanilla's constructor is private and takes an index as well as the colour; this one is
     * public and keeps only the colour.
     */
    public MapColor(int color) { this.field_76291_p = color; }
}
