/*
 * Places a small tavern template in some chunks of dimension 0 once the chunk has populated, then
 * spawns the entities its markers ask for. The one event handler runs a chain of early returns:
 * dimension, configured rarity, a plains biome at the chunk centre, height, and ground. If all
 * pass, it loads the template and places it with a random rotation and mirror. It then fills the
 * gaps under the footprint with the biome's filler block. Last, it reads the data markers with the
 * same origin and settings, so each marker position lines up with the placed blocks.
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
public class SmallTavernStructureGen {

    private static final ResourceLocation STRUCTURE = new ResourceLocation("new_fantasy_additions", "small_tavern");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        if (world.field_73011_w.getDimension() != 0) return;

        int rarity = ModConfig.smallTavernRarity;

        // 0 or negative disables generation
        if (rarity <= 0) return;
        // This must come after the rarity guard, because Random.nextInt throws on a bound of zero
        // or less. It gives a one-in-rarity chance: rarity 1 always passes, and rarity 50 passes
        // for about one chunk in fifty.
        if (rand.nextInt(rarity) != 0) return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // This is the block coordinate of the chunk centre. Chunk 3 gives 48 + 8 = 56, and chunk
        // -1 gives -16 + 8 = -8, because the shift keeps the sign.
        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.PLAINS)) return;

        int y = world.func_189649_b(x, z);
        if (y > 70) return;

        // The origin is one block below the column height, so the base layer replaces that block.
        // That block must pass the full-block check, and the block beneath it must not be liquid.
        BlockPos origin = new BlockPos(x, y - 1, z);
        IBlockState below = world.func_180495_p(origin);

        if (!below.func_177230_c().func_149662_c(below)) return;
        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        if (template == null) return;

        // One settings object drives the placement, the footprint maths and the marker lookup.
        // Using different settings in any of them would misplace the fill or the spawns.
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        template.func_186260_a(world, origin, settings);

        // Fill empty space beneath structure with the biome's filler block
        BlockPos size = template.func_186257_a(rotation);
        // The size is taken for the chosen rotation, so x and z swap on quarter turns. The filled
        // footprint is counted from the origin in the directions the rotation and mirror send it.
        int sizeX = size.func_177958_n();
        int sizeZ = size.func_177952_p();

        // This finds the corner opposite the origin: the size less one on x and z, transformed by
        // the settings. A 7x9 template turned half a turn gives -6 and -8, so start becomes origin
        // + (-6, 0, -8) and the loop still walks forward over 7 by 9 columns.
        BlockPos far = Template.func_186266_a(settings, template.func_186259_a().func_177982_a(-1, 0, -1));
        BlockPos start = origin.func_177982_a(Math.min(0, far.func_177958_n()), 0, Math.min(0, far.func_177952_p()));
        IBlockState filler = biome.field_76753_B;

        // Each column is filled downward from one block under the base, turning non-solid blocks
        // into filler. It stops at the first solid block or at height 1.
        for (int dx = 0; dx < sizeX; dx++) {
            for (int dz = 0; dz < sizeZ; dz++) {
                int wx = start.func_177958_n() + dx;
                int wz = start.func_177952_p() + dz;
                int wy = start.func_177956_o() - 1;

                BlockPos pos = new BlockPos(wx, wy, wz);

                while (wy > 1 && !world.func_180495_p(pos).func_185904_a().func_76220_a()) {
                    world.func_180501_a(pos, filler, 2);
                    wy--;
                    pos = pos.func_177977_b();
                }
            }
        }

        // Only values starting with "entity " are acted on. Other markers stay in the world.
        Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            String meta = entry.getValue();

            if (meta.startsWith("entity ")) {
                String raw = meta.substring("entity ".length());

                // This is tested before parsing an id, so "entity villager:butcher" becomes a
                // villager rather than an id in a villager namespace.
                if (raw.startsWith("villager:")) {
                    String prof = raw.substring("villager:".length());

                    int profession = 0;
                    int career = 1;

                    // Unlisted or empty names keep the defaults 0 and 1, the same values as
                    // farmer.
                    switch (prof) {
                        case "farmer":
                            profession = 0; career = 1; break;
                        case "librarian":
                            profession = 1; career = 1; break;
                        case "cartographer":
                            profession = 1; career = 2; break;
                        case "toolsmith":
                            profession = 3; career = 3; break;
                        case "butcher":
                            profession = 4; career = 1; break;
                    }

                    EntityVillager v = new EntityVillager(world);
                    v.func_70938_b(profession);

                    NBTTagCompound tag = new NBTTagCompound();
                    // The villager is written out first, so the tag that is read back keeps all
                    // its state and replaces only the three profession keys.
                    v.func_70014_b(tag);
                    tag.func_74768_a("Profession", profession);
                    tag.func_74768_a("Career", career);
                    tag.func_74768_a("CareerLevel", 1);
                    v.func_70037_a(tag);

                    // The entity stands on the marker block's centre, with a random yaw from 0 to
                    // 360 and a pitch of 0.
                    v.func_70012_b(
                            blockPos.func_177958_n() + 0.5,
                            blockPos.func_177956_o(),
                            blockPos.func_177952_p() + 0.5,
                            world.field_73012_v.nextFloat() * 360F,
                            0F
                    );

                    if (!world.field_72995_K) {
                        world.func_72838_d(v);
                    }

                    // The marker is cleared even when spawning is skipped on a client world. The
                    // continue keeps the entry out of the generic branch.
                    world.func_175698_g(blockPos);
                    continue;
                }

                // An id with no colon gets the default namespace, so "entity zombie" becomes
                // minecraft:zombie.
                ResourceLocation rl = new ResourceLocation(raw);
                Entity entity = EntityList.func_188429_b(rl, world);

                // An unknown id gives null, and the marker then stays in place.
                if (entity != null) {
                    entity.func_70012_b(
                            blockPos.func_177958_n() + 0.5,
                            blockPos.func_177956_o(),
                            blockPos.func_177952_p() + 0.5,
                            world.field_73012_v.nextFloat() * 360F,
                            0F
                    );

                    if (!world.field_72995_K) {
                        world.func_72838_d(entity);
                    }

                    world.func_175698_g(blockPos);
                }
            }
        }
    }
}
