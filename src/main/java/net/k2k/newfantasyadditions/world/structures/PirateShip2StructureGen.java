/*
 * Places the pirate_ship_2 template in ocean-tagged overworld chunks, three blocks below the int
 * returned for the chunk's centre column, and spawns the entities its data markers name. The steps
 * run in this order: rarity roll, OCEAN check, template load, random rotation and mirror,
 * placement, then one pass over the data-block map with the same settings. There is no height cap
 * or ground check, so the ship goes wherever the roll and the biome check pass.
 */
package net.k2k.newfantasyadditions.world.structures;

import java.util.Map;
import java.util.Random;

import net.k2k.newfantasyadditions.config.ModConfig;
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
public class PirateShip2StructureGen {
    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "pirate_ship_2");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        if (world.field_73011_w.getDimension() != 0) return;
        // The rarity gives a 1-in-N chance per chunk, and 0 or less disables the ship rather than
        // passing a non-positive bound to nextInt.
        if(ModConfig.pirateShip2Rarity > 0){
            if (rand.nextInt(ModConfig.pirateShip2Rarity) != 0) return;
        } else return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        int x = chunkX * 16 + 8;
        int z = chunkZ * 16 + 8;
        BlockPos worldPos = new BlockPos(x, 0, z);

        Biome biome = world.func_180494_b(worldPos);
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.OCEAN)) return;

        int y = world.func_189649_b(x, z);
        // With a returned height of 63 the origin lands at 60.
        BlockPos pos = new BlockPos(x, y - 3, z);

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        // A missing template is logged to standard error, and nothing is placed.
        if (template == null) {
            System.err.println("[New Fantasy Additions] Pirate structure template not found: " + STRUCTURE);
            return;
        }

        // nextInt(4) picks among the first four entries of Rotation.values().
        Rotation rotation = Rotation.values()[rand.nextInt(4)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        template.func_186260_a(world, pos, settings);

        Map<BlockPos, String> dataBlocks = template.func_186258_a(pos, settings);
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos entityPos = entry.getKey();
            String meta = entry.getValue();
            // Only "entity " markers are processed, and any other marker stays in the placed
            // structure.
            if (meta.startsWith("entity ")) {
                String entityId = meta.substring("entity ".length());
                ResourceLocation rl = new ResourceLocation(entityId);
                Entity entity = EntityList.func_188429_b(rl, world);
                // A null from EntityList is logged with the id, and the marker block is left in
                // place.
                if (entity != null) {
                    entity.func_70012_b(entityPos.func_177958_n() + 0.5, entityPos.func_177956_o(), entityPos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360F, 0);
                    // Only the server side adds the entity, and func_175698_g at the marker
                    // follows in either case.
                    if (!world.field_72995_K) world.func_72838_d(entity);
                    world.func_175698_g(entityPos);
                } else {
                    System.err.println("[New Fantasy Additions] Cannot spawn entity: " + entityId);
                }
            }
        }
    }
}
