/*
 * Builds a single renderer, Hat, from six uninflated boxes with no children. The constructor
 * empties field_178720_f and field_78116_c and hands Hat to field_78116_c; setRotationAngle is
 * never called here.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelredmushroomhat extends ModelArmorStandFixed {
    private final ModelRenderer Hat;

    public Modelredmushroomhat() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        Hat = new ModelRenderer(this);
        Hat.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 14-wide brim spans y -9 to -5, and the 10-wide top sits directly on it from -13 to
        // -9.
        Hat.field_78804_l.add(new ModelBox(Hat, 42, 42, -7.0F, -9.0F, -7.0F, 14, 4, 14, 0.0F, false));
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 46, -5.0F, -13.0F, -5.0F, 10, 4, 10, 0.0F, false));
        // The four zero-thickness panels form a 12 by 12 ring under the brim, from y -5 to -1. Two
        // have depth 0 at z -6 and 6, and two have width 0 at x 6 and -6.
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 60, -6.0F, -5.0F, -6.0F, 12, 4, 0, 0.0F, false));
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 48, 6.0F, -5.0F, -6.0F, 0, 4, 12, 0.0F, false));
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 48, -6.0F, -5.0F, -6.0F, 0, 4, 12, 0.0F, false));
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 60, -6.0F, -5.0F, 6.0F, 12, 4, 0, 0.0F, true));




        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(Hat);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
