// Stand-in for Minecraft's NoiseGeneratorSimplex: 2D simplex noise over a permutation table
// shuffled by the given Random, so the same seed gives the same field; values lie in about [-1, 1].
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorSimplex {
    private static final int[][] GRAD = {{1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {1, 0}, {-1, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}, {0, 1}, {0, -1}};
    private static final double F2 = 0.5D * (Math.sqrt(3.0D) - 1.0D);
    private static final double G2 = (3.0D - Math.sqrt(3.0D)) / 6.0D;
    private final int[] perm = new int[512];
    private final double xo, yo, zo;

    public NoiseGeneratorSimplex() { this(new Random()); }

    public NoiseGeneratorSimplex(Random rand) {
        // Offsets drawn first, as the game does (its array sampler adds them; the point sampler does not).
        xo = rand.nextDouble() * 256.0D;
        yo = rand.nextDouble() * 256.0D;
        zo = rand.nextDouble() * 256.0D;
        for (int i = 0; i < 256; i++) perm[i] = i;
        for (int i = 0; i < 256; i++) {
            int j = rand.nextInt(256 - i) + i;
            int t = perm[i]; perm[i] = perm[j]; perm[j] = t;
            perm[i + 256] = perm[i];
        }
    }

    /**
     * At a whole number of zero or less this gives the number itself, where the game's floor gives
     * one less (0.0 gives 0 here, -1 there).
     */
    private static int floor(double v) { int i = (int) v; return v < i ? i - 1 : i; }

    private static double corner(int g, double x, double y) {
        double t = 0.5D - x * x - y * y;
        if (t < 0.0D) return 0.0D;
        t *= t;
        return t * t * (GRAD[g][0] * x + GRAD[g][1] * y);
    }

    /** The noise at (x, y). */
    public double func_151605_a(double x, double y) {
        double s = (x + y) * F2;
        int i = floor(x + s), j = floor(y + s);
        double t = (i + j) * G2;
        double x0 = x - (i - t), y0 = y - (j - t);
        int i1 = x0 > y0 ? 1 : 0, j1 = x0 > y0 ? 0 : 1;
        double x1 = x0 - i1 + G2, y1 = y0 - j1 + G2;
        double x2 = x0 - 1.0D + 2.0D * G2, y2 = y0 - 1.0D + 2.0D * G2;
        int ii = i & 255, jj = j & 255;
        double n = corner(perm[ii + perm[jj]] % 12, x0, y0)
                + corner(perm[ii + i1 + perm[jj + j1]] % 12, x1, y1)
                + corner(perm[ii + 1 + perm[jj + 1]] % 12, x2, y2);
        return 70.0D * n;
    }
}
