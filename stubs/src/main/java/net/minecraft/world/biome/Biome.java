// Stand-in for Minecraft's Biome: a name, the top and filler blocks that terrain and structures use,
// and the spawn lists per creature type (empty until code adds to them). Climate numbers are not kept.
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
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
    protected List<SpawnListEntry> field_76755_L = new ArrayList<>();
    protected List<SpawnListEntry> field_82914_M = new ArrayList<>();

    /**
     * Only the name is kept. The game's constructor also fills the creature, monster, water and
     * ambient lists with vanilla mobs, but here they start empty.
     */
    public Biome(BiomeProperties p) { biomeName = p.name; }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER: return field_76761_J;
            case CREATURE: return field_76762_K;
            case WATER_CREATURE: return field_76755_L;
            case AMBIENT: return field_82914_M;
            default: return Collections.emptyList();
        }
    }

    @Override public String toString() { return biomeName; }

    public static class BiomeProperties {
        private final String name;

        public BiomeProperties(String name) { this.name = name; }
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
