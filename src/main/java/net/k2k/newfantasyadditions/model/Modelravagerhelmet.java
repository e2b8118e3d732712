/*
 * Builds one cube renderer, Helmet, with a single child, Helmet2_r1. The constructor empties
 * field_178720_f and field_78116_c, then hands Helmet to field_78116_c.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelravagerhelmet extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;
    private final ModelRenderer Helmet2_r1;

    public Modelravagerhelmet() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        Helmet = new ModelRenderer(this);
        Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet.field_78804_l.add(new ModelBox(Helmet, 2, 46, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

        // The child is pivoted in front of the cube at z -7 and turned 0.7854 on its second angle.
        // Its 5 by 8 by 5 box keeps the cube's y range of -8 to 0 and its 0.8 inflation.
        Helmet2_r1 = new ModelRenderer(this);
        Helmet2_r1.func_78793_a(0.0F, 0.0F, -7.0F);
        Helmet.func_78792_a(Helmet2_r1);
        setRotationAngle(Helmet2_r1, 0.0F, 0.7854F, 0.0F);
        Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 44, 49, -4.2F, -8.0F, -0.8F, 5, 8, 5, 0.8F, false));




        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(Helmet);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
