// Stand-in for Forge's GameRegistry: ObjectHolder, world generators by weight, tile entity ids, smelting.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    /** The host fills each annotated static field with the registered object of that name. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder { String value(); }

    private static final Map<IWorldGenerator, Integer> worldGenerators = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();

    /** A generator registered again keeps its place and takes the new weight. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        worldGenerators.put(generator, modGenerationWeight);
    }
    /** The generators in the order the game runs them: lowest weight first, ties in registration order. */
    public static List<IWorldGenerator> getWorldGenerators() {
        List<IWorldGenerator> list = new ArrayList<>(worldGenerators.keySet());
        list.sort(Comparator.comparingInt(worldGenerators::get));
        return list;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) { tileEntities.put(key, tileEntityClass); }
    public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() { return Collections.unmodifiableMap(tileEntities); }

    public static void addSmelting(Item input, ItemStack output, float xp) { FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp); }
}
