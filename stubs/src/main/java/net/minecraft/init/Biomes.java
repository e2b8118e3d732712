// Stand-in for Minecraft's Biomes: some vanilla biomes with their surface blocks, each also put into
// Biome.field_185377_q under its vanilla registry name.
package net.minecraft.init;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class Biomes {
    public static final Biome field_76771_b = make("ocean", new Biome.BiomeProperties("Ocean"), null, null);
    public static final Biome field_76772_c = make("plains", new Biome.BiomeProperties("Plains"), null, null);
    public static final Biome field_76769_d = make("desert", new Biome.BiomeProperties("Desert"), sand(), sand());
    public static final Biome field_76770_e = make("extreme_hills", new Biome.BiomeProperties("Extreme Hills"), null, null);
    public static final Biome field_76767_f = make("forest", new Biome.BiomeProperties("Forest"), null, null);
    public static final Biome field_76768_g = make("taiga", new Biome.BiomeProperties("Taiga"), null, null);
    public static final Biome field_76780_h = make("swampland", new Biome.BiomeProperties("Swampland"), null, null);
    public static final Biome field_76781_i = make("river", new Biome.BiomeProperties("River"), null, null);
    public static final Biome field_76778_j = make("hell", new Biome.BiomeProperties("Hell"), null, null);
    public static final Biome field_76779_k = make("sky", new Biome.BiomeProperties("The End"), dirt(), dirt());
    public static final Biome field_76776_l = make("frozen_ocean", new Biome.BiomeProperties("FrozenOcean"), null, null);
    public static final Biome field_76774_n = make("ice_flats", new Biome.BiomeProperties("Ice Plains"), null, null);
    public static final Biome field_76787_r = make("beaches", new Biome.BiomeProperties("Beach"), sand(), sand());
    public static final Biome field_76782_w = make("jungle", new Biome.BiomeProperties("Jungle"), null, null);
    public static final Biome field_150575_M = make("deep_ocean", new Biome.BiomeProperties("Deep Ocean"), null, null);
    public static final Biome field_150583_P = make("birch_forest", new Biome.BiomeProperties("Birch Forest"), null, null);
    public static final Biome field_150585_R = make("roofed_forest", new Biome.BiomeProperties("Roofed Forest"), null, null);
    public static final Biome field_150584_S = make("taiga_cold", new Biome.BiomeProperties("Cold Taiga"), null, null);
    public static final Biome field_150588_X = make("savanna", new Biome.BiomeProperties("Savanna"), null, null);
    // Vanilla's mesa has red sand over stained clay; the stand-in has plain sand over hardened clay.
    public static final Biome field_150589_Z = make("mesa", new Biome.BiomeProperties("Mesa"), sand(), Blocks.field_150405_ch.func_176223_P());

    private static IBlockState sand() { return Blocks.field_150354_m.func_176223_P(); }
    private static IBlockState dirt() { return Blocks.field_150346_d.func_176223_P(); }

    private static Biome make(String name, Biome.BiomeProperties props, IBlockState top, IBlockState filler) {
        // Each biome is a plain Biome with only its name set, so all share one default
        // temperature, rainfall and height, whereas vanilla sets these per biome and uses its own
        // subclasses.
        Biome b = new Biome(props);
        if (top != null) b.field_76752_A = top;
        if (filler != null) b.field_76753_B = filler;
        b.setRegistryName(new ResourceLocation("minecraft", name));
        // The biome is put in by name only, with no numeric biome id such as vanilla's
        // registration gives.
        Biome.field_185377_q.func_82595_a(b.getRegistryName(), b);
        return b;
    }
}
