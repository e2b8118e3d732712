// Stand-in for Minecraft's ModelRenderer: a model part that keeps its boxes, children, pivot, angles,
// mirror flag and visibility; rendering draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public List<ModelBox> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> field_78805_m;

    /**
     * Ignores the model; Minecraft's registers the part with it.
     */
    public ModelRenderer(ModelBase model) { }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) field_78805_m = new ArrayList<>();
        field_78805_m.add(child);
    }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, 0, 0, x, y, z, dx, dy, dz, delta, field_78809_i));
    }

    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }

    /**
     * Minecraft's draws the boxes and children.
     */
    public void func_78785_a(float scale) { }
}
