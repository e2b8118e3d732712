/*
 * Runs after each chunk is populated and may place the dwarf village template underground. It acts
 * only in the Overworld, on a configured 1-in-N roll, in a mountain or lush biome.
 * findUndergroundY uses the template's height to choose an origin below the surface, so the
 * template must be loaded before the search. Every "entity <id>" marker becomes that registered
 * entity; ids that can't be created are printed to standard error.
 */
package net.k2k.newfantasyadditions.world.structures;

import java.util.Map;
import java.util.Random;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DwarfVillageStructureGen {
    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "dwarf_village");

    /**
     * Scans down from 5 below the height map value for the first block whose material is solid. It
     * returns the y that puts the template's top layer on that block: y - structureHeight + 1.
     * Example: surface 80 and height 12 start the scan at 75; stone at 75 gives 64, so the
     * template spans 64 to 75. If no solid block is found, the result is -1.
     */
    private static int findUndergroundY(World world, int x, int z, int structureHeight) {
        int surfaceY = world.func_189649_b(x, z);
        int minY = surfaceY - 5;
        // The scan stops above structureHeight, so a found result is at least 2 and can never be
        // mistaken for -1.
        for (int y = minY;  y > structureHeight; y--) {
            IBlockState state = world.func_180495_p(new BlockPos(x, y, z));
            if (state.func_185904_a().func_76220_a()) {
                return y - structureHeight + 1;
            }
        }
        return -1;
    }

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // Overworld only
        if (world.field_73011_w.getDimension() != 0) return;

        // Config / rarity check
        int rarity = ModConfig.dwarfVillageRarity;
        // Zero or negative rarity turns this structure off.
        if (rarity <= 0) return;
        if (rand.nextInt(rarity) != 0) return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // The column at block 8 of the chunk on each axis.
        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));

        boolean isAllowedBiome = false;
        // Either tag is enough; the biome is sampled at y 0.
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.MOUNTAIN)) isAllowedBiome = true;
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.LUSH)) isAllowedBiome = true;
        if (!isAllowedBiome) return;

        // Load template
        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        if (template == null) return;

        // Get template height
        int structureHeight = template.func_186259_a().func_177956_o();

        // Find first solid block below surface
        int y = findUndergroundY(world, x, z, structureHeight);
        if (y == -1) return; // no solid ground found

        // The origin is the template's corner at its bottom layer.
        BlockPos origin = new BlockPos(x, y, z);

        // Rotation and mirror are drawn only after the underground search succeeds.
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        // Place blocks
        template.func_186260_a(world, origin, settings);

        // Handle entities from data blocks
        Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
        // Marker keys are world positions, found with the same origin and settings used for
        // placement.
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            String meta = entry.getValue();

            if (meta.startsWith("entity ")) {
                // Everything after the prefix is used as the registry name; there is no villager
                // parsing here.
                String entityId = meta.substring("entity ".length());
                ResourceLocation rl = new ResourceLocation(entityId);
                Entity entity = EntityList.func_188429_b(rl, world);

                if (entity != null) {
                    // Manually position the entity
                    entity.func_70012_b(
                            blockPos.func_177958_n() + 0.5,
                            blockPos.func_177956_o(),
                            blockPos.func_177952_p() + 0.5,
                            world.field_73012_v.nextFloat() * 360.0F,
                            0.0F
                    );

                    // Manually spawn in world only if server-side
                    if (!world.field_72995_K) {
                        world.func_72838_d(entity);
                    }

                    // Remove the block marker so it doesn't duplicate
                    world.func_175698_g(blockPos);
                } else {
                    // A failed lookup only logs, and the marker block is left as placed.
                    System.err.println("[New Fantasy Additions] Cannot spawn entity: " + entityId);
                }
            }
        }
    }
}
