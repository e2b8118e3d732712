/*
 * Places the first villagers' camp template in some chunks of dimension 0 whose centre biome is
 * plains, then turns its data markers into villagers or other entities. The one handler filters by
 * dimension, configured rarity, biome, a height of at most 70, and solid, non-liquid ground. It
 * then places the template with a random rotation and mirror. Markers are read back with the same
 * origin and settings, so each key is the world position of a placed marker block.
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
public class VillagersCamp1StructureGen {

    private static final ResourceLocation STRUCTURE = new ResourceLocation("new_fantasy_additions", "villagers_camp_1");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        if (world.field_73011_w.getDimension() != 0) return;

        int rarity = ModConfig.villagersCamp1Rarity;

        // 0 or negative disables generation
        if (rarity <= 0) return;
        // This must come after the rarity guard, because Random.nextInt rejects a bound of zero or
        // less. Rarity 25 passes for about one chunk in twenty-five.
        if (rand.nextInt(rarity) != 0) return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        int x = (chunkX << 4) + 8;
        // This is the chunk centre: chunk 5 gives 80 + 8 = 88.
        int z = (chunkZ << 4) + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.PLAINS)) return;

        int y = world.func_189649_b(x, z);
        if (y > 70) return;

        // The origin is one below the column height, so the camp's bottom layer sits at surface
        // level.
        BlockPos origin = new BlockPos(x, y - 1, z);
        IBlockState below = world.func_180495_p(origin);

        if (!below.func_177230_c().func_149662_c(below)) return;
        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        if (template == null) return;

        // These same settings are reused for the marker lookup at the next step. Changing one
        // without the other would spawn entities off their markers.
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        template.func_186260_a(world, origin, settings);

        Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            String meta = entry.getValue();

            // Markers without the "entity " prefix are ignored and remain in the world.
            if (meta.startsWith("entity ")) {
                String raw = meta.substring("entity ".length());

                // This is matched before building an id, so "entity villager:leatherworker" is
                // never parsed as an entity id.
                if (raw.startsWith("villager:")) {
                    String prof = raw.substring("villager:".length());

                    int profession = 0;
                    int career = 1;

                    // Only farmer and leatherworker are listed. Any other name, including an empty
                    // one, falls back to profession 0, career 1.
                    switch (prof) {
                        case "farmer":
                            profession = 0; career = 1; break;
                        case "leatherworker":
                            profession = 4; career = 2; break;
                    }

                    EntityVillager v = new EntityVillager(world);
                    v.func_70938_b(profession);

                    NBTTagCompound tag = new NBTTagCompound();
                    // Saving the villager first fills the tag with its whole state. Reading it
                    // back then applies the chosen profession, career and level 1 without dropping
                    // the rest.
                    v.func_70014_b(tag);
                    tag.func_74768_a("Profession", profession);
                    tag.func_74768_a("Career", career);
                    tag.func_74768_a("CareerLevel", 1);
                    v.func_70037_a(tag);

                    // The villager stands on the centre of the marker block, with a random yaw
                    // from 0 to 360 degrees.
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

                    // The marker is removed even on a client world, where no villager was added.
                    // The continue skips the generic entity branch.
                    world.func_175698_g(blockPos);
                    continue;
                }

                // A bare name such as "pig" takes the default namespace.
                ResourceLocation rl = new ResourceLocation(raw);
                Entity entity = EntityList.func_188429_b(rl, world);

                // When the id matches nothing, the marker is neither spawned nor cleared.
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
