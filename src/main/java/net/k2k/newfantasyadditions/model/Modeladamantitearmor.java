/*
 * Builds a horned armor model out of textured boxes and hangs it on part fields inherited from
 * ModelArmorStandFixed. The constructor first creates every ModelRenderer group with its boxes,
 * nesting the tilted sub-pieces under Helmet, the horns and the arms. Only after all groups exist
 * does it empty the inherited parts' box lists and attach its own groups. The legs argument picks
 * which lower-body groups are attached, while the helmet and both arms are attached in every case;
 * setRotationAngle sets each sub-piece's fixed tilt.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modeladamantitearmor extends ModelArmorStandFixed {
	/**
	 * Fields ending in _r1 hold a child group that exists only to carry a rotation for its boxes;
	 * the others are the groups attached to inherited parts, or for the horns a parent that
	 * carries a further tilted tip.
	 */
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet10_r1;
	private final ModelRenderer Helmet9_r1;
	private final ModelRenderer Helmet8_r1;
	private final ModelRenderer Helmet7_r1;
	private final ModelRenderer Helmet6_r1;
	private final ModelRenderer Helmet5_r1;
	private final ModelRenderer Helmet2_r1;
	private final ModelRenderer HornRTop;
	private final ModelRenderer HornRTop2_r1;
	private final ModelRenderer HornLTop;
	private final ModelRenderer HornLTop2_r1;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA2_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;

	public Modeladamantitearmor(boolean legs) {
		field_78090_t = 128;
		field_78089_u = 64;

		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Each ModelBox takes its group, a texture offset pair, a corner x, y, z, integer sizes,
		// an inflate amount and a mirror flag; this 8 by 8 by 8 cube inflated by 0.8 spans -4.8 to
		// 4.8 on x and z instead of -4 to 4.
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 8, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

		Helmet10_r1 = new ModelRenderer(this);
		Helmet10_r1.func_78793_a(-1.0F, -8.0F, -8.0F);
		Helmet.func_78792_a(Helmet10_r1);
		// Rotation values are radians: 0.0873 is about 5 degrees of pitch for this zero-width
		// crest plane.
		setRotationAngle(Helmet10_r1, 0.0873F, 0.0F, 0.0F);
		Helmet10_r1.field_78804_l.add(new ModelBox(Helmet10_r1, 42, -4, 1.0F, -3.0F, -1.0F, 0, 3, 9, 0.0F, false));

		Helmet9_r1 = new ModelRenderer(this);
		Helmet9_r1.func_78793_a(1.0F, 0.0F, 2.0F);
		Helmet.func_78792_a(Helmet9_r1);
		setRotationAngle(Helmet9_r1, 0.3054F, 0.2618F, 0.0F);
		// A size of 0 on x makes a flat plane; the texture row of -9 is minus its 9 depth, so the
		// plane's side faces start at texture row 0 while its unused top and bottom faces fall
		// above the image.
		Helmet9_r1.field_78804_l.add(new ModelBox(Helmet9_r1, 0, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

		Helmet8_r1 = new ModelRenderer(this);
		Helmet8_r1.func_78793_a(-1.0F, 0.0F, 2.0F);
		Helmet.func_78792_a(Helmet8_r1);
		// Mirrors Helmet9_r1 with pivot x -1 instead of 1 and yaw -0.2618 instead of 0.2618 (about
		// 15 degrees), while Helmet7_r1 sits between them at yaw 0, giving three fanned planes
		// from one box shape.
		setRotationAngle(Helmet8_r1, 0.3054F, -0.2618F, 0.0F);
		Helmet8_r1.field_78804_l.add(new ModelBox(Helmet8_r1, 0, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

		Helmet7_r1 = new ModelRenderer(this);
		Helmet7_r1.func_78793_a(0.0F, 0.0F, 2.0F);
		Helmet.func_78792_a(Helmet7_r1);
		setRotationAngle(Helmet7_r1, 0.3054F, 0.0F, 0.0F);
		Helmet7_r1.field_78804_l.add(new ModelBox(Helmet7_r1, 0, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

		Helmet6_r1 = new ModelRenderer(this);
		Helmet6_r1.func_78793_a(0.0F, -8.0F, -1.0F);
		Helmet.func_78792_a(Helmet6_r1);
		// 0.7854 is about 45 degrees of roll, so this 3 by 3 block stands on a corner when seen
		// along z.
		setRotationAngle(Helmet6_r1, 0.0F, 0.0F, 0.7854F);
		Helmet6_r1.field_78804_l.add(new ModelBox(Helmet6_r1, 28, 1, -2.0F, -2.0F, -1.0F, 3, 3, 4, 0.0F, false));

		Helmet5_r1 = new ModelRenderer(this);
		Helmet5_r1.func_78793_a(5.0F, -3.0F, -1.0F);
		Helmet.func_78792_a(Helmet5_r1);
		setRotationAngle(Helmet5_r1, -0.7854F, 0.0F, 0.0F);
		// Both boxes share the pivot at x 5: the first spans 4.8 to 5.8 and the second, at -10.8,
		// spans -5.8 to -4.8, so one rotation places a matching pair on either side, the
		// positive-x copy mirrored.
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 19, 1, -0.2F, -3.0F, -1.0F, 1, 3, 3, 0.0F, true));
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 19, 1, -10.8F, -3.0F, -1.0F, 1, 3, 3, 0.0F, false));

		Helmet2_r1 = new ModelRenderer(this);
		Helmet2_r1.func_78793_a(0.0F, 1.0F, -6.0F);
		Helmet.func_78792_a(Helmet2_r1);
		setRotationAngle(Helmet2_r1, 0.2618F, 0.7854F, 0.1745F);
		// The only helmet sub-piece rotated on all three axes, by about 15, 45 and 10 degrees.
		Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 32, 11, -4.2F, -8.5F, -0.75F, 5, 8, 5, 0.8F, false));

		HornRTop = new ModelRenderer(this);
		HornRTop.func_78793_a(-4.0F, -8.0F, 3.0F);
		Helmet.func_78792_a(HornRTop);
		setRotationAngle(HornRTop, 0.3054F, -0.2618F, 0.0F);
		HornRTop.field_78804_l.add(new ModelBox(HornRTop, 35, 27, -1.0F, -1.0F, -1.0F, 2, 3, 4, 0.0F, false));

		HornRTop2_r1 = new ModelRenderer(this);
		// Attached to HornRTop rather than Helmet, so this tip's 0.2618 pitch adds to the horn's
		// own 0.3054 pitch and -0.2618 yaw; its pivot at z 4 lies just past the horn box, which
		// ends at z 3.
		HornRTop2_r1.func_78793_a(0.0F, 1.0F, 4.0F);
		HornRTop.func_78792_a(HornRTop2_r1);
		setRotationAngle(HornRTop2_r1, 0.2618F, 0.0F, 0.0F);
		HornRTop2_r1.field_78804_l.add(new ModelBox(HornRTop2_r1, 48, 26, -0.5F, -1.8F, -1.3F, 1, 2, 5, 0.0F, false));

		HornLTop = new ModelRenderer(this);
		// Repeats HornRTop at x 4 with the yaw sign flipped and mirror set, and its tip below does
		// the same.
		HornLTop.func_78793_a(4.0F, -8.0F, 3.0F);
		Helmet.func_78792_a(HornLTop);
		setRotationAngle(HornLTop, 0.3054F, 0.2618F, 0.0F);
		HornLTop.field_78804_l.add(new ModelBox(HornLTop, 35, 27, -1.0F, -1.0F, -1.0F, 2, 3, 4, 0.0F, true));

		HornLTop2_r1 = new ModelRenderer(this);
		HornLTop2_r1.func_78793_a(0.0F, 1.0F, 4.0F);
		HornLTop.func_78792_a(HornLTop2_r1);
		setRotationAngle(HornLTop2_r1, 0.2618F, 0.0F, 0.0F);
		HornLTop2_r1.field_78804_l.add(new ModelBox(HornLTop2_r1, 48, 26, -0.5F, -1.8F, -1.3F, 1, 2, 5, 0.0F, true));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 70, 11, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5F, false));
		// This band covers y 7 to 12, the lower five rows of the 12-tall torso box, with its own
		// texture offset.
		Body.field_78804_l.add(new ModelBox(Body, 70, 2, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 94, 11, -3.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 111, 1, -3.0F, 4.0F, -2.0F, 4, 4, 4, 0.6F, false));
		// Zero depth makes this a flat 3 by 6 panel at x -6 to -3, beside the arm boxes that span
		// -3 to 1.
		RightArm.field_78804_l.add(new ModelBox(RightArm, 108, 29, -6.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, false));

		RA2_r1 = new ModelRenderer(this);
		RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		RightArm.func_78792_a(RA2_r1);
		// A roll of 0.2618 (about 15 degrees); LA2_r1 uses -0.2618 with mirrored boxes so the two
		// shoulder pieces are symmetric.
		setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
		RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 94, 2, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// Left arm boxes reuse the right arm's texture offsets with mirror set and x moved to the
		// other side (-1 instead of -3, and 3 instead of -6 for the panel).
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 94, 11, -1.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 111, 1, -1.0F, 4.0F, -2.0F, 4, 4, 4, 0.6F, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 108, 29, 3.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, true));

		LA2_r1 = new ModelRenderer(this);
		LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		LeftArm.func_78792_a(LA2_r1);
		setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
		LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 94, 2, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// The right leg spans x -1.9 to 2.1 and the left leg -2.1 to 1.9, each relative to its own
		// part.
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 108, 29, -4.5F, 1.0F, 0.0F, 3, 6, 0, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 108, 29, 1.5F, 1.0F, 0.0F, 3, 6, 0, 0.0F, true));

		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Feet cover y 7 to 12 with a 0.5 inflate, overlapping the leg box (y 0 to 9) from 7 to 9.
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 7.0F, -2.0F, 4, 5, 4, 0.5F, false));

		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 7.0F, -2.0F, 4, 5, 4, 0.5F, true));

		// replace the default biped cubes with this armor's parts
		field_178720_f.field_78804_l.clear();
		// field_178720_f is emptied but gets no group, so it draws nothing from this model.
		field_78116_c.field_78804_l.clear();
		field_78116_c.func_78792_a(Helmet);
		field_178724_i.field_78804_l.clear();
		field_178724_i.func_78792_a(LeftArm);
		field_178723_h.field_78804_l.clear();
		field_178723_h.func_78792_a(RightArm);
		// These three are emptied whatever legs is, so only the groups chosen by the branch below
		// end up on them.
		field_78115_e.field_78804_l.clear();
		field_178722_k.field_78804_l.clear();
		field_178721_j.field_78804_l.clear();

		// true attaches only LeftLeg and RightLeg and leaves field_78115_e empty; false attaches
		// Body, LeftFeet and RightFeet, so one instance never shows legs and feet together.
		if(legs) {
			field_178722_k.func_78792_a(LeftLeg);
			field_178721_j.func_78792_a(RightLeg);
		} else {
			field_78115_e.func_78792_a(Body);
			field_178722_k.func_78792_a(LeftFeet);
			field_178721_j.func_78792_a(RightFeet);
		}
	};

	/**
	 * Overwrites all three rotation fields instead of adding to them, so each call sets one
	 * sub-piece's whole tilt.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
