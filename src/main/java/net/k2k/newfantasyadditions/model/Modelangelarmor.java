/*
 * Builds a second full armor model in the same way: every ModelRenderer group is created with its
 * boxes first, with tilted sub-pieces nested under Helmet, RightArm and LeftArm. The inherited
 * part fields are then emptied and the groups attached. The legs argument chooses between the leg
 * pair and the body-plus-feet set, while the helmet and arms are attached either way.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelangelarmor extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet8_r1;
	private final ModelRenderer Helmet7_r1;
	private final ModelRenderer Helmet6_r1;
	private final ModelRenderer Helmet5_r1;
	private final ModelRenderer Helmet2;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA2_r1;

	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;

	public Modelangelarmor(boolean legs) {
		field_78090_t = 128;
		field_78089_u = 64;

		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 8, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

		Helmet8_r1 = new ModelRenderer(this);
		Helmet8_r1.func_78793_a(0.0F, 1.0F, 3.0F);
		Helmet.func_78792_a(Helmet8_r1);
		setRotationAngle(Helmet8_r1, 0.3054F, 0.0F, 0.0F);
		// A zero-width plane 7 tall and 9 deep; its texture row of -9 is minus its depth, so its
		// side faces begin at row 0. The pitch of 0.3054 is about 17.5 degrees.
		Helmet8_r1.field_78804_l.add(new ModelBox(Helmet8_r1, 0, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

		Helmet7_r1 = new ModelRenderer(this);
		Helmet7_r1.func_78793_a(-4.0F, 0.0F, 0.0F);
		Helmet.func_78792_a(Helmet7_r1);
		// Helmet7_r1 and Helmet5_r1 are a mirrored pair at x -4 and 4 with the same -0.3927 pitch
		// (about 22.5 degrees) and yaws of -0.2182 and 0.2182 (about 12.5 degrees).
		setRotationAngle(Helmet7_r1, -0.3927F, -0.2182F, 0.0F);
		Helmet7_r1.field_78804_l.add(new ModelBox(Helmet7_r1, 110, 12, -1.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, false));

		Helmet6_r1 = new ModelRenderer(this);
		Helmet6_r1.func_78793_a(-6.0F, -4.0F, 3.0F);
		Helmet.func_78792_a(Helmet6_r1);
		setRotationAngle(Helmet6_r1, 0.3927F, 0.0F, 0.0F);
		Helmet6_r1.field_78804_l.add(new ModelBox(Helmet6_r1, 110, 12, 0.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, false));
		// Both boxes share the pivot at x -6: offsets 0 and 11 give spans -6 to -5 and 5 to 6, a
		// symmetric pair under one pitch, the positive-x one mirrored.
		Helmet6_r1.field_78804_l.add(new ModelBox(Helmet6_r1, 110, 12, 11.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, true));

		Helmet5_r1 = new ModelRenderer(this);
		Helmet5_r1.func_78793_a(4.0F, 0.0F, 0.0F);
		Helmet.func_78792_a(Helmet5_r1);
		setRotationAngle(Helmet5_r1, -0.3927F, 0.2182F, 0.0F);
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 110, 12, 0.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, true));

		Helmet2 = new ModelRenderer(this);
		Helmet2.func_78793_a(0.0F, -6.0F, -2.0F);
		Helmet.func_78792_a(Helmet2);
		// The steepest tilt on this helmet, -0.6545 or about 37.5 degrees; its 9-wide box inflated
		// by 0.35 is wider than the 8-wide base cube.
		setRotationAngle(Helmet2, -0.6545F, 0.0F, 0.0F);
		Helmet2.field_78804_l.add(new ModelBox(Helmet2, 32, 9, -4.5F, -3.0F, -4.0F, 9, 6, 7, 0.35F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 70, 11, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4F, false));
		Body.field_78804_l.add(new ModelBox(Body, 70, 2, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 94, 11, -3.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, false));
		// This lower box runs y 3 to 8, directly below the upper box that ends at y 3.
		RightArm.field_78804_l.add(new ModelBox(RightArm, 111, 1, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, false));

		RA2_r1 = new ModelRenderer(this);
		RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		RightArm.func_78792_a(RA2_r1);
		// A roll of about 15 degrees; LA2_r1 uses the negated angle with mirrored boxes so the two
		// shoulder pieces are symmetric.
		setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
		RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 94, 2, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 94, 11, -1.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 111, 1, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, true));

		LA2_r1 = new ModelRenderer(this);
		LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		LeftArm.func_78792_a(LA2_r1);
		setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
		LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 94, 2, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// Each leg holds one 4 by 9 by 4 box: the right starts at x -1.9, the left at -2.1 and is
		// mirrored.
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));

		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Feet span y 7 to 12, overlapping the leg box (y 0 to 9) from 7 to 9.
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 7.0F, -2.0F, 4, 5, 4, 0.5F, false));

		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 7.0F, -2.0F, 4, 5, 4, 0.5F, true));

		// replace the default biped cubes with this armor's parts
		field_178720_f.field_78804_l.clear();
		// Only these three parts receive groups regardless of legs; field_178720_f was emptied
		// above and is left without one.
		field_78116_c.field_78804_l.clear();
		field_78116_c.func_78792_a(Helmet);
		field_178724_i.field_78804_l.clear();
		field_178724_i.func_78792_a(LeftArm);
		field_178723_h.field_78804_l.clear();
		field_178723_h.func_78792_a(RightArm);
		field_78115_e.field_78804_l.clear();
		field_178722_k.field_78804_l.clear();
		field_178721_j.field_78804_l.clear();

		// true attaches the two legs and leaves field_78115_e empty; false attaches Body and both
		// feet instead.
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
	 * Assigns the three rotation fields outright, so a sub-piece's tilt is whatever the last call
	 * set.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
