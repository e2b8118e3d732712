/*
 * Runs after each chunk is populated and may place the big travellers waggon template. It acts
 * only in the Overworld, on a configured 1-in-N roll, in a savanna, mesa or forest biome, where
 * the surface is at most 70 and the top block is opaque over non-liquid ground. Once the blocks
 * are placed, data markers become entities. "entity villager:<name>" gives a villager whose
 * profession and career are set from the name; other "entity <id>" markers spawn that registered
 * entity. Markers that yield an entity are cleared to air.
 */
package net.k2k.newfantasyadditions.world.structures;

import java.util.Map;
import java.util.Random;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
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
public class BigTravellersWaggonStructureGen {
    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "big_travellers_waggon");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // Only generate in the Overworld
        if (world.field_73011_w.getDimension() != 0) return;

        // Get rarity from config: 1/N chance (lower = more common)
        int rarity = ModConfig.bigTravellersWaggonRarity;
        if (rarity <= 0) return; // disabled
        // Example: rarity 25 passes only when nextInt(25) returns 0, about one chunk in 25. A
        // value of 0 or less never spawns.
        if (rand.nextInt(rarity) != 0) return;

        // Find spawn pos at terrain surface
        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // Block 8 inside the chunk on each axis, e.g. chunkZ 3 gives 48 + 8 = 56.
        int x = (chunkX << 4) + 8 ;
        int z = (chunkZ << 4) + 8 ;

        // Get biome type
        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        // Check if biome is ANY of the allowed types
        boolean isAllowedBiome = false;
        // The three checks are independent, so any one tag is enough, and a biome with several of
        // them also passes.
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.SAVANNA))
            isAllowedBiome = true;
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.MESA))
            isAllowedBiome = true;
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST))
            isAllowedBiome = true;
        if (!isAllowedBiome) return;


        int y = world.func_189649_b(x, z);

        // Columns whose height map value is above 70 are skipped.
        if (y > 70) return;

        // Like the house, the origin is one below the surface height, the top block. No filler is
        // placed under the waggon.
        BlockPos origin = new BlockPos(x, y - 1, z);

        // Ensure the top block is suitable for placement
        IBlockState below = world.func_180495_p(origin);
        // Rejects a top block that isn't an opaque full cube.
        if (!below.func_177230_c().func_149662_c(below)) return;

        // Skip sites resting on liquid
        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        // A template that can't be found ends generation quietly.
        if (template == null) return;

        // Both are drawn from the event's random, after the site checks have passed.
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];
        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        // The template's origin corner sits on the top block. The rest of the footprint extends
        // from there in the directions set by the rotation and mirror.
        BlockPos spawnPos = origin;

        // Place the structure (blocks)
        template.func_186260_a(world, spawnPos, settings);

        // Handle entities and villagers from data blocks
        Map<BlockPos, String> dataBlocks = template.func_186258_a(spawnPos, settings);

        // Keys are world positions because the same origin and settings used for placement are
        // passed in.
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            String meta = entry.getValue();

            if (meta.startsWith("entity ")) {
                String raw = meta.substring("entity ".length());

                if (raw.startsWith("villager:")) {
                    String prof = raw.substring("villager:".length());

                    // Any name not matched below, or an empty one, keeps these values.
                    int profession = 0; // Farmer
                    int career = 1;

                    // Unknown professions stay farmer
                    switch (prof) {
                        // cartographer maps to profession 1, career 2.
                        case "cartographer":
                            profession = 1;
                            career = 2;
                            break;
                        // toolsmith maps to profession 3, career 3.
                        case "toolsmith":
                            profession = 3;   // minecraft:smith
                            career = 3;
                            break;
                        // leatherworker maps to profession 4 with career 2.
                        case "leatherworker":
                            profession = 4; // Butcher
                            career = 2;
                            break;
                        default:
                            break;
                    }

                    // Besides the setter, the villager writes itself to a tag, the profession,
                    // career and career level keys are replaced, and the tag is read back. That
                    // read is what applies the career.
                    EntityVillager villager = new EntityVillager(world);

                    // --- reliable setup ---
                    villager.func_70938_b(profession);
                    NBTTagCompound tag = new NBTTagCompound();
                    villager.func_70014_b(tag);
                    tag.func_74768_a("Profession", profession);
                    tag.func_74768_a("Career", career);
                    tag.func_74768_a("CareerLevel", 1);
                    villager.func_70037_a(tag);
                    // ----------------------

                    villager.func_70012_b(
                            blockPos.func_177958_n() + 0.5,
                            blockPos.func_177956_o(),
                            blockPos.func_177952_p() + 0.5,
                            world.field_73012_v.nextFloat() * 360.0F,
                            0.0F
                    );

                    // Added to the world only on the server; the marker block is cleared
                    // regardless.
                    if (!world.field_72995_K) world.func_72838_d(villager);
                    world.func_175698_g(blockPos);
                    continue;
                }

                // Create any other entity by its registry name
                ResourceLocation rl = new ResourceLocation(raw);
                // An unregistered name returns null, so nothing spawns and the marker stays.
                Entity entity = EntityList.func_188429_b(rl, world);

                if (entity != null) {
                    entity.func_70012_b(
                            blockPos.func_177958_n() + 0.5,
                            blockPos.func_177956_o(),
                            blockPos.func_177952_p() + 0.5,
                            world.field_73012_v.nextFloat() * 360.0F,
                            0.0F
                    );

                    if (!world.field_72995_K) {
                        world.func_72838_d(entity);
                    }
                    // Cleared only after an entity was made for it.
                    world.func_175698_g(blockPos);
                }
            }
        }
    }
}
