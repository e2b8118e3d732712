/*
 * Places the end fort template roughly centred on a given position and two blocks lower. It acts
 * only on the server, and only when both corners of the fort's box are loaded. The placement
 * origin is shifted so that the rotated and mirrored fort still covers the centred box. After the
 * blocks are placed, each "entity <id>" marker is handed to spawnEntityFromData.
 */
package net.k2k.newfantasyadditions.world.structures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class EndFortStructureGen {

    private static final ResourceLocation FORT_STRUCTURE = new ResourceLocation("new_fantasy_additions", "end_fort");

    public static void spawnFort(World world, BlockPos pos, Random random) {
        // Returning here on the client also covers spawnEntityFromData, which does no side check
        // of its own.
        if (world.field_72995_K) return; // avoid client-side placement

        // Get structure template manager
        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), FORT_STRUCTURE);

        if (template != null) {
            // Pick random rotation
            Rotation rotation = Rotation.values()[random.nextInt(4)];
            Mirror mirror = Mirror.values()[random.nextInt(Mirror.values().length)];

            // Offset to center
            BlockPos size = template.func_186257_a(rotation);
            // Integer division truncates. Example: a 15 by 20 rotated size gives offsets -7 and
            // -10, so the box starts 7 and 10 blocks back from pos and 2 below it.
            BlockPos offsetPos = pos.func_177982_a(-size.func_177958_n() / 2, -2, -size.func_177952_p() / 2); // y-2 so it nestles

            BlockPos start = offsetPos;
            // end lies one past the far corner on each axis. Only the two corners are checked for
            // loading, not the blocks between them.
            BlockPos end = start.func_177982_a(size.func_177958_n(), size.func_177956_o(), size.func_177952_p());

            if (!world.func_175667_e(start) || !world.func_175667_e(end)) return;

            // Place structure with rotation
            PlacementSettings settings = new PlacementSettings()
                    .func_186220_a(rotation)
                    .func_186214_a(mirror)
                    .func_186222_a(false); // will parse entities from NBT

            // Shift the placement origin so the transformed fort starts at offsetPos
            BlockPos far = Template.func_186266_a(settings, template.func_186259_a().func_177982_a(-1, 0, -1));
            // If the transformed far corner is negative, the origin is moved back by that amount.
            // Example: a 15 by 20 template rotated 180 maps (14,0,19) to (-14,0,-19), so the
            // origin is offsetPos + (14,0,19) and the fort covers offsetPos to offsetPos +
            // (14,19). With no rotation, both minimums are 0 and the origin is offsetPos.
            BlockPos origin = offsetPos.func_177982_a(-Math.min(0, far.func_177958_n()), 0, -Math.min(0, far.func_177952_p()));

            template.func_189962_a(world, origin, settings, 2); // flag 2 = send changes to clients

            // Spawn entities from data markers
            Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
            // Only "entity " markers are handled; substring(7) strips that seven-character prefix.
            for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
                if (entry.getValue().startsWith("entity ")) {
                    spawnEntityFromData(world, entry.getValue().substring(7), entry.getKey());
                }
            }
        }
    }

    /**
     * Creates the entity by registry name, places it at the centre of the marker block with a
     * random yaw from the world's random, adds it to the world and clears the marker. If the name
     * is unknown, nothing spawns and the marker stays.
     */
    private static void spawnEntityFromData(World world, String entityId, BlockPos pos) {
        Entity entity = EntityList.func_188429_b(new ResourceLocation(entityId), world);
        if (entity != null) {
            entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360F, 0F);
            world.func_72838_d(entity);
            world.func_175698_g(pos); // remove data marker
        }
    }
}
