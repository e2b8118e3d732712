/*
 * Places the mystical_tree template roughly centred on a given position when called. It is not
 * hooked to any event. It does nothing when field_72995_K is set, when the template cannot be
 * loaded, or when either footprint corner fails func_175667_e. It uses no rotation or mirror.
 */
package net.k2k.newfantasyadditions.world.structures;

import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class MysticalTreeStructureGen {

    private static final ResourceLocation STRUCTURE = 
            new ResourceLocation("new_fantasy_additions", "mystical_tree");

    public static void spawnTree(World world, BlockPos pos, Random rand) {
        if (world.field_72995_K) return;

        TemplateManager manager = world.func_72860_G().func_186340_h();
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);

        // A null template makes the method end without placing anything or reporting the failure.
        if (template != null) {
            PlacementSettings settings = new PlacementSettings()
                    .func_186220_a(Rotation.NONE)
                    .func_186214_a(Mirror.NONE)
                    .func_186222_a(false)
                    .func_186218_a(null)
                    .func_186225_a(null)
                    .func_186226_b(false);

            BlockPos size = template.func_186259_a();
            // Integer division sets the shift. A 7 by 7 template moves the corner by (-3, 0, -3),
            // so pos is the middle column.
            BlockPos spawnPos = pos.func_177982_a(-(size.func_177958_n() / 2), 0, -(size.func_177952_p() / 2));

            BlockPos maxCorner = spawnPos.func_177982_a(size.func_177958_n(), size.func_177956_o(), size.func_177952_p());
            // The two corners tested are the low corner and the one a full size away on every
            // axis.
            if (!world.func_175667_e(spawnPos) || !world.func_175667_e(maxCorner)) {
                return;
            }

            template.func_186260_a(world, spawnPos, settings);
        }
    }
}
