/*
 * Places a sorceress dugout template in some chunks of dimension 0 that are both forest and cold,
 * then spawns any entities named by its data markers. The one handler returns early for the wrong
 * dimension, a rarity of zero or less, a failed rarity draw, the wrong biome, ground above 70, or
 * unsuitable ground. It places the template with a random rotation and mirror. It then reads the
 * markers with the same origin and settings, so their positions match the placed blocks.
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
public class SorceressDugoutStructureGen {

    private static final ResourceLocation STRUCTURE = new ResourceLocation("new_fantasy_additions", "sorceress_dugout");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        if (world.field_73011_w.getDimension() != 0) return;

        int rarity = ModConfig.sorceressDugoutRarity;

        // 0 or less disables generation
        if (rarity <= 0) return;
        // This comes after the guard, since Random.nextInt throws on a bound of zero or less.
        // Rarity 10 passes for about one chunk in ten.
        if (rand.nextInt(rarity) != 0) return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // This is the chunk centre: chunk -2 gives -32 + 8 = -24.
        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        // Both types are required. A forest that is not cold, or a cold biome that is not forest,
        // gets no dugout.
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST)
                || !BiomeDictionary.hasType(biome, BiomeDictionary.Type.COLD)) return;

        int y = world.func_189649_b(x, z);
        if (y > 70) return;

        // The origin is two blocks below the column height, so the dugout sits lower in the ground
        // than the camps do. The block at the origin must pass the full-block check, and the block
        // under it must not be liquid.
        BlockPos origin = new BlockPos(x, y - 2, z);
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

        Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            String meta = entry.getValue();

            if (meta.startsWith("entity ")) {
                // The whole rest of the value is used as an entity id. There is no villager
                // handling here, so an id without a colon falls into the default namespace.
                String entityId = meta.substring("entity ".length());
                ResourceLocation rl = new ResourceLocation(entityId);
                Entity entity = EntityList.func_188429_b(rl, world);

                if (entity != null) {
                    entity.func_70012_b(
                            blockPos.func_177958_n() + 0.5,
                            blockPos.func_177956_o(),
                            blockPos.func_177952_p() + 0.5,
                            world.field_73012_v.nextFloat() * 360F,
                            0F
                    );
                    // The entity is added only when the world is not a client world. The marker
                    // block is cleared either way.
                    if (!world.field_72995_K) world.func_72838_d(entity);
                    world.func_175698_g(blockPos);
                } else {
                    // An unknown id leaves the marker in place and only prints the id to standard
                    // error.
                    System.err.println("[New Fantasy Additions] Cannot spawn entity: " + entityId);
                }
            }
        }
    }
}
