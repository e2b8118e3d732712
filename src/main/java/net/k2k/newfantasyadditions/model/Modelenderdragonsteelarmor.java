/*
 * Builds a horned armor model out of textured boxes and attaches its pieces to the part renderers
 * inherited from ModelArmorStandFixed. The constructor creates each piece as a ModelRenderer and
 * gives it a pivot. It nests angled sub-pieces under their piece and adds boxes to each. It then
 * empties the inherited parts' own box lists and attaches the new pieces to them. The legs flag
 * picks the set: leg pieces alone, or the chest piece plus longer lower-leg pieces.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelenderdragonsteelarmor extends ModelArmorStandFixed {
	/**
	 * Each renderer holds its own boxes. Names ending in _r1 are sub-pieces nested under another
	 * piece, so their boxes sit at an angle while the parent stays unrotated.
	 */
	private final ModelRenderer Helmet;
	private final ModelRenderer HornLBottom_r1;
	private final ModelRenderer HornRBottom_r1;
	private final ModelRenderer Helmet5_r1;
	private final ModelRenderer Helmet3_r1;
	private final ModelRenderer HornRTop;
	private final ModelRenderer HornRTop2_r1;
	private final ModelRenderer HornLTop;
	private final ModelRenderer HornLTop2_r1;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA6_r1;
	private final ModelRenderer RA4_r1;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA6_r1;
	private final ModelRenderer LA4_r1;
	private final ModelRenderer LA2_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;

	/**
	 * legs selects the piece set, and helmet and arms are attached in both cases. With legs true,
	 * only LeftLeg and RightLeg are attached, so Body, LeftFeet and RightFeet are built but not
	 * attached anywhere.
	 */
	public Modelenderdragonsteelarmor(boolean legs) {
		// Texture sheet size in texels, which every box's texture footprint must fit. For example,
		// the outer helmet box at (32,17) with size 8x8x8 unfolds to 2*(8+8)=32 wide and 8+8=16
		// tall, so it reaches u=64 and v=33, inside 128x64.
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		this.Helmet = new ModelRenderer(this);
		this.Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Two helmet shells share the same 8x8x8 size at inflations 0.8 and 0.95. The first spans
		// -4.8..4.8 on x and the second -4.95..4.95, so the second encloses the first. The third
		// box has zero width on x: a flat fin 3 tall and 9 deep.
		this.Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 17, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
		this.Helmet.field_78804_l.add(new ModelBox(Helmet, 32, 17, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.95F, false));
		this.Helmet.field_78804_l.add(new ModelBox(Helmet, 13, -5, 0.0F, -12.0F, -4.0F, 0, 3, 9, 0.0F, false));

		this.HornLBottom_r1 = new ModelRenderer(this);
		this.HornLBottom_r1.func_78793_a(4.0F, -2.0F, 3.0F);
		this.Helmet.func_78792_a(this.HornLBottom_r1);
		// 0.2618 radians is about 15 degrees. HornRBottom_r1 below uses -0.2618 with its pivot on
		// the other side, so the pair turns in opposite directions.
		this.setRotationAngle(HornLBottom_r1, -0.0436F, 0.2618F, 0.0F);
		// Left-side boxes pass true as the last ModelBox argument, which mirrors the texture. The
		// matching right-side box passes false.
		this.HornLBottom_r1.field_78804_l.add(new ModelBox(HornLBottom_r1, 0, 0, 0.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, true));

		this.HornRBottom_r1 = new ModelRenderer(this);
		this.HornRBottom_r1.func_78793_a(-5.0F, -2.0F, 3.0F);
		this.Helmet.func_78792_a(this.HornRBottom_r1);
		this.setRotationAngle(HornRBottom_r1, -0.0436F, -0.2618F, 0.0F);
		this.HornRBottom_r1.field_78804_l.add(new ModelBox(HornRBottom_r1, 0, 0, 0.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, false));

		this.Helmet5_r1 = new ModelRenderer(this);
		this.Helmet5_r1.func_78793_a(5.0F, -3.0F, -1.0F);
		this.Helmet.func_78792_a(this.Helmet5_r1);
		this.setRotationAngle(Helmet5_r1, -0.7854F, 0.0F, 0.0F);
		// One sub-piece carries a symmetric pair. With pivot x=5, the box at 0 covers x 5..6 and
		// the box at -11 covers -6..-5, and both are tilted by the same -0.7854 (about -45
		// degrees).
		this.Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 0, 19, 0.0F, -3.0F, -1.0F, 1, 3, 3, 0.0F, true));
		this.Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 0, 19, -11.0F, -3.0F, -1.0F, 1, 3, 3, 0.0F, false));

		this.Helmet3_r1 = new ModelRenderer(this);
		this.Helmet3_r1.func_78793_a(3.0F, -4.0F, -9.0F);
		this.Helmet.func_78792_a(this.Helmet3_r1);
		this.setRotationAngle(Helmet3_r1, -0.7854F, 0.0F, 0.0F);
		this.Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 30, 2, -7.5F, -6.5F, -1.0F, 9, 7, 8, 0.0F, false));

		// horn R

		this.HornRTop = new ModelRenderer(this);
		this.HornRTop.func_78793_a(-4.0F, -8.0F, 3.0F);
		this.Helmet.func_78792_a(this.HornRTop);
		this.setRotationAngle(HornRTop, 0.3054F, -0.2618F, 0.0F);
		this.HornRTop.field_78804_l.add(new ModelBox(HornRTop, 1, 9, -1.0F, -1.0F, -1.0F, 2, 3, 4, 0.0F, false));

		// Nested under HornRTop rather than Helmet, so its pivot (0,1,4) is measured in HornRTop's
		// frame. Its -0.0873 tilt adds to HornRTop's rotation, and any change to HornRTop carries
		// this tip with it.
		this.HornRTop2_r1 = new ModelRenderer(this);
		this.HornRTop2_r1.func_78793_a(0.0F, 1.0F, 4.0F);
		this.HornRTop.func_78792_a(this.HornRTop2_r1);
		this.setRotationAngle(HornRTop2_r1, -0.0873F, 0.0F, 0.0F);
		this.HornRTop2_r1.field_78804_l.add(new ModelBox(HornRTop2_r1, 0, 0, -0.5F, -1.8F, -1.3F, 1, 2, 5, 0.0F, false));

		// horn L

		this.HornLTop = new ModelRenderer(this);
		// Mirror of horn R: the same pivot with x negated, the y angle sign flipped, and the
		// mirror flag set on its boxes.
		this.HornLTop.func_78793_a(4.0F, -8.0F, 3.0F);
		this.Helmet.func_78792_a(this.HornLTop);
		this.setRotationAngle(HornLTop, 0.3054F, 0.2618F, 0.0F);
		this.HornLTop.field_78804_l.add(new ModelBox(HornLTop, 1, 9, -1.0F, -1.0F, -1.0F, 2, 3, 4, 0.0F, true));

		this.HornLTop2_r1 = new ModelRenderer(this);
		this.HornLTop2_r1.func_78793_a(0.0F, 1.0F, 4.0F);
		this.HornLTop.func_78792_a(this.HornLTop2_r1);
		this.setRotationAngle(HornLTop2_r1, -0.0873F, 0.0F, 0.0F);
		this.HornLTop2_r1.field_78804_l.add(new ModelBox(HornLTop2_r1, 0, 0, -0.5F, -1.8F, -1.3F, 1, 2, 5, 0.0F, true));

		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.field_78804_l.add(new ModelBox(Body, 67, 21, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4F, false));
		// A band over the lower rows of the chest (y 9..12) at inflation 0.35, against the 0.4 of
		// the full chest shell.
		this.Body.field_78804_l.add(new ModelBox(Body, 67, 12, -4.0F, 9.0F, -2.0F, 8, 3, 4, 0.35F, false));

		this.RightArm = new ModelRenderer(this);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// Arm boxes are offset outward: x -3..1 here and -1..3 on the left arm. The left-arm boxes
		// mirror these about x=0; for example, the spike at -4.5..-3.5 here matches 3.5..4.5
		// there.
		this.RightArm.field_78804_l.add(new ModelBox(RightArm, 91, 21, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F, false));
		this.RightArm.field_78804_l.add(new ModelBox(RightArm, 108, 11, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, false));
		this.RightArm.field_78804_l.add(new ModelBox(RightArm, 117, 24, -4.5F, -8.5F, -0.5F, 1, 3, 1, 0.0F, false));
		// Flat plate with zero depth, 3 wide and 6 tall, placed outside the arm at x -6..-3.
		this.RightArm.field_78804_l.add(new ModelBox(RightArm, 108, 29, -6.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, false));

		this.RA6_r1 = new ModelRenderer(this);
		this.RA6_r1.func_78793_a(-6.0F, 0.0F, 1.0F);
		this.RightArm.func_78792_a(this.RA6_r1);
		// -0.4363 radians is about -25 degrees about z. LA6_r1 uses +0.4363 with its pivot x
		// negated, so the left arm's copy leans the opposite way.
		this.setRotationAngle(RA6_r1, 0.0F, 0.0F, -0.4363F);
		this.RA6_r1.field_78804_l.add(new ModelBox(RA6_r1, 117, 24, 1.0F, -2.5F, -1.5F, 1, 3, 1, 0.0F, false));

		this.RA4_r1 = new ModelRenderer(this);
		this.RA4_r1.func_78793_a(-3.0F, -3.0F, 0.0F);
		this.RightArm.func_78792_a(this.RA4_r1);
		this.setRotationAngle(RA4_r1, 0.0F, 0.0F, -0.3054F);
		this.RA4_r1.field_78804_l.add(new ModelBox(RA4_r1, 108, 23, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F, false));

		this.RA2_r1 = new ModelRenderer(this);
		this.RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		this.RightArm.func_78792_a(this.RA2_r1);
		this.setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
		this.RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 91, 12, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));

		this.LeftArm = new ModelRenderer(this);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 91, 21, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F, true));
		this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 108, 11, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, true));
		this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 117, 24, 3.5F, -8.5F, -0.5F, 1, 3, 1, 0.0F, true));
		this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 108, 29, 3.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, true));

		this.LA6_r1 = new ModelRenderer(this);
		this.LA6_r1.func_78793_a(6.0F, 0.0F, 1.0F);
		this.LeftArm.func_78792_a(this.LA6_r1);
		this.setRotationAngle(LA6_r1, 0.0F, 0.0F, 0.4363F);
		this.LA6_r1.field_78804_l.add(new ModelBox(LA6_r1, 117, 24, -2.0F, -2.5F, -1.5F, 1, 3, 1, 0.0F, true));

		this.LA4_r1 = new ModelRenderer(this);
		this.LA4_r1.func_78793_a(3.0F, -3.0F, 0.0F);
		this.LeftArm.func_78792_a(this.LA4_r1);
		this.setRotationAngle(LA4_r1, 0.0F, 0.0F, 0.3054F);
		this.LA4_r1.field_78804_l.add(new ModelBox(LA4_r1, 108, 23, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F, true));

		this.LA2_r1 = new ModelRenderer(this);
		this.LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		this.LeftArm.func_78792_a(this.LA2_r1);
		this.setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
		this.LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 91, 12, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));

		this.RightLeg = new ModelRenderer(this);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// The leg boxes span x -1.9..2.1 (right) and -2.1..1.9 (left), mirror images of each other
		// about x=0.
		this.RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 37, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));

		this.LeftLeg = new ModelRenderer(this);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 37, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));

		this.RightFeet = new ModelRenderer(this);
		this.RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Lower-leg piece used instead of the leg piece when legs is false. It has a 10-tall shell
		// from y 2 to 12 at inflation 0.5, a box using the same texture region (108,11) as the arm
		// cuff, and a flat side plate.
		this.RightFeet.field_78804_l.add(new ModelBox(RightFeet, 16, 36, -1.9F, 2.0F, -2.0F, 4, 10, 4, 0.5F, false));
		this.RightFeet.field_78804_l.add(new ModelBox(RightFeet, 108, 11, -2.0F, 1.0F, -2.0F, 4, 5, 4, 0.45F, false));
		this.RightFeet.field_78804_l.add(new ModelBox(RightFeet, 108, 29, -5.0F, 1.0F, 0.0F, 3, 6, 0, 0.0F, false));

		this.LeftFeet = new ModelRenderer(this);
		this.LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 16, 36, -2.1F, 2.0F, -2.0F, 4, 10, 4, 0.5F, true));
		this.LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 108, 11, -2.0F, 1.0F, -2.0F, 4, 5, 4, 0.45F, true));
		this.LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 108, 29, 2.0F, 1.0F, 0.0F, 3, 6, 0, 0.0F, true));

		// field_178720_f has its boxes emptied and receives no piece from this model.
		this.field_178720_f.field_78804_l.clear();
		
		// Each inherited part first has its own box list emptied, then the piece built above is
		// attached with func_78792_a, the same call used to nest sub-pieces.
		this.field_78116_c.field_78804_l.clear();
		this.field_78116_c.func_78792_a(this.Helmet);

		this.field_178724_i.field_78804_l.clear();
		this.field_178724_i.func_78792_a(this.LeftArm);

		this.field_178723_h.field_78804_l.clear();
		this.field_178723_h.func_78792_a(this.RightArm);

		// field_78115_e is emptied in both cases but only receives Body in the else branch. With
		// legs true, it holds no boxes from this model.
		this.field_78115_e.field_78804_l.clear();

		// Both leg parts are emptied before the branch, so the branch alone decides which leg
		// pieces this constructor attaches.
		this.field_178722_k.field_78804_l.clear();
		this.field_178721_j.field_78804_l.clear();
		
		if (legs) {
			this.field_178722_k.func_78792_a(this.LeftLeg);
			this.field_178721_j.func_78792_a(this.RightLeg);
		} else {
			this.field_78115_e.func_78792_a(this.Body);

			this.field_178722_k.func_78792_a(this.LeftFeet);
			this.field_178721_j.func_78792_a(this.RightFeet);
		}
	}

	/**
	 * Copies the three angles unchanged into the renderer's fields: x to field_78795_f, y to
	 * field_78796_g, z to field_78808_h. No conversion is done, so callers pass radians.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
