/*
 * Defines a second armour mesh assembled the same way: boxes are added to a renderer for each
 * region, and angled pieces are children with their own pivot and fixed angles. HornR2_r1 and
 * HornL2_r1 are nested one level deeper, under HornR and HornL rather than Helmet, so their angles
 * build on the parent's. After construction the inherited parts are emptied and given the new
 * renderers. The legs flag picks between the leg pieces alone and Body plus the foot pieces, while
 * Helmet and both arms are always attached.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modeldarkpaladinarmor extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;
    private final ModelRenderer Helmet3_r1;
    private final ModelRenderer HornR;
    private final ModelRenderer HornR2_r1;
    private final ModelRenderer HornL;
    private final ModelRenderer HornL2_r1;
    private final ModelRenderer Body;
    private final ModelRenderer Cape1_r1;
    private final ModelRenderer RightArm;
    private final ModelRenderer RA5_r1;
    private final ModelRenderer RA2_r1;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LA5_r1;
    private final ModelRenderer LA2_r1;
    private final ModelRenderer RightLeg;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer RightFeet;
    private final ModelRenderer LeftFeet;

    public Modeldarkpaladinarmor(boolean legs) {
        field_78090_t = 128;
        field_78089_u = 64;

        this.Helmet = new ModelRenderer(this);
        this.Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        // This is the same 8-unit shell with 0.8 inflation, spanning -4.8 to 4.8 on x and z, with
        // its texture taken from offset 0, 6.
        this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 6, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

        this.Helmet3_r1 = new ModelRenderer(this);
        this.Helmet3_r1.func_78793_a(-6.0F, -3.0F, -1.0F);
        this.Helmet.func_78792_a(this.Helmet3_r1);
        this.setRotationAngle(this.Helmet3_r1, -0.7854F, 0.0F, 0.0F);
        this.Helmet3_r1.field_78804_l.add(new ModelBox(this.Helmet3_r1, 33, 16, 0.2F, -3.0F, -1.0F, 1, 3, 3, 0.0F, false));
        // With the pivot at x = -6, the boxes cover 0.2..1.2 and 10.8..11.8 locally, that is
        // -5.8..-4.8 and 4.8..5.8 overall, one on each side of the shell. Only the second sets the
        // mirror flag.
        this.Helmet3_r1.field_78804_l.add(new ModelBox(this.Helmet3_r1, 33, 16, 10.8F, -3.0F, -1.0F, 1, 3, 3, 0.0F, true));

        this.HornR = new ModelRenderer(this);
        this.HornR.func_78793_a(-3.0F, -6.0F, -4.0F);
        this.Helmet.func_78792_a(this.HornR);
        // HornR and HornL differ only in the sign of the x pivot and of the y and z angles
        // (-0.7418 and 0.2618 against 0.7418 and -0.2618), so the pair is symmetric about x = 0.
        this.setRotationAngle(this.HornR, 0.0F, -0.7418F, 0.2618F);
        this.HornR.field_78804_l.add(new ModelBox(this.HornR, 24, 0, -4.0F, -3.0F, 1.0F, 5, 3, 3, 0.0F, false));

        this.HornR2_r1 = new ModelRenderer(this);
        // The pivot -5, -1, 0 is measured from HornR's pivot, one unit past the outer end of
        // HornR's box (x -4 to 1). The 0.4363 z angle is applied on top of HornR's own angles.
        this.HornR2_r1.func_78793_a(-5.0F, -1.0F, 0.0F);
        this.HornR.func_78792_a(this.HornR2_r1);
        this.setRotationAngle(this.HornR2_r1, 0.0F, 0.0F, 0.4363F);
        this.HornR2_r1.field_78804_l.add(new ModelBox(this.HornR2_r1, 40, 0, -2.0F, -2.0F, 1.5F, 3, 2, 2, 0.0F, false));

        this.HornL = new ModelRenderer(this);
        this.HornL.func_78793_a(3.0F, -6.0F, -4.0F);
        this.Helmet.func_78792_a(this.HornL);
        this.setRotationAngle(this.HornL, 0.0F, 0.7418F, -0.2618F);
        // The box spans -1..4, the mirror of HornR's -4..1, and uses the same texture region with
        // the mirror flag set.
        this.HornL.field_78804_l.add(new ModelBox(this.HornL, 24, 0, -1.0F, -3.0F, 1.0F, 5, 3, 3, 0.0F, true));

        this.HornL2_r1 = new ModelRenderer(this);
        this.HornL2_r1.func_78793_a(5.0F, -1.0F, 0.0F);
        this.HornL.func_78792_a(this.HornL2_r1);
        this.setRotationAngle(this.HornL2_r1, 0.0F, 0.0F, -0.4363F);
        this.HornL2_r1.field_78804_l.add(new ModelBox(this.HornL2_r1, 40, 0, -1.0F, -2.0F, 1.5F, 3, 2, 2, 0.0F, true));

        this.Body = new ModelRenderer(this);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.field_78804_l.add(new ModelBox(this.Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 11, 4, 0.4F, false));
        this.Body.field_78804_l.add(new ModelBox(this.Body, 62, 0, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));
        // This third box is 12 wide (x -6 to 6) against the 8-wide torso, and only 3 tall (y -1 to
        // 2), so it sticks out 2 units past each side at the top.
        this.Body.field_78804_l.add(new ModelBox(this.Body, 67, 40, -6.0F, -1.0F, -3.0F, 12, 3, 6, 0.0F, false));

        this.Cape1_r1 = new ModelRenderer(this);
        // The pivot at z = 4 lies behind the torso, whose 4-deep box plus 0.4 inflation reaches z
        // 2.4. The 12 by 23 panel of zero depth then tilts by 0.2182 about x from there.
        this.Cape1_r1.func_78793_a(0.0F, 0.0F, 4.0F);
        this.Body.func_78792_a(this.Cape1_r1);
        this.setRotationAngle(this.Cape1_r1, 0.2182F, 0.0F, 0.0F);
        this.Cape1_r1.field_78804_l.add(new ModelBox(this.Cape1_r1, 36, 24, -6.0F, -1.0F, -1.0F, 12, 23, 0, 0.0F, false));

        this.RightArm = new ModelRenderer(this);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, false));
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 110, 0, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, false));
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 108, 29, -6.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, false));

        this.RA5_r1 = new ModelRenderer(this);
        this.RA5_r1.func_78793_a(-4.0F, -1.0F, 2.0F);
        this.RightArm.func_78792_a(this.RA5_r1);
        this.setRotationAngle(this.RA5_r1, 0.0F, 0.0F, 0.5236F);
        // The two RA5_r1 panels are identical except for z origin, -1 and -3. This gives two flat
        // 6 by 6 panels two units apart that share one texture region.
        this.RA5_r1.field_78804_l.add(new ModelBox(this.RA5_r1, 33, 10, -5.0F, -5.8F, -1.0F, 6, 6, 0, 0.0F, false));
        this.RA5_r1.field_78804_l.add(new ModelBox(this.RA5_r1, 33, 10, -5.0F, -5.8F, -3.0F, 6, 6, 0, 0.0F, false));

        this.RA2_r1 = new ModelRenderer(this);
        this.RA2_r1.func_78793_a(0.0F, 2.0F, -1.0F);
        this.RightArm.func_78792_a(this.RA2_r1);
        // RA2_r1 turns by -0.2182 about z. LA2_r1 uses the same pivot with +0.2182, so the pair
        // leans in opposite directions.
        this.setRotationAngle(this.RA2_r1, 0.0F, 0.0F, -0.2182F);
        this.RA2_r1.field_78804_l.add(new ModelBox(this.RA2_r1, 92, 0, -4.0F, -5.0F, -1.0F, 5, 5, 4, 0.65F, false));

        this.LeftArm = new ModelRenderer(this);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, true));
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 110, 0, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, true));
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 108, 29, 3.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, true));

        this.LA5_r1 = new ModelRenderer(this);
        // LA5_r1 takes pivot (6, -2, 2) where RA5_r1 uses (-4, -1, 2), its boxes start at x -3
        // instead of -5, and its z angle is negated.
        this.LA5_r1.func_78793_a(6.0F, -2.0F, 2.0F);
        this.LeftArm.func_78792_a(this.LA5_r1);
        this.setRotationAngle(this.LA5_r1, 0.0F, 0.0F, -0.5236F);
        this.LA5_r1.field_78804_l.add(new ModelBox(this.LA5_r1, 33, 10, -3.0F, -5.8F, -1.0F, 6, 6, 0, 0.0F, true));
        this.LA5_r1.field_78804_l.add(new ModelBox(this.LA5_r1, 33, 10, -3.0F, -5.8F, -3.0F, 6, 6, 0, 0.0F, true));

        this.LA2_r1 = new ModelRenderer(this);
        this.LA2_r1.func_78793_a(0.0F, 2.0F, -1.0F);
        this.LeftArm.func_78792_a(this.LA2_r1);
        this.setRotationAngle(this.LA2_r1, 0.0F, 0.0F, 0.2182F);
        this.LA2_r1.field_78804_l.add(new ModelBox(this.LA2_r1, 92, 0, -1.0F, -5.0F, -1.0F, 5, 5, 4, 0.65F, true));

        this.RightLeg = new ModelRenderer(this);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Each leg piece holds just the one 4 by 9 by 4 box, while the flat side panels are
        // carried by the foot pieces.
        this.RightLeg.field_78804_l.add(new ModelBox(this.RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));

        this.LeftLeg = new ModelRenderer(this);
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.field_78804_l.add(new ModelBox(this.LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));

        this.RightFeet = new ModelRenderer(this);
        this.RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightFeet.field_78804_l.add(new ModelBox(this.RightFeet, 17, 31, -1.9F, 6.0F, -2.0F, 4, 5, 4, 0.5F, false));
        // Each foot holds three boxes: a 4 by 5 by 4 at y 6..11, a second at y 1..6 with 0.45
        // inflation, and a 3 by 6 flat panel beside the limb (x -5..-2 on the right, 2..5 on the
        // left).
        this.RightFeet.field_78804_l.add(new ModelBox(this.RightFeet, 108, 11, -2.0F, 1.0F, -2.0F, 4, 5, 4, 0.45F, false));
        this.RightFeet.field_78804_l.add(new ModelBox(this.RightFeet, 108, 29, -5.0F, 1.0F, 0.0F, 3, 6, 0, 0.0F, false));

        this.LeftFeet = new ModelRenderer(this);
        this.LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftFeet.field_78804_l.add(new ModelBox(this.LeftFeet, 17, 31, -2.1F, 6.0F, -2.0F, 4, 5, 4, 0.5F, true));
        this.LeftFeet.field_78804_l.add(new ModelBox(this.LeftFeet, 108, 11, -2.0F, 1.0F, -2.0F, 4, 5, 4, 0.45F, true));
        this.LeftFeet.field_78804_l.add(new ModelBox(this.LeftFeet, 108, 29, 2.0F, 1.0F, 0.0F, 3, 6, 0, 0.0F, true));

        // Every inherited part is emptied first, so none of its own boxes remain. field_178720_f
        // is left with nothing, and Helmet and the two arm renderers are attached whatever legs
        // is.
        this.field_178720_f.field_78804_l.clear();
        this.field_78116_c.field_78804_l.clear();
        this.field_78116_c.func_78792_a(Helmet);
        this.field_178724_i.field_78804_l.clear();
        this.field_178724_i.func_78792_a(LeftArm);
        this.field_178723_h.field_78804_l.clear();
        this.field_178723_h.func_78792_a(RightArm);
        this.field_78115_e.field_78804_l.clear();
        this.field_178722_k.field_78804_l.clear();
        this.field_178721_j.field_78804_l.clear();
        // When legs is true only LeftLeg and RightLeg are attached and field_78115_e stays empty.
        // When it is false, Body (with the Cape1_r1 panel) and both feet are attached instead.
        if(legs){
            this.field_178722_k.func_78792_a(LeftLeg);
            this.field_178721_j.func_78792_a(RightLeg);
        } else{
            this.field_78115_e.func_78792_a(Body);
            this.field_178722_k.func_78792_a(LeftFeet);
            this.field_178721_j.func_78792_a(RightFeet);
        }
    }

    /**
     * Overwrites the renderer's three rotation fields with x, y and z as given. It is called for
     * each angled child right after its pivot is set, before its boxes are added.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
