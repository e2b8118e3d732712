// Stand-in for Minecraft's Biome: a name, its climate numbers, the top and filler blocks that
// terrain and structures use, and the spawn lists per creature type (empty until code adds to them).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    /** The vanilla biomes by name; filled when Biomes is loaded. */
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();

    private final String biomeName;
    private final float baseHeight, heightVariation, temperature, rainfall;
    private final boolean enableSnow;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
    protected List<SpawnListEntry> field_76755_L = new ArrayList<>();
    protected List<SpawnListEntry> field_82914_M = new ArrayList<>();

    public Biome(BiomeProperties p) {
        biomeName = p.name; baseHeight = p.baseHeight; heightVariation = p.heightVariation;
        temperature = p.temperature; rainfall = p.rainfall; enableSnow = p.enableSnow;
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER: return field_76761_J;
            case CREATURE: return field_76762_K;
            case WATER_CREATURE: return field_76755_L;
            case AMBIENT: return field_82914_M;
            default: return Collections.emptyList();
        }
    }

    public String func_185359_l() { return biomeName; }
    public float func_185355_j() { return baseHeight; }
    public float func_185360_m() { return heightVariation; }
    public float func_185353_n() { return temperature; }
    public float func_76727_i() { return rainfall; }
    public boolean func_76746_c() { return enableSnow; }
    @Override public String toString() { return biomeName; }

    public static class BiomeProperties {
        private final String name;
        private float baseHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F, rainfall = 0.5F;
        private boolean enableSnow;

        public BiomeProperties(String name) { this.name = name; }
        public BiomeProperties func_185410_a(float t) { temperature = t; return this; }
        public BiomeProperties func_185395_b(float r) { rainfall = r; return this; }
        public BiomeProperties func_185398_c(float h) { baseHeight = h; return this; }
        public BiomeProperties func_185400_d(float v) { heightVariation = v; return this; }
        public BiomeProperties func_185411_b() { enableSnow = true; return this; }
    }

    /** One spawn entry: the entity class, its weight among the list, and the group size range. */
    public static class SpawnListEntry {
        public int field_76292_a;
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            field_76300_b = entityClass; field_76292_a = weight; field_76301_c = min; field_76299_d = max;
        }
        @Override public String toString() { return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a; }
    }
}
