// Stand-in for the Aether's AetherWorld: the soils Aether plants grow on (the mod adds to viableSoilBlocks
// through reflection).
package com.gildedgames.the_aether.world;

import com.gildedgames.the_aether.blocks.BlocksAether;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;

public class AetherWorld {
    private static final List<Block> viableSoilBlocks = new ArrayList<>(Arrays.asList(BlocksAether.aether_grass, BlocksAether.aether_dirt));

    public static boolean isViableSoil(Block block) { return viableSoilBlocks.contains(block); }
}
