/*
 * Empties the drop list of plant-like blocks when they are harvested at a position whose chunk
 * returns false from func_150802_k(). Forge calls onHarvestDrops for each HarvestDropsEvent.
 * isIgnoredBlock decides by the block's class, checking it against TARGET_CLASSES, which the
 * static initializer fills once, and caches each answer.
 */
package net.k2k.newfantasyadditions.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockChorusFlower;
import net.minecraft.block.BlockChorusPlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLeaves;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class NoDropOnWorldgenHandler {

    /**
     * Holds one answer per block class, so the scan runs once per class. Entries are never
     * removed, so TARGET_CLASSES must not change after the first event.
     */
    private static final Map<Class<?>, Boolean> IS_PLANT_CACHE = new ConcurrentHashMap<>();

    private static final List<Class<?>> TARGET_CLASSES = new ArrayList<>();
    
    static {
        TARGET_CLASSES.add(BlockBush.class);
        TARGET_CLASSES.add(BlockLeaves.class);
        TARGET_CLASSES.add(BlockFlower.class);
        TARGET_CLASSES.add(BlockChorusFlower.class);
        TARGET_CLASSES.add(BlockChorusPlant.class);

        String[] bopClassNames = {
            "biomesoplenty.common.block.BlockBOPDecoration",
            "biomesoplenty.common.block.BlockBOPPlant",
            "biomesoplenty.common.block.BlockBOPFlower",
            "biomesoplenty.common.block.BlockBOPMushroom",
            "biomesoplenty.common.block.BlockBOPLeaves",
            "biomesoplenty.common.block.BlockBOPFoliage",
            "biomesoplenty.common.block.BlockBOPCoral",
            "biomesoplenty.common.block.BlockBOPSeaweed"
        };

        // Optional classes, only present when Biomes O' Plenty is installed
        for (String name : bopClassNames) {
            try {
                // When Class.forName cannot find a name it throws, and that name is skipped. The
                // list therefore holds the five listed classes plus only the optional ones that
                // load.
                TARGET_CLASSES.add(Class.forName(name));
            } catch (ClassNotFoundException ignored) {}
        }
    }

    @SubscribeEvent
    public static void onHarvestDrops(BlockEvent.HarvestDropsEvent event) {
        if (isIgnoredBlock(event.getState().func_177230_c())) {
            // Drops are kept whenever that chunk returns true.
            if (!event.getWorld().func_175726_f(event.getPos()).func_150802_k()) {
                event.getDrops().clear();
            }
        }
    }

    private static boolean isIgnoredBlock(Block block) {
        return IS_PLANT_CACHE.computeIfAbsent(block.getClass(), clazz -> {
            for (Class<?> target : TARGET_CLASSES) {
                // isAssignableFrom also matches subclasses, so any block class that extends
                // BlockBush, for example, counts.
                if (target.isAssignableFrom(clazz)) {
                    return true;
                }
            }
            return false;
        });
    }
}
