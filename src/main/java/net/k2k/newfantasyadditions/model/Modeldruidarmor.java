/*
 * Builds an armor model from textured boxes and hangs it on parts inherited from
 * ModelArmorStandFixed. The constructor creates each piece with a pivot, an optional rotation and
 * one or two boxes, and nests the pieces under eight roots. It then empties the box lists of the
 * inherited parts and attaches its own roots in their place. The legs flag chooses between the
 * leggings set and the set with body and feet, while the helmet and arms are attached in both
 * cases; setRotationAngle is the helper that writes each piece's three angles.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Helmet, Body, RightArm, LeftArm, RightLeg, LeftLeg, RightFeet and LeftFeet are the roots the
 * constructor hands to inherited parts; every other field is a piece that hangs beneath one of
 * them, and each _r1 piece gets exactly one setRotationAngle call and one box.
 */
public class Modeldruidarmor extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;
    private final ModelRenderer HornLBottom_r1;
    private final ModelRenderer HornRBottom_r1;
    private final ModelRenderer Helmet11_r1;
    private final ModelRenderer Helmet10_r1;
    private final ModelRenderer Helmet9_r1;
    private final ModelRenderer Helmet8_r1;
    private final ModelRenderer Helmet7_r1;
    private final ModelRenderer Helmet5_r1;
    private final ModelRenderer Helmet4_r1;
    private final ModelRenderer Helmet3_r1;
    private final ModelRenderer Helmet2_r1;
    private final ModelRenderer HornRTop;
    private final ModelRenderer HornRTop2_r1;
    private final ModelRenderer HornLTop;
    private final ModelRenderer HornLTop2_r1;
    private final ModelRenderer Body;
    private final ModelRenderer Body6_r1;
    private final ModelRenderer Body5_r1;
    private final ModelRenderer Body4_r1;
    private final ModelRenderer Body3_r1;
    private final ModelRenderer Body2_r1;
    private final ModelRenderer RightArm;
    private final ModelRenderer RA6_r1;
    private final ModelRenderer RA5_r1;
    private final ModelRenderer RA4_r1;
    private final ModelRenderer RA2_r1;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LA6_r1;
    private final ModelRenderer LA5_r1;
    private final ModelRenderer LA4_r1;
    private final ModelRenderer LA2_r1;
    private final ModelRenderer RightLeg;
    private final ModelRenderer RL2_r1;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer LL2_r1;
    private final ModelRenderer RightFeet;
    private final ModelRenderer LeftFeet;

    /**
     * Every piece below is built whatever legs is; the flag only decides at the end which roots
     * get attached, so the roots of the other set are created but left unattached.
     */
    public Modeldruidarmor(boolean legs) {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        this.Helmet = new ModelRenderer(this);
        this.Helmet.func_78793_a(0.0f, 0f, 0.0f);
        // Before growth this box spans -4 to 4 on each axis; the 0.8 inflation widens it to -4.8
        // to 4.8, 9.6 units across.
        this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 8, -4.0f, -8f, -4.0f, 8, 8, 8, 0.8f, false));
        (this.HornLBottom_r1 = new ModelRenderer(this)).func_78793_a(4.0f, -2f, 3.0f);
        this.Helmet.func_78792_a(this.HornLBottom_r1);
        // The two lower horns mirror each other: pivots at x 4 and -5, the same -0.0436 pitch, and
        // yaw of +0.2618 and -0.2618; only the left box sets the mirror flag, so its texture is
        // flipped.
        this.setRotationAngle(this.HornLBottom_r1, -0.0436f, 0.2618f, 0.0f);
        this.HornLBottom_r1.field_78804_l.add(new ModelBox(this.HornLBottom_r1, 52, 0, 0.0f, -2f, -1.0f, 1, 2, 5, 0.0f, true));
        (this.HornRBottom_r1 = new ModelRenderer(this)).func_78793_a(-5.0f, -2f, 3.0f);
        this.Helmet.func_78792_a(this.HornRBottom_r1);
        this.setRotationAngle(this.HornRBottom_r1, -0.0436f, -0.2618f, 0.0f);
        this.HornRBottom_r1.field_78804_l.add(new ModelBox(this.HornRBottom_r1, 52, 0, 0.0f, -2f, -1.0f, 1, 2, 5, 0.0f, false));
        (this.Helmet11_r1 = new ModelRenderer(this)).func_78793_a(-5.0f, -8f, 2.0f);
        this.Helmet.func_78792_a(this.Helmet11_r1);
        // The four side plates share texture offset 47,30 and one 4x6x1 box. Helmet11 and Helmet10
        // on the x -5 side use yaw 1.8326 and 1.3090, and Helmet9 and Helmet8 repeat them at x 5
        // with negated yaw and the mirror flag. On each side the two plates differ only in pivot
        // z, 2 versus -2.
        this.setRotationAngle(this.Helmet11_r1, -0.2618f, 1.8326f, 0.0f);
        this.Helmet11_r1.field_78804_l.add(new ModelBox(this.Helmet11_r1, 47, 30, -2.0f, 0.0f, 0.0f, 4, 6, 1, 0.0f, false));
        (this.Helmet10_r1 = new ModelRenderer(this)).func_78793_a(-5.0f, -8f, -2.0f);
        this.Helmet.func_78792_a(this.Helmet10_r1);
        this.setRotationAngle(this.Helmet10_r1, -0.2618f, 1.3090f, 0.0f);
        this.Helmet10_r1.field_78804_l.add(new ModelBox(this.Helmet10_r1, 47, 30, -2.0f, 0.0f, 0.0f, 4, 6, 1, 0.0f, false));
        (this.Helmet9_r1 = new ModelRenderer(this)).func_78793_a(5.0f, -8f, 2.0f);
        this.Helmet.func_78792_a(this.Helmet9_r1);
        this.setRotationAngle(this.Helmet9_r1, -0.2618f, -1.8326f, 0.0f);
        this.Helmet9_r1.field_78804_l.add(new ModelBox(this.Helmet9_r1, 47, 30, -2.0f, 0.0f, 0.0f, 4, 6, 1, 0.0f, true));
        (this.Helmet8_r1 = new ModelRenderer(this)).func_78793_a(5.0f, -8f, -2.0f);
        this.Helmet.func_78792_a(this.Helmet8_r1);
        this.setRotationAngle(this.Helmet8_r1, -0.2618f, -1.3090f, 0.0f);
        this.Helmet8_r1.field_78804_l.add(new ModelBox(this.Helmet8_r1, 47, 30, -2.0f, 0.0f, 0.0f, 4, 6, 1, 0.0f, true));
        (this.Helmet7_r1 = new ModelRenderer(this)).func_78793_a(0.0f, -8f, 4.0f);
        this.Helmet.func_78792_a(this.Helmet7_r1);
        // Helmet7, Helmet5, Helmet4 and Helmet3 all sit at x 0 with yaw 3.1416. Their pivots run
        // from z 4 through 1 and -3 to -5 while the pitch steepens from -0.2618 to -1.0472,
        // -2.0944 and -2.5307.
        this.setRotationAngle(this.Helmet7_r1, -0.2618f, 3.1416f, 0.0f);
        this.Helmet7_r1.field_78804_l.add(new ModelBox(this.Helmet7_r1, 34, 29, -2.0f, 0.0f, -1.0f, 4, 5, 2, 0.0f, true));
        (this.Helmet5_r1 = new ModelRenderer(this)).func_78793_a(0.0f, -11f, 1.0f);
        this.Helmet.func_78792_a(this.Helmet5_r1);
        this.setRotationAngle(this.Helmet5_r1, -1.0472f, 3.1416f, 0.0f);
        this.Helmet5_r1.field_78804_l.add(new ModelBox(this.Helmet5_r1, 34, 29, -2.0f, 0.0f, 0.0f, 4, 6, 2, 0.0f, true));
        (this.Helmet4_r1 = new ModelRenderer(this)).func_78793_a(0.0f, -9f, -3.0f);
        this.Helmet.func_78792_a(this.Helmet4_r1);
        this.setRotationAngle(this.Helmet4_r1, -2.0944f, 3.1416f, 0.0f);
        this.Helmet4_r1.field_78804_l.add(new ModelBox(this.Helmet4_r1, 34, 29, -2.0f, 0.0f, 0.0f, 4, 6, 2, 0.0f, true));
        (this.Helmet3_r1 = new ModelRenderer(this)).func_78793_a(0.0f, -9f, -5.0f);
        this.Helmet.func_78792_a(this.Helmet3_r1);
        this.setRotationAngle(this.Helmet3_r1, -2.5307f, 3.1416f, 0.0f);
        // Unlike the three pieces before it, this box takes texture offset 3,1, starts at y -0.6
        // and is 4 tall rather than 5 or 6.
        this.Helmet3_r1.field_78804_l.add(new ModelBox(this.Helmet3_r1, 3, 1, -2.0f, -0.6f, 0.0f, 4, 4, 2, 0.0f, true));
        (this.Helmet2_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 1f, -6.0f);
        this.Helmet.func_78792_a(this.Helmet2_r1);
        this.setRotationAngle(this.Helmet2_r1, 0.2618f, 0.7854f, 0.1745f);
        // This is the only helmet piece with a nonzero roll, and it reuses the base helmet's 0.8
        // inflation on a 5x8x5 box.
        this.Helmet2_r1.field_78804_l.add(new ModelBox(this.Helmet2_r1, 32, 11, -4.2f, -8.5f, -0.75f, 5, 8, 5, 0.8f, false));
        (this.HornRTop = new ModelRenderer(this)).func_78793_a(-4.0f, -8f, 3.0f);
        this.Helmet.func_78792_a(this.HornRTop);
        this.setRotationAngle(this.HornRTop, 0.3054f, -0.2618f, 0.0f);
        this.HornRTop.field_78804_l.add(new ModelBox(this.HornRTop, 16, 0, -1.0f, -1.0f, -1.0f, 2, 3, 4, 0.0f, false));
        (this.HornRTop2_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 1f, 4.0f);
        // HornRTop2_r1 is passed to HornRTop's func_78792_a rather than Helmet's, so its pivot (0,
        // 1, 4) and its -0.0873 pitch apply on top of HornRTop's own placement and rotation;
        // moving or turning HornRTop carries it along.
        this.HornRTop.func_78792_a(this.HornRTop2_r1);
        this.setRotationAngle(this.HornRTop2_r1, -0.0873f, 0.0f, 0.0f);
        this.HornRTop2_r1.field_78804_l.add(new ModelBox(this.HornRTop2_r1, 52, 0, -0.5f, -1.8f, -1.3f, 1, 2, 5, 0.0f, false));
        (this.HornLTop = new ModelRenderer(this)).func_78793_a(4.0f, -8f, 3.0f);
        this.Helmet.func_78792_a(this.HornLTop);
        this.setRotationAngle(this.HornLTop, 0.3054f, 0.2618f, 0.0f);
        this.HornLTop.field_78804_l.add(new ModelBox(this.HornLTop, 16, 0, -1.0f, -1.0f, -1.0f, 2, 3, 4, 0.0f, true));
        (this.HornLTop2_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 1f, 4.0f);
        // Same nesting on the left side, with the mirror flag set on both left horn boxes and the
        // parent's yaw sign flipped.
        this.HornLTop.func_78792_a(this.HornLTop2_r1);
        this.setRotationAngle(this.HornLTop2_r1, -0.0873f, 0.0f, 0.0f);
        this.HornLTop2_r1.field_78804_l.add(new ModelBox(this.HornLTop2_r1, 52, 0, -0.5f, -1.8f, -1.3f, 1, 2, 5, 0.0f, true));
        (this.Body = new ModelRenderer(this)).func_78793_a(0.0f, 0f, 0.0f);
        // The torso box runs y 0 to 12 and z -2 to 2, and the 0.5 inflation grows it to y -0.5 to
        // 12.5.
        this.Body.field_78804_l.add(new ModelBox(this.Body, 70, 11, -4.0f, 0f, -2.0f, 8, 12, 4, 0.5f, false));
        (this.Body6_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 6f, -1.0f);
        this.Body.func_78792_a(this.Body6_r1);
        // Body6_r1 is turned on all three axes at pivot (0, 6, -1), near the front of the torso,
        // and carries a 5x7x5 box.
        this.setRotationAngle(this.Body6_r1, 0.4014f, -0.7156f, -0.2618f);
        this.Body6_r1.field_78804_l.add(new ModelBox(this.Body6_r1, 71, 43, -2.0f, -5f, -2.0f, 5, 7, 5, 0.0f, false));
        (this.Body5_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 7f, 3.0f);
        this.Body.func_78792_a(this.Body5_r1);
        // Body5, Body4 and Body3 are small boxes at z 3 and heights 7, 4 and 2, all with the same
        // -0.3491 pitch. The middle one is 2 deep and uses texture 40,3, while the outer two are
        // 1x1x1 and reuse 47,4.
        this.setRotationAngle(this.Body5_r1, -0.3491f, 0.0f, 0.0f);
        this.Body5_r1.field_78804_l.add(new ModelBox(this.Body5_r1, 47, 4, -0.5f, -1f, -1.0f, 1, 1, 1, 0.0f, false));
        (this.Body4_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 4f, 3.0f);
        this.Body.func_78792_a(this.Body4_r1);
        this.setRotationAngle(this.Body4_r1, -0.3491f, 0.0f, 0.0f);
        this.Body4_r1.field_78804_l.add(new ModelBox(this.Body4_r1, 40, 3, -0.5f, -1f, -1.0f, 1, 1, 2, 0.0f, false));
        (this.Body3_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 2f, 3.0f);
        this.Body.func_78792_a(this.Body3_r1);
        this.setRotationAngle(this.Body3_r1, -0.3491f, 0.0f, 0.0f);
        this.Body3_r1.field_78804_l.add(new ModelBox(this.Body3_r1, 47, 4, -0.5f, -1f, -1.0f, 1, 1, 1, 0.0f, false));
        (this.Body2_r1 = new ModelRenderer(this)).func_78793_a(0.0f, 11f, 3.0f);
        this.Body.func_78792_a(this.Body2_r1);
        this.setRotationAngle(this.Body2_r1, 0.2618f, 0.0f, 0.0f);
        // The 8x8x2 back panel hangs from y 11 with a +0.2618 pitch, the opposite sign to the
        // three small back pieces, so it leans the other way.
        this.Body2_r1.field_78804_l.add(new ModelBox(this.Body2_r1, 102, 30, -4.0f, -1f, -2.4f, 8, 8, 2, 0.0f, false));
        (this.RightArm = new ModelRenderer(this)).func_78793_a(0.0f, 0f, 0.0f);
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 94, 11, -3.0f, -2f, -2.0f, 4, 5, 4, 0.3f, false));
        // The lower box starts at y 4, after the upper one ends at y 3, and takes the larger 0.6
        // inflation.
        this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 111, 1, -3.0f, 4f, -2.0f, 4, 4, 4, 0.6f, false));
        (this.RA6_r1 = new ModelRenderer(this)).func_78793_a(-3.0f, -2f, -2.0f);
        this.RightArm.func_78792_a(this.RA6_r1);
        // RA6 and RA5 sit at z -2 and 2 with pitch +0.6981 and -0.6981. RA4 sits at z 0, one unit
        // further out at x -4, and is 4 tall instead of 3. All three share roll -0.48 and texture
        // 111,13, and the left arm repeats them with x and roll negated.
        this.setRotationAngle(this.RA6_r1, 0.6981f, 0.0f, -0.48f);
        this.RA6_r1.field_78804_l.add(new ModelBox(this.RA6_r1, 111, 13, -1.0f, -3f, -1.0f, 2, 3, 2, 0.0f, false));
        (this.RA5_r1 = new ModelRenderer(this)).func_78793_a(-3.0f, -2f, 2.0f);
        this.RightArm.func_78792_a(this.RA5_r1);
        this.setRotationAngle(this.RA5_r1, -0.6981f, 0.0f, -0.48f);
        this.RA5_r1.field_78804_l.add(new ModelBox(this.RA5_r1, 111, 13, -1.0f, -3f, -1.0f, 2, 3, 2, 0.0f, false));
        (this.RA4_r1 = new ModelRenderer(this)).func_78793_a(-4.0f, -3f, 0.0f);
        this.RightArm.func_78792_a(this.RA4_r1);
        this.setRotationAngle(this.RA4_r1, 0.0f, 0.0f, -0.48f);
        this.RA4_r1.field_78804_l.add(new ModelBox(this.RA4_r1, 111, 13, -1.0f, -4f, -1.0f, 2, 4, 2, 0.0f, false));
        (this.RA2_r1 = new ModelRenderer(this)).func_78793_a(-2.0f, -1f, 0.0f);
        this.RightArm.func_78792_a(this.RA2_r1);
        this.setRotationAngle(this.RA2_r1, 0.0f, 0.0f, -0.1745f);
        // This shoulder piece pivots at (-2, -1, 0) with roll -0.1745 and gets the same 0.6
        // inflation as the lower arm box.
        this.RA2_r1.field_78804_l.add(new ModelBox(this.RA2_r1, 94, 2, -2.0f, -2f, -2.0f, 4, 5, 4, 0.6f, false));
        (this.LeftArm = new ModelRenderer(this)).func_78793_a(0.0f, 0f, 0.0f);
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 94, 11, -1.0f, -2f, -2.0f, 4, 5, 4, 0.3f, true));
        this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 111, 1, -1.0f, 4f, -2.0f, 4, 4, 4, 0.6f, true));
        (this.LA6_r1 = new ModelRenderer(this)).func_78793_a(3.0f, -2f, -2.0f);
        this.LeftArm.func_78792_a(this.LA6_r1);
        this.setRotationAngle(this.LA6_r1, 0.6981f, 0.0f, 0.48f);
        // The left spike boxes leave the mirror flag false, as the right ones do, while the left
        // arm's other boxes set it.
        this.LA6_r1.field_78804_l.add(new ModelBox(this.LA6_r1, 111, 13, -1.0f, -3f, -1.0f, 2, 3, 2, 0.0f, false));
        (this.LA5_r1 = new ModelRenderer(this)).func_78793_a(3.0f, -2f, 2.0f);
        this.LeftArm.func_78792_a(this.LA5_r1);
        this.setRotationAngle(this.LA5_r1, -0.6981f, 0.0f, 0.48f);
        this.LA5_r1.field_78804_l.add(new ModelBox(this.LA5_r1, 111, 13, -1.0f, -3f, -1.0f, 2, 3, 2, 0.0f, false));
        (this.LA4_r1 = new ModelRenderer(this)).func_78793_a(4.0f, -3f, 0.0f);
        this.LeftArm.func_78792_a(this.LA4_r1);
        this.setRotationAngle(this.LA4_r1, 0.0f, 0.0f, 0.48f);
        this.LA4_r1.field_78804_l.add(new ModelBox(this.LA4_r1, 111, 13, -1.0f, -4f, -1.0f, 2, 4, 2, 0.0f, false));
        (this.LA2_r1 = new ModelRenderer(this)).func_78793_a(2.0f, -1f, 0.0f);
        this.LeftArm.func_78792_a(this.LA2_r1);
        this.setRotationAngle(this.LA2_r1, 0.0f, 0.0f, 0.1745f);
        this.LA2_r1.field_78804_l.add(new ModelBox(this.LA2_r1, 94, 2, -2.0f, -2f, -2.0f, 4, 5, 4, 0.6f, true));
        (this.RightLeg = new ModelRenderer(this)).func_78793_a(0.0f, 0f, 0.0f);
        // The right leg box spans x -1.9 to 2.1 and the left one -2.1 to 1.9, each shifted 0.1 off
        // centre in opposite directions. Both run y 0 to 9.
        this.RightLeg.field_78804_l.add(new ModelBox(this.RightLeg, 0, 27, -1.9f, 0f, -2.0f, 4, 9, 4, 0.3f, false));
        (this.RL2_r1 = new ModelRenderer(this)).func_78793_a(-1.0f, 0f, 0.0f);
        this.RightLeg.func_78792_a(this.RL2_r1);
        this.setRotationAngle(this.RL2_r1, 0.0f, 0.0f, 0.1745f);
        // The side plates pivot at x -1 and 1 with roll +0.1745 and -0.1745. They use separate
        // texture areas, 71,28 and 85,28, and neither sets the mirror flag.
        this.RL2_r1.field_78804_l.add(new ModelBox(this.RL2_r1, 71, 28, -1.3f, -0.2f, -2.0f, 3, 8, 4, 0.4f, false));
        (this.LeftLeg = new ModelRenderer(this)).func_78793_a(0.0f, 0f, 0.0f);
        this.LeftLeg.field_78804_l.add(new ModelBox(this.LeftLeg, 0, 27, -2.1f, 0f, -2.0f, 4, 9, 4, 0.3f, true));
        (this.LL2_r1 = new ModelRenderer(this)).func_78793_a(1.0f, 0f, 0.0f);
        this.LeftLeg.func_78792_a(this.LL2_r1);
        this.setRotationAngle(this.LL2_r1, 0.0f, 0.0f, -0.1745f);
        this.LL2_r1.field_78804_l.add(new ModelBox(this.LL2_r1, 85, 28, -1.7f, -0.2f, -2.0f, 3, 8, 4, 0.4f, false));
        (this.RightFeet = new ModelRenderer(this)).func_78793_a(0.0f, 0f, 0.0f);
        // Each foot box runs y 7 to 12, overlapping the leg box between 7 and 9; with the 0.5
        // inflation it reaches 6.5 to 12.5. It keeps the same 0.1 shifts as the legs.
        this.RightFeet.field_78804_l.add(new ModelBox(this.RightFeet, 17, 27, -1.9f, 7f, -2.0f, 4, 5, 4, 0.5f, false));
        (this.LeftFeet = new ModelRenderer(this)).func_78793_a(0.0f, 0f, 0.0f);
        this.LeftFeet.field_78804_l.add(new ModelBox(this.LeftFeet, 17, 27, -2.1f, 7f, -2.0f, 4, 5, 4, 0.5f, true));
        // field_178720_f is emptied here and gets no piece attached afterwards.
        this.field_178720_f.field_78804_l.clear();
        this.field_78116_c.field_78804_l.clear();
        // Each inherited part has its own box list emptied first and is then given a root, so the
        // only boxes added under field_78116_c are those of Helmet's tree.
        this.field_78116_c.func_78792_a(this.Helmet);
        this.field_178724_i.field_78804_l.clear();
        this.field_178724_i.func_78792_a(this.LeftArm);
        this.field_178723_h.field_78804_l.clear();
        this.field_178723_h.func_78792_a(this.RightArm);
        // These three lists are emptied before the branch in both cases, so when legs is true
        // field_78115_e is left with no boxes from this constructor.
        this.field_78115_e.field_78804_l.clear();
        this.field_178722_k.field_78804_l.clear();
        this.field_178721_j.field_78804_l.clear();
        // The leggings model only gets the leg pieces; the other model gets the body and the feet.
        if (legs) {
            this.field_178722_k.func_78792_a(this.LeftLeg);
            this.field_178721_j.func_78792_a(this.RightLeg);
        } else {
            this.field_78115_e.func_78792_a(this.Body);
            // The feet go to the same two parts as the legs, so any one instance carries either
            // the leg pieces or the feet, never both.
            this.field_178722_k.func_78792_a(this.LeftFeet);
            this.field_178721_j.func_78792_a(this.RightFeet);
        }
    }

    /**
     * Writes the three values into the piece's three fields exactly as given, with no conversion,
     * and replaces whatever was there; each piece in the constructor gets at most one call, placed
     * right after it is attached.
     */
    public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
