/*
 * Builds Helmet, an inflated 8-unit cube, with two children. The constructor empties
 * field_178720_f and field_78116_c and hands Helmet to field_78116_c. setRotationAngle sets each
 * child's three fields once, right after linking.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelsteelhelmet extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;
    private final ModelRenderer Helmet2_r1;
    private final ModelRenderer Helmet3;

    public Modelsteelhelmet() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        Helmet = new ModelRenderer(this);
        Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 47, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

        Helmet2_r1 = new ModelRenderer(this);
        Helmet2_r1.func_78793_a(0.0F, 0.0F, 2.0F);
        Helmet.func_78792_a(Helmet2_r1);
        setRotationAngle(Helmet2_r1, 0.3054F, 0.0F, 0.0F);
        // Width 0 makes this a flat 7 by 9 plane at x 0, centred on the cube and reaching back
        // from local z 1 to 10.
        Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 27, 27, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

        Helmet3 = new ModelRenderer(this);
        Helmet3.func_78793_a(0.0F, -6.0F, -2.0F);
        Helmet.func_78792_a(Helmet3);
        setRotationAngle(Helmet3, -0.6545F, 0.0F, 0.0F);
        // Helmet3, pivoted at y -6, z -2, holds a 9 by 6 by 7 box inflated by 0.35. At 9 wide it
        // spans -4.85 to 4.85 on x, just beyond the cube's ±4.8.
        Helmet3.field_78804_l.add(new ModelBox(Helmet3, 32, 48, -4.5F, -3.0F, -4.0F, 9, 6, 7, 0.35F, false));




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
