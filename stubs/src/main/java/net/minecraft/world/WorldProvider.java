// Stand-in for Minecraft's WorldProvider: the dimension id and whether it has a sky.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;
    protected World field_76579_a;
    public WorldProvider(int dimension) { this.dimension = dimension; }
    public final void func_76558_a(World world) { field_76579_a = world; }
    public int getDimension() { return dimension; }
    public boolean func_191066_m() { return dimension != -1 && dimension != 1; }
}
