/*
 * Builds Head, pivoted at y -1, with three boxes and two tilted children. The constructor empties
 * field_178720_f and field_78116_c and hands Head to field_78116_c.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelsorceresshat extends ModelArmorStandFixed {
    private final ModelRenderer Head;
    private final ModelRenderer HatUpperPart_r1;
    private final ModelRenderer HatTop_r1;

    public Modelsorceresshat() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, -1.0F, 0.0F);
        // Negative inflation shrinks a box. With -0.4, this 10-unit box spans -4.6 to 4.6 on x,
        // and the 12-unit band below with -0.2 spans -5.8 to 5.8.
        Head.field_78804_l.add(new ModelBox(Head, 0, 32, -5.0F, -9.0F, -5.0F, 10, 5, 10, -0.4F, false));
        Head.field_78804_l.add(new ModelBox(Head, 0, 19, -6.0F, -4.8F, -6.0F, 12, 1, 12, -0.2F, false));
        // Height 0 makes this an 18 by 18 flat sheet at y -4, from -9 to 9 on x and z, wider than
        // both boxes above it.
        Head.field_78804_l.add(new ModelBox(Head, -18, 0, -9.0F, -4.0F, -9.0F, 18, 0, 18, 0.0F, false));

        // Both children pivot at y -8, near the top of the first box. HatTop_r1's first angle of
        // -0.9599 tilts it further than HatUpperPart_r1's -0.5236, and both boxes are shrunk by
        // 0.5.
        HatUpperPart_r1 = new ModelRenderer(this);
        HatUpperPart_r1.func_78793_a(0.0F, -8.0F, 2.0F);
        Head.func_78792_a(HatUpperPart_r1);
        setRotationAngle(HatUpperPart_r1, -0.5236F, 0.0F, 0.0F);
        HatUpperPart_r1.field_78804_l.add(new ModelBox(HatUpperPart_r1, 0, 47, -3.5F, -5.0F, -5.0F, 7, 8, 7, -0.5F, false));

        HatTop_r1 = new ModelRenderer(this);
        HatTop_r1.func_78793_a(0.0F, -8.0F, 1.0F);
        Head.func_78792_a(HatTop_r1);
        setRotationAngle(HatTop_r1, -0.9599F, 0.0F, 0.0F);
        HatTop_r1.field_78804_l.add(new ModelBox(HatTop_r1, 30, 50, -2.0F, -8.0F, -5.0F, 4, 5, 4, -0.5F, false));




        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(Head);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
