/*
 * On chunk population in dimension 0, this may place the maya_temple template in a jungle biome at
 * a configured rarity, with a random rotation and mirror. It does no filling under the footprint
 * and does not handle data markers; the placement call is the last step. The site must be no
 * higher than 68, and the origin block three below the surface must pass func_149662_c.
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
public class MayaTempleStructureGen {

    private static final ResourceLocation STRUCTURE =
            new ResourceLocation("new_fantasy_additions", "maya_temple");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        if (world.field_73011_w.getDimension() != 0) return;

        int rarity = ModConfig.mayaTempleRarity;
        if (rarity <= 0) return;
        // A rarity of zero or less returns before nextInt, which would throw on that bound. Rarity
        // 100 passes about one eligible chunk in 100.
        if (rand.nextInt(rarity) != 0) return;

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();

        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;

        Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.JUNGLE)) return;

        int y = world.func_189649_b(x, z);
        if (y > 68) return;

        // With a returned height of 60, the origin is at y 57, sinking the temple's lowest layers
        // below the surface.
        BlockPos origin = new BlockPos(x, y - 3, z);
        IBlockState below = world.func_180495_p(origin);
        if (!below.func_177230_c().func_149662_c(below)) return;
        if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
        if (template == null) return;

        // Each rotation and each mirror value is equally likely, since the bound is the length of
        // its enum array.
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        template.func_186260_a(world, origin, settings);
    }
}
