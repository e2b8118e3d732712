/*
 * Builds fixed armor geometry on top of ModelArmorStandFixed. The constructor creates
 * ModelRenderer parts and their ModelBox cuboids. It then empties the box lists of seven inherited
 * renderers and hands the new parts to them through func_78792_a. The boolean legs decides which
 * lower parts are used. Every child suffixed _r1 is linked under its parent before the parent is
 * handed over.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelphoenixarmor extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;
    private final ModelRenderer Helmet8_r1;
    private final ModelRenderer Helmet7_r1;
    private final ModelRenderer Helmet6_r1;
    private final ModelRenderer Helmet5_r1;
    private final ModelRenderer Helmet4_r1;
    private final ModelRenderer Helmet2_r1;
    private final ModelRenderer Body;
    private final ModelRenderer RightArm;
    private final ModelRenderer RA5_r1;
    private final ModelRenderer RA4_r1;
    private final ModelRenderer RA2_r1;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LA5_r1;
    private final ModelRenderer LA4_r1;
    private final ModelRenderer LA2_r1;
    private final ModelRenderer RightLeg;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer RightFeet;
    private final ModelRenderer RF2_r1;
    private final ModelRenderer LeftFeet;
    private final ModelRenderer LF2_r1;

    /**
     * When legs is true only LeftLeg and RightLeg are handed over, and field_78115_e keeps no
     * boxes. When false, field_78115_e gets Body and the two lower slots get LeftFeet and
     * RightFeet, which cover y 5.7 to 11.7 instead of the legs' 0 to 9.
     */
    public Modelphoenixarmor(boolean legs) {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        Helmet = new ModelRenderer(this);
        Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        // ModelBox takes the owning renderer, texture u and v, the corner x, y, z, the sizes along
        // x, y, z, an inflation added on every side, and a mirror flag. With 0.8 this 8-unit cube
        // spans -4.8 to 4.8 on x.
        Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 6, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
        Helmet.field_78804_l.add(new ModelBox(Helmet, 33, 8, 0.0F, -12.0F, -4.0F, 0, 3, 8, 0.0F, false));

        Helmet8_r1 = new ModelRenderer(this);
        // Helmet8_r1 and Helmet7_r1 are reflections of each other. Their pivots sit at x -6 and 5
        // with the same 1-wide box from local x 0, so they cover -6..-5 and 5..6, and their second
        // angle differs only in sign.
        Helmet8_r1.func_78793_a(-6.0F, -3.0F, -1.0F);
        Helmet.func_78792_a(Helmet8_r1);
        setRotationAngle(Helmet8_r1, 0.1745F, -0.1745F, 0.0F);
        Helmet8_r1.field_78804_l.add(new ModelBox(Helmet8_r1, 80, 40, 0.0F, -6.0F, -1.0F, 1, 6, 8, 0.0F, false));

        Helmet7_r1 = new ModelRenderer(this);
        Helmet7_r1.func_78793_a(5.0F, -3.0F, -1.0F);
        Helmet.func_78792_a(Helmet7_r1);
        setRotationAngle(Helmet7_r1, 0.1745F, 0.1745F, 0.0F);
        Helmet7_r1.field_78804_l.add(new ModelBox(Helmet7_r1, 80, 40, 0.0F, -6.0F, -1.0F, 1, 6, 8, 0.0F, true));

        // Helmet6_r1, Helmet5_r1 and Helmet4_r1 share one 0-wide, 7 by 7 plane. Their pivots sit
        // at x 0, -1 and 1 with second angles 0, -0.3491 and 0.3491, so the three planes fan out
        // symmetrically at z 5.
        Helmet6_r1 = new ModelRenderer(this);
        Helmet6_r1.func_78793_a(0.0F, -7.0F, 5.0F);
        Helmet.func_78792_a(Helmet6_r1);
        setRotationAngle(Helmet6_r1, -0.2618F, 0.0F, 0.0F);
        Helmet6_r1.field_78804_l.add(new ModelBox(Helmet6_r1, 34, -1, 0.0F, -5.0F, -1.0F, 0, 7, 7, 0.0F, false));

        Helmet5_r1 = new ModelRenderer(this);
        Helmet5_r1.func_78793_a(-1.0F, -7.0F, 5.0F);
        Helmet.func_78792_a(Helmet5_r1);
        setRotationAngle(Helmet5_r1, -0.2618F, -0.3491F, 0.0F);
        Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 34, -1, 0.0F, -5.0F, -1.0F, 0, 7, 7, 0.0F, false));

        Helmet4_r1 = new ModelRenderer(this);
        Helmet4_r1.func_78793_a(1.0F, -7.0F, 5.0F);
        Helmet.func_78792_a(Helmet4_r1);
        setRotationAngle(Helmet4_r1, -0.2618F, 0.3491F, 0.0F);
        Helmet4_r1.field_78804_l.add(new ModelBox(Helmet4_r1, 34, -1, 0.0F, -5.0F, -1.0F, 0, 7, 7, 0.0F, false));

        Helmet2_r1 = new ModelRenderer(this);
        Helmet2_r1.func_78793_a(0.0F, -6.0F, -4.0F);
        Helmet.func_78792_a(Helmet2_r1);
        setRotationAngle(Helmet2_r1, 0.1745F, 0.0F, 0.0F);
        Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 35, 27, -1.5F, -2.0F, -5.0F, 3, 3, 5, 0.0F, false));

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Both Body boxes share one x and z footprint. The lower one (y 7 to 12, inflation 0.35)
        // lies just inside the outer faces of the full one (y 0 to 12, inflation 0.4).
        Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4F, false));
        Body.field_78804_l.add(new ModelBox(Body, 64, 0, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));

        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 7, 4, 0.3F, false));
        RightArm.field_78804_l.add(new ModelBox(RightArm, 110, 0, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, false));

        RA5_r1 = new ModelRenderer(this);
        RA5_r1.func_78793_a(-5.0F, 13.0F, -3.0F);
        RightArm.func_78792_a(RA5_r1);
        setRotationAngle(RA5_r1, -0.2182F, 0.0F, 0.4363F);
        RA5_r1.field_78804_l.add(new ModelBox(RA5_r1, 101, 28, -0.7F, -6.0F, -1.6F, 1, 6, 10, 0.0F, false));

        RA4_r1 = new ModelRenderer(this);
        RA4_r1.func_78793_a(-5.0F, 15.0F, 2.0F);
        RightArm.func_78792_a(RA4_r1);
        setRotationAngle(RA4_r1, 0.5236F, 0.0F, 0.4363F);
        RA4_r1.field_78804_l.add(new ModelBox(RA4_r1, 101, 43, -1.8F, -8.0F, 0.0F, 1, 8, 12, 0.0F, false));

        RA2_r1 = new ModelRenderer(this);
        RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
        RightArm.func_78792_a(RA2_r1);
        setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
        RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 94, 0, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));

        // LeftArm reflects RightArm in x. A box from -1 with size 4 covers -1 to 3, the reflection
        // of -3 to 1, and mirror is true. Its children use positive-x pivots and the negated third
        // angle.
        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 7, 4, 0.3F, true));
        LeftArm.field_78804_l.add(new ModelBox(LeftArm, 110, 0, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, true));

        LA5_r1 = new ModelRenderer(this);
        LA5_r1.func_78793_a(5.0F, 13.0F, -3.0F);
        LeftArm.func_78792_a(LA5_r1);
        setRotationAngle(LA5_r1, -0.2182F, 0.0F, -0.4363F);
        // LA5_r1 starts at -0.3 where RA5_r1 starts at -0.7. With width 1 these cover -0.3..0.7
        // and -0.7..0.3, exact reflections; LA4_r1's 0.8 against -1.8 works the same way.
        LA5_r1.field_78804_l.add(new ModelBox(LA5_r1, 101, 28, -0.3F, -6.0F, -1.6F, 1, 6, 10, 0.0F, true));

        LA4_r1 = new ModelRenderer(this);
        LA4_r1.func_78793_a(5.0F, 15.0F, 2.0F);
        LeftArm.func_78792_a(LA4_r1);
        setRotationAngle(LA4_r1, 0.5236F, 0.0F, -0.4363F);
        LA4_r1.field_78804_l.add(new ModelBox(LA4_r1, 101, 43, 0.8F, -8.0F, 0.0F, 1, 8, 12, 0.0F, true));

        LA2_r1 = new ModelRenderer(this);
        LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
        LeftArm.func_78792_a(LA2_r1);
        setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
        LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 94, 0, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));

        RightFeet = new ModelRenderer(this);
        RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        // RF2_r1 is pivoted at y 11, z -2, on the front face of this box. Its 3-deep box reaches
        // forward from there to local z -3.
        RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 5.7F, -2.0F, 4, 6, 4, 0.5F, false));

        RF2_r1 = new ModelRenderer(this);
        RF2_r1.func_78793_a(0.0F, 11.0F, -2.0F);
        RightFeet.func_78792_a(RF2_r1);
        setRotationAngle(RF2_r1, 0.0873F, 0.0F, 0.0F);
        RF2_r1.field_78804_l.add(new ModelBox(RF2_r1, 17, 37, -1.5F, -1.4F, -3.0F, 3, 2, 3, 0.4F, false));

        LeftFeet = new ModelRenderer(this);
        LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 5.7F, -2.0F, 4, 6, 4, 0.5F, true));

        LF2_r1 = new ModelRenderer(this);
        LF2_r1.func_78793_a(0.0F, 11.0F, -2.0F);
        LeftFeet.func_78792_a(LF2_r1);
        setRotationAngle(LF2_r1, 0.0873F, 0.0F, 0.0F);
        LF2_r1.field_78804_l.add(new ModelBox(LF2_r1, 17, 37, -1.5F, -1.4F, -3.0F, 3, 2, 3, 0.4F, true));




        // clear() drops any boxes already held by each inherited renderer, so only parts added
        // here remain with them. field_178720_f is emptied and given nothing.
        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(Helmet);
        field_178724_i.field_78804_l.clear();
        field_178724_i.func_78792_a(LeftArm);
        field_178723_h.field_78804_l.clear();
        field_178723_h.func_78792_a(RightArm);

        field_78115_e.field_78804_l.clear();
        field_178722_k.field_78804_l.clear();
        field_178721_j.field_78804_l.clear();
        if(legs) {
            field_178722_k.func_78792_a(LeftLeg);
            field_178721_j.func_78792_a(RightLeg);
        }
        else {
            field_78115_e.func_78792_a(Body);
            field_178722_k.func_78792_a(LeftFeet);
            field_178721_j.func_78792_a(RightFeet);
        }
    }

    /**
     * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h. In this class it is
     * always called right after a child is linked to its parent.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
