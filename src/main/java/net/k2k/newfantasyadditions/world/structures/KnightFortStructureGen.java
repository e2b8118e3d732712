/*
 * On chunk population in dimension 0, this may place the knight_fort template in a plains biome at
 * a configured rarity. It then fills the air and other non-solid blocks under its footprint with
 * the biome's filler, and spawns entities from "entity " data markers. A random rotation and
 * mirror are drawn once. The same PlacementSettings object then drives the template placement, the
 * corner calculation for the fill area, and the marker positions. Any failed site check returns
 * before the world is touched.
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
public class KnightFortStructureGen {

    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "knight_fort");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        if (world.field_73011_w.getDimension() != 0) return;

        int rarity = ModConfig.knightFortRarity;
        // Zero or a negative value turns the fort off. A bound of 1 makes nextInt always return 0,
        // so every eligible chunk passes.
        if (rarity <= 0) return;
        if (rand.nextInt(rarity) != 0) return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();

        // For example, chunk (-2, 5) gives block x -32 + 8 = -24 and z 80 + 8 = 88.
        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.PLAINS)) return;

        int y = world.func_189649_b(x, z);
        if (y > 68) return;

        // The origin sits one block below the returned height, and the block there must pass
        // func_149662_c before anything is built.
        BlockPos origin = new BlockPos(x, y - 1, z);
        IBlockState below = world.func_180495_p(origin);
        if (!below.func_177230_c().func_149662_c(below)) return;
        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        if (template == null) return;

        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        template.func_186260_a(world, origin, settings);

        // The size is taken for the chosen rotation, so the fill loop covers the footprint as
        // placed, not the template's stored dimensions.
        BlockPos size = template.func_186257_a(rotation);
        int sizeX = size.func_177958_n();
        int sizeZ = size.func_177952_p();

        // The template grows from origin in directions set by its mirror and rotation, so the
        // filled area starts at the corner with the lowest x and z.
        BlockPos far = Template.func_186266_a(settings, template.func_186259_a().func_177982_a(-1, 0, -1));
        // The mins clamp the corner offset at zero. An offset of (6, 0, -6) gives start at origin
        // plus (0, 0, -6), the lowest x and z of the footprint.
        BlockPos start = origin.func_177982_a(Math.min(0, far.func_177958_n()), 0, Math.min(0, far.func_177952_p()));
        IBlockState filler = biome.field_76753_B;

        // Fill the gaps beneath the structure with the biome's filler block
        for (int dx = 0; dx < sizeX; dx++) {
            for (int dz = 0; dz < sizeZ; dz++) {
                int wx = start.func_177958_n() + dx;
                int wz = start.func_177952_p() + dz;
                int wy = start.func_177956_o() - 1;

                BlockPos pos = new BlockPos(wx, wy, wz);

                // The filler is written one block at a time down each column and stops at the
                // first block passing func_76220_a. Because the wy > 1 bound is checked before
                // each write, y 2 is the deepest block filled.
                while (wy > 1 && !world.func_180495_p(pos).func_185904_a().func_76220_a()) {
                    world.func_180501_a(pos, filler, 2);
                    wy--;
                    pos = pos.func_177977_b();
                }
            }
        }

        Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            String meta = entry.getValue();

            if (meta.startsWith("entity ")) {
                // "entity minecraft:skeleton" yields minecraft:skeleton. Values without the prefix
                // fall through and are left as they are.
                String entityId = meta.substring("entity ".length());
                ResourceLocation rl = new ResourceLocation(entityId);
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
                    // The marker is cleared only after an entity was created. A failed lookup is
                    // only written to standard error.
                    world.func_175698_g(blockPos);
                } else {
                    System.err.println("[New Fantasy Additions] Cannot spawn entity: " + entityId);
                }
            }
        }
    }
}
