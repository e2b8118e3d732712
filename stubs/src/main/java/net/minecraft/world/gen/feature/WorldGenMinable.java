// Stand-in for Minecraft's WorldGenMinable: an ore vein of blobs along a random line, as in the game
// (offset +8 on x and z), turning the blocks the predicate accepts into the ore.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state; this.numberOfBlocks = blockCount; this.predicate = predicate;
    }

    private static int floor(double v) { int i = (int) v; return v < i ? i - 1 : i; }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        int n = numberOfBlocks;
        // Uses Math.sin and Math.cos in double, where Minecraft uses its MathHelper table sine in
        // float, so one seed can place slightly different blocks.
        float angle = rand.nextFloat() * (float) Math.PI;
        double x0 = position.func_177958_n() + 8 + Math.sin(angle) * n / 8.0F;
        double x1 = position.func_177958_n() + 8 - Math.sin(angle) * n / 8.0F;
        double z0 = position.func_177952_p() + 8 + Math.cos(angle) * n / 8.0F;
        double z1 = position.func_177952_p() + 8 - Math.cos(angle) * n / 8.0F;
        double y0 = position.func_177956_o() + rand.nextInt(3) - 2;
        double y1 = position.func_177956_o() + rand.nextInt(3) - 2;
        for (int i = 0; i < n; i++) {
            float f = (float) i / (float) n;
            double cx = x0 + (x1 - x0) * f, cy = y0 + (y1 - y0) * f, cz = z0 + (z1 - z0) * f;
            double size = rand.nextDouble() * n / 16.0D;
            double r = ((Math.sin(Math.PI * f) + 1.0D) * size + 1.0D) / 2.0D;
            for (int x = floor(cx - r); x <= floor(cx + r); x++) {
                double dx = (x + 0.5D - cx) / r;
                if (dx * dx >= 1.0D) continue;
                for (int y = floor(cy - r); y <= floor(cy + r); y++) {
                    double dy = (y + 0.5D - cy) / r;
                    if (dx * dx + dy * dy >= 1.0D) continue;
                    for (int z = floor(cz - r); z <= floor(cz + r); z++) {
                        double dz = (z + 0.5D - cz) / r;
                        if (dx * dx + dy * dy + dz * dz >= 1.0D) continue;
                        BlockPos pos = new BlockPos(x, y, z);
                        // Applies the predicate directly, where Forge asks the block's
                        // isReplaceableOreGen, which a block can override.
                        if (predicate.apply(world.func_180495_p(pos))) world.func_180501_a(pos, oreBlock, 2);
                    }
                }
            }
        }
        return true;
    }
}
