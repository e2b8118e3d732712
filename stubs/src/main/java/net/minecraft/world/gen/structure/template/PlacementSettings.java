// Stand-in for Minecraft's PlacementSettings: how a template is placed (mirror, rotation, whether
// its entities and structure blocks are placed, a block kind it skips, a chunk it is limited to).
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
    Mirror mirror = Mirror.NONE;
    Rotation rotation = Rotation.NONE;
    /**
     * Starts true here; the game's settings start false, so there entities are placed unless
     * turned off.
     */
    boolean ignoreEntities = true;
    Block replacedBlock;
    ChunkPos chunk;
    boolean ignoreStructureBlock = true;

    public PlacementSettings func_186214_a(Mirror m) { mirror = m; return this; }
    public PlacementSettings func_186220_a(Rotation r) { rotation = r; return this; }
    public PlacementSettings func_186222_a(boolean ignore) { ignoreEntities = ignore; return this; }
    public PlacementSettings func_186218_a(ChunkPos c) { chunk = c; return this; }
    public PlacementSettings func_186225_a(Block b) { replacedBlock = b; return this; }
    public PlacementSettings func_186226_b(boolean ignore) { ignoreStructureBlock = ignore; return this; }

    /** True when the position lies in the chunk the placement is limited to (or there is none). */
    boolean inBounds(int x, int z) {
        return chunk == null || (x >> 4 == chunk.field_77276_a && z >> 4 == chunk.field_77275_b);
    }
}
