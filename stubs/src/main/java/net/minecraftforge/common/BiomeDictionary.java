// Stand-in for Forge's BiomeDictionary: types given to biomes, looked up both ways; the vanilla
// biomes of Biomes are tagged as Forge tags them.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    /**
     * Forge's Type also has DEAD, MUSHROOM, RARE and VOID, which are missing here.
     */
    public static final class Type {
        private static final List<Type> all = new ArrayList<>();

        public static final Type HOT = new Type("HOT");
        public static final Type COLD = new Type("COLD");
        public static final Type SPARSE = new Type("SPARSE");
        public static final Type DENSE = new Type("DENSE");
        public static final Type WET = new Type("WET");
        public static final Type DRY = new Type("DRY");
        public static final Type SAVANNA = new Type("SAVANNA");
        public static final Type CONIFEROUS = new Type("CONIFEROUS");
        public static final Type JUNGLE = new Type("JUNGLE");
        public static final Type SPOOKY = new Type("SPOOKY");
        public static final Type LUSH = new Type("LUSH");
        public static final Type NETHER = new Type("NETHER");
        public static final Type END = new Type("END");
        public static final Type MAGICAL = new Type("MAGICAL");
        public static final Type OCEAN = new Type("OCEAN");
        public static final Type RIVER = new Type("RIVER");
        public static final Type WATER = new Type("WATER", OCEAN, RIVER);
        public static final Type MESA = new Type("MESA");
        public static final Type FOREST = new Type("FOREST");
        public static final Type PLAINS = new Type("PLAINS");
        public static final Type MOUNTAIN = new Type("MOUNTAIN");
        public static final Type HILLS = new Type("HILLS");
        public static final Type SWAMP = new Type("SWAMP");
        public static final Type SANDY = new Type("SANDY");
        public static final Type SNOWY = new Type("SNOWY");
        public static final Type WASTELAND = new Type("WASTELAND");
        public static final Type BEACH = new Type("BEACH");

        private final String name;
        private final List<Type> subTypes;
        private final Set<Biome> biomes = new LinkedHashSet<>();

        private Type(String name, Type... subTypes) {
            this.name = name;
            this.subTypes = Arrays.asList(subTypes);
            all.add(this);
        }

        @Override public String toString() { return name; }
    }

    private static final Map<Biome, Set<Type>> TYPES = new IdentityHashMap<>();

    /** Adds the types, and every type that lists one of them as a sub-type (WATER for OCEAN). */
    public static void addTypes(Biome biome, Type... types) {
        // Nothing checks that the biome is registered, unlike Forge, which throws for a biome that
        // is not registered.
        List<Type> all = new ArrayList<>(Arrays.asList(types));
        for (Type t : Type.all)
            for (Type given : types)
                if (t.subTypes.contains(given) && !all.contains(t)) all.add(t);
        Set<Type> set = TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>());
        for (Type t : all) { t.biomes.add(biome); set.add(t); }
    }

    public static Set<Biome> getBiomes(Type type) { return Collections.unmodifiableSet(type.biomes); }

    public static boolean hasType(Biome biome, Type type) { return getTypes(biome).contains(type); }

    /**
     * A biome with no types gives an empty set here, and so does hasType's lookup. Forge instead
     * first guesses types from the biome's properties and adds them.
     */
    public static Set<Type> getTypes(Biome biome) {
        Set<Type> set = TYPES.get(biome);
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
    }

    static {
        // Only these biomes get types in this stub, so every other vanilla biome has none; Forge
        // tags all vanilla biomes.
        addTypes(Biomes.field_76771_b, Type.OCEAN);
        addTypes(Biomes.field_76772_c, Type.PLAINS);
        addTypes(Biomes.field_76769_d, Type.HOT, Type.DRY, Type.SANDY);
        addTypes(Biomes.field_76770_e, Type.MOUNTAIN, Type.HILLS);
        addTypes(Biomes.field_76767_f, Type.FOREST);
        addTypes(Biomes.field_76768_g, Type.COLD, Type.CONIFEROUS, Type.FOREST);
        addTypes(Biomes.field_76780_h, Type.WET, Type.SWAMP);
        addTypes(Biomes.field_76781_i, Type.RIVER);
        addTypes(Biomes.field_76778_j, Type.HOT, Type.DRY, Type.NETHER);
        addTypes(Biomes.field_76779_k, Type.COLD, Type.DRY, Type.END);
        addTypes(Biomes.field_76776_l, Type.COLD, Type.OCEAN, Type.SNOWY);
        addTypes(Biomes.field_76774_n, Type.COLD, Type.SNOWY, Type.WASTELAND);
        addTypes(Biomes.field_76787_r, Type.BEACH);
        addTypes(Biomes.field_76782_w, Type.HOT, Type.WET, Type.DENSE, Type.JUNGLE);
        addTypes(Biomes.field_150575_M, Type.OCEAN);
        addTypes(Biomes.field_150583_P, Type.FOREST);
        addTypes(Biomes.field_150585_R, Type.SPOOKY, Type.DENSE, Type.FOREST);
        addTypes(Biomes.field_150584_S, Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.SNOWY);
        addTypes(Biomes.field_150588_X, Type.HOT, Type.SAVANNA, Type.PLAINS, Type.SPARSE);
        addTypes(Biomes.field_150589_Z, Type.MESA, Type.SANDY);
    }
}
