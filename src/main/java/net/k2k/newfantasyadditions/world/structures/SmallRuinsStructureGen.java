/*
 * Places the small_ruins template on plains-tagged overworld chunks where the int returned for the
 * centre column is at most 70. The steps match the dungeon generator: rarity roll, PLAINS check,
 * height cap, two block checks, then placement with a random rotation and mirror. The difference
 * is that the origin sits only one block below the returned height. Data markers and the ground
 * under the footprint are left as the template and terrain give them.
 */
package net.k2k.newfantasyadditions.world.structures;

import java.util.Random;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.block.state.IBlockState;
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
public class SmallRuinsStructureGen {

    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "small_ruins");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        if (world.field_73011_w.getDimension() != 0) return;
        // The rarity gives a 1-in-N chance per chunk, and 0 or less disables the ruins before
        // nextInt runs.
        if(ModConfig.smallRuinsRarity > 0){
            if (rand.nextInt(ModConfig.smallRuinsRarity) != 0) return;
        } else return;


        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        int x = chunkX * 16 + 8;
        int z = chunkZ * 16 + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.PLAINS)) return;

        int y = world.func_189649_b(x, z);
        // The cap here is 70, two above the village and dungeon, so 70 places the origin at 69
        // while 71 skips the chunk.
        if (y > 70) return;
        BlockPos origin = new BlockPos(x, y - 1, z);

        IBlockState below = world.func_180495_p(origin);
        // The state at the origin must pass func_149662_c, and the material check on the block
        // below it must fail, before the template is loaded.
        if (!below.func_177230_c().func_149662_c(below)) return;

        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        // A template that fails to load stops the handler without any message.
        if (template == null) return;

        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        template.func_186260_a(world, origin, settings);
    }
}
