/*
 * Builds a fixed armor mesh once, in the constructor, and swaps it into the renderers inherited
 * from ModelArmorStandFixed. Each part is a ModelRenderer filled with ModelBox entries, given
 * angles through setRotationAngle and nested under a larger part such as Helmet, Body or an arm.
 * The constructor empties the box lists of the inherited renderers and then attaches the new
 * parts. The legs flag decides which lower-body set is attached. setRotationAngle is the only
 * other method and only writes the three given values into a renderer.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Every field is final and assigned once in the constructor under either value of legs, so parts
 * that the flag leaves unattached are still built.
 */
public class Modeldragonarmor extends ModelArmorStandFixed {
    /**
     * Helmet is the root of the head: both horn pairs and both front plates are added to it, and
     * only Helmet itself is attached to field_78116_c.
     */
    private final ModelRenderer Helmet;
    private final ModelRenderer HornLBottom_r1;
    private final ModelRenderer HornRBottom_r1;
    private final ModelRenderer Helmet4_r1;
    private final ModelRenderer Helmet3_r1;
    private final ModelRenderer HornRTop;
    private final ModelRenderer HornRTop2_r1;
    private final ModelRenderer HornLTop;
    private final ModelRenderer HornLTop2_r1;
    private final ModelRenderer Body;
    private final ModelRenderer Body5_r1;
    private final ModelRenderer Body4_r1;
    private final ModelRenderer Body3_r1;
    private final ModelRenderer RightArm;
    private final ModelRenderer RA5_r1;
    private final ModelRenderer RA3_r1;
    private final ModelRenderer RA2_r1;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LA5_r1;
    private final ModelRenderer LA3_r1;
    private final ModelRenderer LA2_r1;
    private final ModelRenderer RightLeg;
    private final ModelRenderer RL4_r1;
    private final ModelRenderer RL3_r1;
    private final ModelRenderer RL2_r1;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer LL4_r1;
    private final ModelRenderer LL3_r1;
    private final ModelRenderer LL2_r1;
    private final ModelRenderer RightFeet;
    private final ModelRenderer LeftFeet;

    /**
     * Helmet and both arms are attached under either value of legs. When legs is true, only the
     * slimmer leg parts are attached and field_78115_e is left without boxes. When legs is false,
     * Body and the taller RightFeet and LeftFeet are attached instead.
     */
    public Modeldragonarmor(boolean legs) {
        this.field_78090_t = 128;
        this.field_78089_u = 64;


        Helmet = new ModelRenderer(this);
        Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        // Both boxes share one origin. The second is one unit shallower, running from z -4.2 to
        // 2.8 instead of -4 to 4, and is inflated by 0.9 instead of 0.8.
        Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 13, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
        Helmet.field_78804_l.add(new ModelBox(Helmet, 34, 14, -4.0F, -8.0F, -4.2F, 8, 8, 7, 0.9F, false));

        // Each left horn piece repeats its right twin with the final ModelBox argument true and
        // the yaw sign flipped: 0.2618 here against -0.2618 for HornRBottom_r1, with pivot x 4
        // against -5.
        HornLBottom_r1 = new ModelRenderer(this);
        HornLBottom_r1.func_78793_a(4.0F, -2.0F, 3.0F);
        Helmet.func_78792_a(HornLBottom_r1);
        setRotationAngle(HornLBottom_r1, -0.0436F, 0.2618F, 0.0F);
        HornLBottom_r1.field_78804_l.add(new ModelBox(HornLBottom_r1, 52, 0, 0.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, true));

        HornRBottom_r1 = new ModelRenderer(this);
        HornRBottom_r1.func_78793_a(-5.0F, -2.0F, 3.0F);
        Helmet.func_78792_a(HornRBottom_r1);
        setRotationAngle(HornRBottom_r1, -0.0436F, -0.2618F, 0.0F);
        HornRBottom_r1.field_78804_l.add(new ModelBox(HornRBottom_r1, 52, 0, 0.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, false));

        // The two front plates differ in pivot and tilt. Helmet4_r1 sits low at y -1, tilted by
        // -0.0436. Helmet3_r1 sits high at y -6, tilted the other way by 0.0873.
        Helmet4_r1 = new ModelRenderer(this);
        Helmet4_r1.func_78793_a(0.0F, -1.0F, -4.0F);
        Helmet.func_78792_a(Helmet4_r1);
        setRotationAngle(Helmet4_r1, -0.0436F, 0.0F, 0.0F);
        Helmet4_r1.field_78804_l.add(new ModelBox(Helmet4_r1, 18, 6, -3.5F, -1.0009F, -4.0436F, 7, 2, 4, 0.0F, false));

        Helmet3_r1 = new ModelRenderer(this);
        Helmet3_r1.func_78793_a(0.0F, -6.0F, -5.0F);
        Helmet.func_78792_a(Helmet3_r1);
        setRotationAngle(Helmet3_r1, 0.0873F, 0.0F, 0.0F);
        Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 42, 7, -3.5F, -2.0F, -4.0F, 7, 3, 4, 0.0F, false));

        // HornRTop holds HornRTop2_r1 instead of passing it to Helmet, so that piece's pivot (0,
        // 1, 4) and tilt are given relative to HornRTop.
        HornRTop = new ModelRenderer(this);
        HornRTop.func_78793_a(-4.0F, -8.0F, 3.0F);
        Helmet.func_78792_a(HornRTop);
        setRotationAngle(HornRTop, 0.3054F, -0.2618F, 0.0F);
        HornRTop.field_78804_l.add(new ModelBox(HornRTop, 1, 5, -1.0F, -1.0F, -1.0F, 2, 3, 4, 0.0F, false));

        HornRTop2_r1 = new ModelRenderer(this);
        HornRTop2_r1.func_78793_a(0.0F, 1.0F, 4.0F);
        HornRTop.func_78792_a(HornRTop2_r1);
        setRotationAngle(HornRTop2_r1, -0.0873F, 0.0F, 0.0F);
        HornRTop2_r1.field_78804_l.add(new ModelBox(HornRTop2_r1, 52, 0, -0.5F, -1.8F, -1.3F, 1, 2, 5, 0.0F, false));

        HornLTop = new ModelRenderer(this);
        HornLTop.func_78793_a(4.0F, -8.0F, 3.0F);
        Helmet.func_78792_a(HornLTop);
        setRotationAngle(HornLTop, 0.3054F, 0.2618F, 0.0F);
        HornLTop.field_78804_l.add(new ModelBox(HornLTop, 1, 5, -1.0F, -1.0F, -1.0F, 2, 3, 4, 0.0F, true));

        HornLTop2_r1 = new ModelRenderer(this);
        HornLTop2_r1.func_78793_a(0.0F, 1.0F, 4.0F);
        HornLTop.func_78792_a(HornLTop2_r1);
        setRotationAngle(HornLTop2_r1, -0.0873F, 0.0F, 0.0F);
        HornLTop2_r1.field_78804_l.add(new ModelBox(HornLTop2_r1, 52, 0, -0.5F, -1.8F, -1.3F, 1, 2, 5, 0.0F, true));

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The second box starts at y 7 and is 6 high, so it covers the lower part of the first box
        // (y 0 to 12) and runs one unit past it, with a smaller inflation of 0.35.
        Body.field_78804_l.add(new ModelBox(Body, 65, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5F, false));
        Body.field_78804_l.add(new ModelBox(Body, 0, 51, -4.0F, 7.0F, -2.0F, 8, 6, 4, 0.35F, false));

        // The three spine studs share pivot z 3 and tilt -0.3491, placed down the back at y 7, 4
        // and 2. Only Body4_r1 is two units deep.
        Body5_r1 = new ModelRenderer(this);
        Body5_r1.func_78793_a(0.0F, 7.0F, 3.0F);
        Body.func_78792_a(Body5_r1);
        setRotationAngle(Body5_r1, -0.3491F, 0.0F, 0.0F);
        Body5_r1.field_78804_l.add(new ModelBox(Body5_r1, 47, 4, -0.5F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false));

        Body4_r1 = new ModelRenderer(this);
        Body4_r1.func_78793_a(0.0F, 4.0F, 3.0F);
        Body.func_78792_a(Body4_r1);
        setRotationAngle(Body4_r1, -0.3491F, 0.0F, 0.0F);
        Body4_r1.field_78804_l.add(new ModelBox(Body4_r1, 40, 3, -0.5F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false));

        Body3_r1 = new ModelRenderer(this);
        Body3_r1.func_78793_a(0.0F, 2.0F, 3.0F);
        Body.func_78792_a(Body3_r1);
        setRotationAngle(Body3_r1, -0.3491F, 0.0F, 0.0F);
        Body3_r1.field_78804_l.add(new ModelBox(Body3_r1, 47, 4, -0.5F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false));

        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // The arm boxes mirror across x = 0. This one spans x -3.2 to 0.8 and the left one spans
        // -0.8 to 3.2. The 1x3x1 spike starting at x -4.5 matches the left one at 3.5.
        RightArm.field_78804_l.add(new ModelBox(RightArm, 89, 9, -3.2F, -2.0F, -2.0F, 4, 6, 4, 0.55F, false));
        RightArm.field_78804_l.add(new ModelBox(RightArm, 117, 24, -4.5F, -8.5F, -0.5F, 1, 3, 1, 0.0F, false));

        // Pairs across the arms do not follow the digits in their names. RA5_r1 matches LA3_r1 and
        // RA3_r1 matches LA5_r1, each with pivot x and z angle negated. RA2_r1 matches LA2_r1,
        // with its box moved from x -3 to -1 so that both span mirrored ranges.
        RA5_r1 = new ModelRenderer(this);
        RA5_r1.func_78793_a(-3.0F, -3.0F, 0.0F);
        RightArm.func_78792_a(RA5_r1);
        setRotationAngle(RA5_r1, 0.0F, 0.0F, -0.3054F);
        RA5_r1.field_78804_l.add(new ModelBox(RA5_r1, 108, 23, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F, false));

        RA3_r1 = new ModelRenderer(this);
        RA3_r1.func_78793_a(-6.0F, 0.0F, 1.0F);
        RightArm.func_78792_a(RA3_r1);
        setRotationAngle(RA3_r1, 0.0F, 0.0F, -0.4363F);
        RA3_r1.field_78804_l.add(new ModelBox(RA3_r1, 117, 24, 1.0F, -2.5F, -1.5F, 1, 3, 1, 0.0F, false));

        RA2_r1 = new ModelRenderer(this);
        RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
        RightArm.func_78792_a(RA2_r1);
        setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
        RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 93, 0, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));

        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.field_78804_l.add(new ModelBox(LeftArm, 89, 9, -0.8F, -2.0F, -2.0F, 4, 6, 4, 0.55F, true));
        LeftArm.field_78804_l.add(new ModelBox(LeftArm, 117, 24, 3.5F, -8.5F, -0.5F, 1, 3, 1, 0.0F, true));

        LA5_r1 = new ModelRenderer(this);
        LA5_r1.func_78793_a(6.0F, 0.0F, 1.0F);
        LeftArm.func_78792_a(LA5_r1);
        setRotationAngle(LA5_r1, 0.0F, 0.0F, 0.4363F);
        LA5_r1.field_78804_l.add(new ModelBox(LA5_r1, 117, 24, -2.0F, -2.5F, -1.5F, 1, 3, 1, 0.0F, true));

        LA3_r1 = new ModelRenderer(this);
        LA3_r1.func_78793_a(3.0F, -3.0F, 0.0F);
        LeftArm.func_78792_a(LA3_r1);
        setRotationAngle(LA3_r1, 0.0F, 0.0F, 0.3054F);
        LA3_r1.field_78804_l.add(new ModelBox(LA3_r1, 108, 23, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F, true));

        LA2_r1 = new ModelRenderer(this);
        LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
        LeftArm.func_78792_a(LA2_r1);
        setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
        LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 93, 0, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // The leg boxes are shifted 0.1 in opposite directions: this one spans x -1.9 to 2.1 and
        // the left one spans -2.1 to 1.9.
        RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 29, -1.9F, 0.0F, -2.0F, 4, 11, 4, 0.3F, false));

        // The knee studs reuse texture offset 47, 4 from the spine. RL4_r1 and RL3_r1 share the x
        // tilt 0.3927, while RL2_r1 is turned about z by -0.3927.
        RL4_r1 = new ModelRenderer(this);
        RL4_r1.func_78793_a(0.0F, 7.0F, -2.0F);
        RightLeg.func_78792_a(RL4_r1);
        setRotationAngle(RL4_r1, 0.3927F, 0.0F, 0.0F);
        RL4_r1.field_78804_l.add(new ModelBox(RL4_r1, 47, 4, 0.0F, -1.5F, -0.6F, 1, 1, 1, 0.0F, false));

        RL3_r1 = new ModelRenderer(this);
        RL3_r1.func_78793_a(-1.0F, 5.0F, -2.0F);
        RightLeg.func_78792_a(RL3_r1);
        setRotationAngle(RL3_r1, 0.3927F, 0.0F, 0.0F);
        RL3_r1.field_78804_l.add(new ModelBox(RL3_r1, 47, 4, 0.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));

        RL2_r1 = new ModelRenderer(this);
        RL2_r1.func_78793_a(-3.0F, 2.0F, -1.0F);
        RightLeg.func_78792_a(RL2_r1);
        setRotationAngle(RL2_r1, 0.0F, 0.0F, -0.3927F);
        RL2_r1.field_78804_l.add(new ModelBox(RL2_r1, 47, 4, 0.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 29, -2.1F, 0.0F, -2.0F, 4, 11, 4, 0.3F, true));

        LL4_r1 = new ModelRenderer(this);
        LL4_r1.func_78793_a(-1.0F, 7.0F, -2.0F);
        LeftLeg.func_78792_a(LL4_r1);
        setRotationAngle(LL4_r1, 0.3927F, 0.0F, 0.0F);
        LL4_r1.field_78804_l.add(new ModelBox(LL4_r1, 47, 4, 0.0F, -1.5F, -0.6F, 1, 1, 1, 0.0F, false));

        LL3_r1 = new ModelRenderer(this);
        LL3_r1.func_78793_a(0.0F, 5.0F, -2.0F);
        LeftLeg.func_78792_a(LL3_r1);
        setRotationAngle(LL3_r1, 0.3927F, 0.0F, 0.0F);
        LL3_r1.field_78804_l.add(new ModelBox(LL3_r1, 47, 4, 0.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));

        LL2_r1 = new ModelRenderer(this);
        LL2_r1.func_78793_a(3.0F, 2.0F, -1.0F);
        LeftLeg.func_78792_a(LL2_r1);
        setRotationAngle(LL2_r1, 0.0F, 0.0F, 0.3927F);
        LL2_r1.field_78804_l.add(new ModelBox(LL2_r1, 47, 4, -1.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));

        // The feet boxes are 12 high against 11 for the leg boxes and are inflated by 0.55 instead
        // of 0.3. They keep the leg boxes' x starts of -1.9 and -2.1.
        RightFeet = new ModelRenderer(this);
        RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        RightFeet.field_78804_l.add(new ModelBox(RightFeet, 16, 29, -1.9F, 0.0F, -2.0F, 4, 12, 4, 0.55F, false));

        LeftFeet = new ModelRenderer(this);
        LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 16, 29, -2.1F, 0.0F, -2.0F, 4, 12, 4, 0.55F, true));

        // Replace the vanilla biped boxes with the armor parts.
        this.field_178720_f.field_78804_l.clear();
        // field_178720_f is only cleared and is never given a part in either branch.
        this.field_78116_c.field_78804_l.clear();
        this.field_78116_c.func_78792_a(Helmet);
        this.field_178724_i.field_78804_l.clear();
        this.field_178724_i.func_78792_a(LeftArm);
        this.field_178723_h.field_78804_l.clear();
        this.field_178723_h.func_78792_a(RightArm);
        // These three are cleared whatever legs is. Under true, field_78115_e is left with no
        // boxes, since Body is only added under false.
        this.field_78115_e.field_78804_l.clear();
        this.field_178722_k.field_78804_l.clear();
        this.field_178721_j.field_78804_l.clear();

        // For example, when legs is true, field_178722_k receives LeftLeg and field_178721_j
        // receives RightLeg. When it is false, they receive LeftFeet and RightFeet, and
        // field_78115_e receives Body.
        if (legs){
            this.field_178722_k.func_78792_a(LeftLeg);
            this.field_178721_j.func_78792_a(RightLeg);
        }else{
            this.field_78115_e.func_78792_a(Body);
            this.field_178722_k.func_78792_a(LeftFeet);
            this.field_178721_j.func_78792_a(RightFeet);
        }
    }


    /**
     * Writes the three values with no range check. Every nested part above is passed here once,
     * right after func_78792_a adds it to its parent.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
