/*
 * Builds Helmet, an inflated 8-unit cube, plus one child, Helmet3_r1, that carries two side boxes.
 * The constructor empties field_178720_f and field_78116_c and hands Helmet to field_78116_c.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelskaldhelmet extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;
    private final ModelRenderer Helmet3_r1;

    public Modelskaldhelmet() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        Helmet = new ModelRenderer(this);
        Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 47, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

        Helmet3_r1 = new ModelRenderer(this);
        Helmet3_r1.func_78793_a(-6.0F, -4.0F, 1.0F);
        Helmet.func_78792_a(Helmet3_r1);
        setRotationAngle(Helmet3_r1, 0.3927F, 0.0F, 0.0F);
        // Both boxes share the pivot at x -6. One covers local x 0 to 1 and the other 11 to 12,
        // placing them at -6..-5 and 5..6, mirror images about x 0. The second sets mirror true.
        Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 32, 47, 0.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, false));
        Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 32, 47, 11.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, true));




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
