// Stand-in for Minecraft's ModelBox: one cuboid of a model part, kept as its corners (without the
// inflation, as in the game), inflation, texture offset and mirror flag.
package net.minecraft.client.model;

public class ModelBox {
    public final float field_78252_a, field_78250_b, field_78251_c;
    public final float field_78248_d, field_78249_e, field_78246_f;
    public final int texU, texV;
    public final float delta;
    public final boolean mirror;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        this.texU = texU; this.texV = texV; this.delta = delta; this.mirror = mirror;
        this.field_78252_a = x; this.field_78250_b = y; this.field_78251_c = z;
        this.field_78248_d = x + dx; this.field_78249_e = y + dy; this.field_78246_f = z + dz;
    }

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        this(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }
}
