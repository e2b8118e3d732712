/*
 * Runs after each chunk is populated and may place the big lonely house template. It acts only in
 * the Overworld, on a configured 1-in-N roll, in a plains biome, where the surface is at most 68
 * and the top block is opaque and not resting on liquid. After the blocks are placed, non-solid
 * gaps under the footprint are filled with the biome's filler block. Data-block markers are then
 * turned into entities: "entity villager:<name>" makes a villager with a set profession and
 * career, and any other "entity <id>" makes that registered entity. Each marker that produced an
 * entity is cleared to air.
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
public class BigLonelyHouseStructureGen {
    /**
     * If the template manager cannot find this template, generation stops without placing
     * anything.
     */
    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "big_lonely_house");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // Only generate in the Overworld
        if (world.field_73011_w.getDimension() != 0) return;

        // Get rarity from config: 1/N chance (lower = more common)
        int rarity = ModConfig.bigLonelyHouseRarity;
        if (rarity <= 0) return; // disabled
        // The roll uses the event's random. Example: rarity 40 gives nextInt values 0 to 39, so
        // about 1 chunk in 40 passes; rarity 1 lets every chunk through.
        if (rand.nextInt(rarity) != 0) return;

        // Find spawn pos at terrain surface
        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // Picks block 8 of the chunk on each axis. Example: chunkX -2 gives -32 + 8 = -24.
        int x = (chunkX << 4) + 8 ;
        int z = (chunkZ << 4) + 8 ;

        // Get biome type
        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        // The biome is sampled at y 0 of that column, and only biomes tagged PLAINS continue.
        if (!BiomeDictionary.hasType(biome,  BiomeDictionary.Type.PLAINS)) return;

        // The height map value is the first position above the topmost block, so y - 1 below is
        // the top block itself.
        int y = world.func_189649_b(x, z);

        // Only columns whose height is 68 or lower pass.
        if (y > 68) return;

        BlockPos origin = new BlockPos(x, y - 1, z);

        // Ensure the top block is suitable for placement
        IBlockState below = world.func_180495_p(origin);
        // The top block must be an opaque full cube.
        if (!below.func_177230_c().func_149662_c(below)) return;

        // Skip sites resting on liquid
        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        // The template is only loaded after all the cheaper site checks have passed.
        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        if (template == null) return;

        // Rotation and mirror come from the event's random after the rarity roll, so each is drawn
        // uniformly from its enum.
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];
        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        // The template's origin corner lands on the top block, so the house's bottom layer
        // replaces the surface block.
        BlockPos spawnPos = origin;

        // Place the structure (blocks)
        template.func_186260_a(world, spawnPos, settings);


        // Size after rotation: a 90 or 270 degree turn swaps x and z. Mirroring does not change
        // the size.
        BlockPos size = template.func_186257_a(rotation);
        int sizeX = size.func_177958_n();
        int sizeZ = size.func_177952_p();

        // The far corner of the placed blocks, after the same rotation and mirror, picks the
        // lowest x and z corner of the footprint.
        BlockPos far = spawnPos.func_177971_a(Template.func_186266_a(settings,
                template.func_186259_a().func_177982_a(-1, 0, -1)));
        // Turns the origin and far corner into the minimum x and z corner. Example: for a 9 by 9
        // template at x 100 with no rotation, the far corner is 108 and start is 100. Rotated 180,
        // the far corner maps to 100 - 8 = 92, so start is 92, and sizeX and sizeZ again cover 92
        // to 100.
        BlockPos start = new BlockPos(Math.min(spawnPos.func_177958_n(), far.func_177958_n()),
                spawnPos.func_177956_o(),
                Math.min(spawnPos.func_177952_p(), far.func_177952_p()));

        // The filler is the biome's own filler block state, so what goes under the house varies by
        // biome.
        IBlockState filler = biome.field_76753_B;

        // Covers sizeX by sizeZ columns from start toward positive x and z, starting one block
        // below it.
        for (int dx = 0; dx < sizeX; dx++) {
            for (int dz = 0; dz < sizeZ; dz++) {
                int wx = start.func_177958_n() + dx;
                int wz = start.func_177952_p() + dz;
                // start keeps spawnPos's y, which is the house's bottom layer, so filling starts
                // directly beneath it.
                int wy = start.func_177956_o() - 1;

                BlockPos pos = new BlockPos(wx, wy, wz);
                // Fill downward until a block is solid or we reach the bottom of the world
                while (wy > 1 && !world.func_180495_p(pos).func_185904_a().func_76220_a()) {
                    world.func_180501_a(pos, filler, 2);
                    wy--;
                    pos = pos.func_177977_b();
                }
            }
        }

        // Handle entities and villagers from data blocks
        Map<BlockPos, String> dataBlocks = template.func_186258_a(spawnPos, settings);

        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            String meta = entry.getValue();

            // Markers whose text doesn't start with "entity " get no action here.
            if (meta.startsWith("entity ")) {
                String raw = meta.substring("entity ".length());

                if (raw.startsWith("villager:")) {
                    String prof = raw.substring("villager:".length());

                    // These defaults cover any name not matched below, including an empty one.
                    int profession = 0; // Farmer
                    int career = 1;

                    // Unknown professions stay farmer
                    switch (prof) {
                        case "farmer":
                            profession = 0;
                            career = 1;
                            break;
                        case "butcher":
                            profession = 4;
                            career = 1;
                            break;
                        default:
                            break;
                    }

                    // The profession is set directly, then the villager is saved to a tag, the
                    // Profession, Career and CareerLevel keys are overwritten, and the tag is
                    // loaded back. This way the career values go through the entity's own loading
                    // path.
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

                    // The villager stands at the centre of the marker block with a random yaw from
                    // the world's random and pitch 0. It is only added to the world on the server,
                    // but the marker is cleared either way.
                    if (!world.field_72995_K) world.func_72838_d(villager);
                    world.func_175698_g(blockPos);
                    // Skips the generic path, so a villager marker is never also looked up as a
                    // registry name.
                    continue;
                }

                // Create any other entity by its registry name
                ResourceLocation rl = new ResourceLocation(raw);
                // raw is read as a registry name; text without a colon takes the default
                // "minecraft" namespace. An unknown name gives null, and that marker is left in
                // place.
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
                    // The marker is cleared only when an entity was created for it.
                    world.func_175698_g(blockPos);
                }
            }
        }
    }
}
