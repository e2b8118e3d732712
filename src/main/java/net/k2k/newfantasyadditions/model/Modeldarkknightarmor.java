/*
 * Builds an armour mesh out of textured boxes and grafts it onto the parts inherited from
 * ModelArmorStandFixed. The constructor creates one renderer per region and adds boxes to it.
 * Small angled pieces are attached under a parent renderer with their own pivot and fixed angles.
 * It then empties the inherited parts and attaches the new renderers to them, and the legs flag
 * decides whether the leg pieces alone or the body plus foot pieces are attached below the head
 * and arms.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modeldarkknightarmor extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;
    private final ModelRenderer Helmet6_r1;
    private final ModelRenderer Helmet5_r1;
    private final ModelRenderer Helmet2_r1;
    private final ModelRenderer Body;
    private final ModelRenderer RightArm;
    private final ModelRenderer RA2_r1;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LA2_r1;
    private final ModelRenderer RightLeg;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer RightFeet;
    private final ModelRenderer LeftFeet;

    public Modeldarkknightarmor(boolean legs) {
        field_78090_t = 128;
        field_78089_u = 64;

        this.Helmet = new ModelRenderer(this);
        this.Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        // ModelBox takes its owner, a texture offset (u, v), the box origin, the box size and an
        // inflation. With size 8 and inflation 0.8, this shell spans -4.8 to 4.8 on x and z and
        // -8.8 to 0.8 on y around the pivot.
        this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 8, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
        // A width of 0 on x makes this and the next box flat panels lying on the centre plane.
        this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 42, 0, 0.0F, -8.5F, 5.0F, 0, 4, 2, 0.0F, false));
        this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 47, -10, 0.0F, -14.5F, -4.0F, 0, 6, 11, 0.0F, false));

        this.Helmet6_r1 = new ModelRenderer(this);
        // Each child piece gets its own pivot, given relative to Helmet, so the angles set next
        // turn it about that point rather than about the head origin.
        this.Helmet6_r1.func_78793_a(0.0F, -8.0F, -1.0F);
        this.Helmet.func_78792_a(this.Helmet6_r1);
        this.setRotationAngle(this.Helmet6_r1, 0.0F, 0.0F, 0.7854F);
        this.Helmet6_r1.field_78804_l.add(new ModelBox(this.Helmet6_r1, 28, 1, -2.0F, -2.0F, -1.0F, 3, 3, 4, 0.0F, false));

        this.Helmet5_r1 = new ModelRenderer(this);
        this.Helmet5_r1.func_78793_a(5.0F, -3.0F, -1.0F);
        this.Helmet.func_78792_a(this.Helmet5_r1);
        this.setRotationAngle(this.Helmet5_r1, -0.7854F, 0.0F, 0.0F);
        // These two boxes sit either side of x = 0. Relative to the pivot at x = 5 they cover
        // -0.2..0.8 and -10.8..-9.8, that is 4.8..5.8 and -5.8..-4.8 overall. Both reuse the
        // texture region at 19, 1, and only the first sets the mirror flag.
        this.Helmet5_r1.field_78804_l.add(new ModelBox(this.Helmet5_r1, 19, 1, -0.2F, -3.0F, -1.0F, 1, 3, 3, 0.0F, true));
        this.Helmet5_r1.field_78804_l.add(new ModelBox(this.Helmet5_r1, 19, 1, -10.8F, -3.0F, -1.0F, 1, 3, 3, 0.0F, false));

        this.Helmet2_r1 = new ModelRenderer(this);
        this.Helmet2_r1.func_78793_a(0.0F, 1.0F, -6.0F);
        this.Helmet.func_78792_a(this.Helmet2_r1);
        // This piece is the only one here turned about all three axes at once.
        this.setRotationAngle(this.Helmet2_r1, 0.2618F, 0.7854F, 0.1745F);
        this.Helmet2_r1.field_78804_l.add(new ModelBox(this.Helmet2_r1, 32, 11, -4.2F, -8.5F, -0.75F, 5, 8, 5, 0.8F, false));

        this.Body = new ModelRenderer(this);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.field_78804_l.add(new ModelBox(this.Body, 70, 11, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5F, false));
        // This box covers y 7 to 12, the lower 5 units of the torso box above, with a smaller
        // inflation (0.35 against 0.5), so it forms a band just inside the outer shell.
        this.Body.field_78804_l.add(new ModelBox(this.Body, 70, 2, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));

        this.RightArm = new ModelRenderer(this);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 94, 11, -3.0F, -2.0F, -2.0F, 4, 6, 4, 0.3F, false));
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 111, 1, -3.0F, 4.0F, -2.0F, 4, 4, 4, 0.6F, false));
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 108, 29, -5.5F, 2.0F, 0.0F, 3, 6, 0, 0.0F, false));

        this.RA2_r1 = new ModelRenderer(this);
        this.RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
        this.RightArm.func_78792_a(this.RA2_r1);
        // Here the tilt is +0.2618 about z around pivot x = -2. LA2_r1 uses -0.2618 around x = 2,
        // keeping the two arms symmetric about x = 0.
        this.setRotationAngle(this.RA2_r1, 0.0F, 0.0F, 0.2618F);
        this.RA2_r1.field_78804_l.add(new ModelBox(this.RA2_r1, 94, 2, -3.0F, -5.0F, -1.0F, 4, 4, 4, 0.6F, false));

        this.LeftArm = new ModelRenderer(this);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // The left arm repeats the right arm's sizes and texture offsets with each x origin
        // shifted to suit the other side (-3 becomes -1, -5.5 becomes 2.5) and the mirror flag
        // set.
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 94, 11, -1.0F, -2.0F, -2.0F, 4, 6, 4, 0.3F, true));
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 111, 1, -1.0F, 4.0F, -2.0F, 4, 4, 4, 0.6F, true));
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 108, 29, 2.5F, 2.0F, 0.0F, 3, 6, 0, 0.0F, true));

        this.LA2_r1 = new ModelRenderer(this);
        this.LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
        this.LeftArm.func_78792_a(this.LA2_r1);
        this.setRotationAngle(this.LA2_r1, 0.0F, 0.0F, -0.2618F);
        this.LA2_r1.field_78804_l.add(new ModelBox(this.LA2_r1, 94, 2, -1.0F, -5.0F, -1.0F, 4, 4, 4, 0.6F, true));

        this.RightLeg = new ModelRenderer(this);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg origins are -1.9 on the right and -2.1 on the left, so each 4-wide box spans
        // -1.9..2.1 or -2.1..1.9 around its own part.
        this.RightLeg.field_78804_l.add(new ModelBox(this.RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));
        this.RightLeg.field_78804_l.add(new ModelBox(this.RightLeg, 108, 29, -4.5F, 1.0F, 0.0F, 3, 6, 0, 0.0F, false));

        this.LeftLeg = new ModelRenderer(this);
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.field_78804_l.add(new ModelBox(this.LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));
        this.LeftLeg.field_78804_l.add(new ModelBox(this.LeftLeg, 108, 29, 1.5F, 1.0F, 0.0F, 3, 6, 0, 0.0F, true));

        this.RightFeet = new ModelRenderer(this);
        this.RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        // The foot box starts at y 7, so with height 5 it covers only y 7 to 12 at the bottom of
        // the limb.
        this.RightFeet.field_78804_l.add(new ModelBox(this.RightFeet, 17, 27, -1.9F, 7.0F, -2.0F, 4, 5, 4, 0.5F, false));

        this.LeftFeet = new ModelRenderer(this);
        this.LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftFeet.field_78804_l.add(new ModelBox(this.LeftFeet, 17, 27, -2.1F, 7.0F, -2.0F, 4, 5, 4, 0.5F, true));

        // Each inherited part is emptied of its own boxes before anything is attached, so only the
        // boxes built above are drawn through it. field_178720_f is emptied and receives nothing.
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
        // When legs is true only the two leg pieces are attached and field_78115_e stays empty.
        // When it is false the body and both feet are attached instead, so one instance never
        // shows both sets.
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
     * Writes the three given values straight into the renderer's three rotation fields, replacing
     * whatever they held. The constructor calls it once for each angled child, right after setting
     * its pivot.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
