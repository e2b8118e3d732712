// Stand-in for Minecraft's ModelRenderer: a model part that keeps its boxes, children, pivot,
// angles and visibility; rendering draws nothing and only walks the visible children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private int field_78803_o;
    private int field_78813_p;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> field_78805_m;
    public final String field_78802_n;
    /** Times this part was rendered while visible (the stand-in draws nothing; this is what it keeps). */
    public int renderCount;

    public ModelRenderer(ModelBase model, String name) {
        this.field_78802_n = name;
        model.field_78092_r.add(this);
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(ModelBase model) { this(model, null); }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) { this(model); func_78784_a(texOffX, texOffY); }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) field_78805_m = new ArrayList<>();
        field_78805_m.add(child);
    }

    public ModelRenderer func_78784_a(int x, int y) { field_78803_o = x; field_78813_p = y; return this; }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, delta));
    }

    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }

    public ModelRenderer func_78787_b(int width, int height) { field_78801_a = width; field_78799_b = height; return this; }

    public void func_78785_a(float scale) {
        if (field_78807_k || !field_78806_j) return;
        renderCount++;
        if (field_78805_m != null) for (ModelRenderer child : field_78805_m) child.func_78785_a(scale);
    }
}
