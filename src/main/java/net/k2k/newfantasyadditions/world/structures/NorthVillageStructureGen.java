/*
 * Places the north_village template at most once per populated overworld chunk whose biome is
 * tagged both COLD and SNOWY, then fills under its footprint and spawns the mobs its data markers
 * name. The single static handler runs on the Forge event bus after each chunk is populated. A
 * config rarity roll, the biome check, a height cap and two block checks at the origin can each
 * stop it before anything is placed. After placement, the template's size drives a
 * column-by-column fill with the biome's field_76753_B state. Then the data-block map is read for
 * "entity " markers, and "villager:" ids are given a profession and a career.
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
public class NorthVillageStructureGen {

    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "north_village");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // Only dimension 0 is handled, and every other dimension returns before the chunk's Random
        // is drawn from.
        if (world.field_73011_w.getDimension() != 0) return;
        // A rarity of N gives a 1-in-N chance per chunk: with 10, nextInt(10) must return 0. A
        // rarity of zero or less turns the structure off instead of handing nextInt a non-positive
        // bound, which it rejects with an exception.
        if(ModConfig.northVillageRarity > 0){
            if (rand.nextInt(ModConfig.northVillageRarity) != 0) return;
        } else return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // The +8 offset aims every check at the middle of the chunk; chunk (2, -1) gives x = 40
        // and z = -8.
        int x = chunkX * 16 + 8;
        int z = chunkZ * 16 + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        // Both tags are required, so a biome tagged COLD but not SNOWY is rejected.
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.COLD)
                || !BiomeDictionary.hasType(biome, BiomeDictionary.Type.SNOWY)) return;

        int y = world.func_189649_b(x, z);
        // The int returned for the centre column is used as a height: values above 68 skip the
        // chunk, and the origin sits one block below it, so 64 gives an origin at y 63.
        if (y > 68) return;
        BlockPos origin = new BlockPos(x, y - 1, z);

        IBlockState below = world.func_180495_p(origin);
        // The state at the origin must pass func_149662_c and the block beneath it must fail the
        // material check, or the chunk is left untouched.
        if (!below.func_177230_c().func_149662_c(below)) return;

        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        // A template that cannot be loaded ends the handler without any message, after the roll
        // and checks have already run.
        if (template == null) return;

        // Rotation and mirror are each picked uniformly over all enum values using the event's
        // Random.
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        // The same settings object is reused for the footprint mapping and the data-block lookup
        // below, so its rotation and mirror must stay unchanged between these calls.
        template.func_186260_a(world, origin, settings);

        // Size is taken before rotation and mirror; each footprint cell is transformed below.
        BlockPos size = template.func_186259_a();
        int storage_x = size.func_177958_n();
        int storage_z = size.func_177952_p();

        BlockPos startPos = origin;
        IBlockState fillBlock = biome.field_76753_B;

        // Fill the gap beneath the structure's footprint down to solid ground
        for (int dx = 0; dx < storage_x; dx++) {
            for (int dz = 0; dz < storage_z; dz++) {

                // Each unrotated cell (dx, 0, dz) is passed through func_186266_a with the
                // placement settings, and the result is added to the origin, so a size of 5 by 3
                // gives 15 columns whatever the rotation.
                BlockPos rel = Template.func_186266_a(settings, new BlockPos(dx, 0, dz));
                int worldX = startPos.func_177958_n() + rel.func_177958_n();
                int worldZ = startPos.func_177952_p() + rel.func_177952_p();
                // Filling starts one block below the origin, under the template's lowest layer.
                int worldY = startPos.func_177956_o() - 1;

                BlockPos currentPos = new BlockPos(worldX, worldY, worldZ);

                // A column gets fillBlock (flag 2) while its material check returns false, and
                // stops at the first block where the check is true or once worldY reaches 1.
                while (worldY > 1) {
                    if (!world.func_180495_p(currentPos).func_185904_a().func_76220_a()) {
                        world.func_180501_a(currentPos, fillBlock, 2);
                        worldY--;
                        currentPos = currentPos.func_177977_b();
                    } else {
                        break;
                    }
                }
            }
        }

        // The keys are used directly as world positions, both for spawning and for the
        // func_175698_g call at each marker.
        Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos pos = entry.getKey();
            String meta = entry.getValue();
            // Only values starting with "entity " are acted on, and other markers stay as placed;
            // the text after the prefix is the entity id.
            if (meta.startsWith("entity ")) {
                String entityId = meta.substring("entity ".length());
                if(entityId.startsWith("villager:")) {
                    String profession = entityId.substring("villager:".length());
                    // The defaults are profession 0 and career 1, which any name outside the
                    // switch keeps; for example, "toolsmith" sets 3 and 3 and "fisherman" sets 0
                    // and 2.
                    int profId = 0;
                    int careerId = 1;

                    switch (profession) {
                        case "librarian":
                            profId = 1;
                            careerId = 1;
                            break;
                        case "farmer":
                            profId = 0;
                            careerId = 1;
                            break;
                        case "fisherman":
                            profId = 0;
                            careerId = 2;
                            break;
                        case "leatherworker":
                            profId = 4;
                            careerId = 2;
                            break;
                        case "butcher":
                            profId = 4;
                            careerId = 1;
                            break;
                        case "toolsmith":
                            profId = 3;
                            careerId = 3;
                            break;
                    }

                    EntityVillager villager = new EntityVillager(world);
                    villager.func_70938_b(profId);

                    // The three keys are set after func_70014_b fills villagerTag and before
                    // func_70037_a takes it. That order carries profId, careerId and CareerLevel 1
                    // onto the villager.
                    NBTTagCompound villagerTag = new NBTTagCompound();
                    villager.func_70014_b(villagerTag);
                    villagerTag.func_74768_a("Profession", profId);
                    villagerTag.func_74768_a("Career", careerId);
                    villagerTag.func_74768_a("CareerLevel", 1);
                    villager.func_70037_a(villagerTag);

                    // The villager is centred on the marker block, with a random yaw from the
                    // world's Random and zero pitch.
                    villager.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360F, 0);
                    // Only the server side adds the entity, but func_175698_g at the marker runs
                    // on either side.
                    if (!world.field_72995_K) {
                        world.func_72838_d(villager);
                    }
                    world.func_175698_g(pos);
                }
                else {
                    // Any other id goes through EntityList; if that returns null, nothing spawns
                    // and the marker block is not touched.
                    ResourceLocation rl = new ResourceLocation(entityId);
                    Entity entity = EntityList.func_188429_b(rl, world);
                    if (entity != null) {
                        entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360F, 0);
                        if (!world.field_72995_K) {
                            world.func_72838_d(entity);
                        }
                        world.func_175698_g(pos);
                    }
                }
            }
        }
    }
}
