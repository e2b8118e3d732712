/*
 * Builds a 128 by 64 textured armor model out of trees of ModelRenderer parts and boxes. It then
 * empties the box lists of the renderers inherited from ModelArmorStandFixed and hangs the new
 * trees under them. The helmet, with three fins and two two-segment horns, and both arms are
 * attached in every instance, while the constructor's boolean picks either the legs or the body
 * and feet. Each child's pivot is placed relative to its parent, so HornR2_r1 follows HornR's
 * rotation.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelberserkerarmor extends ModelArmorStandFixed {

	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet6_r1;
	private final ModelRenderer Helmet5_r1;
	private final ModelRenderer Helmet4_r1;
	private final ModelRenderer Helmet3_r1;
	private final ModelRenderer Helmet2_r1;
	private final ModelRenderer HornR;
	private final ModelRenderer HornR2_r1;
	private final ModelRenderer HornL;
	private final ModelRenderer HornL2_r1;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA2_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;


	public Modelberserkerarmor(boolean legs) {
		super();
		// Set before any ModelRenderer is built, since each renderer takes the model's texture
		// size when constructed and its boxes map UVs against it. For example, offset 110,0 with
		// size 4,5,4 needs 2*(4+4)=16 columns, ending at 126 within 128.
		field_78090_t = 128;
		field_78089_u = 64;
		
		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		// The last float inflates a box on every side: this 8-unit cube starting at -4 grows by
		// 0.8 to span -4.8 to 4.8 across x.
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 6, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8f, false));
		Helmet6_r1 = new ModelRenderer(this);
		Helmet6_r1.func_78793_a(0.0F, -8.0F, -1.0F);
		Helmet.func_78792_a(Helmet6_r1);
		setRotationAngle(Helmet6_r1, 0.0F, 0.0F, 0.7854F);
		Helmet6_r1.field_78804_l.add(new ModelBox(Helmet6_r1, 32, 16, -2.0F, -2.0F, -1.0F, 3, 3, 4, 0.0f, false));
		Helmet5_r1 = new ModelRenderer(this);
		Helmet5_r1.func_78793_a(1.0F, 0.0F, 2.0F);
		Helmet.func_78792_a(Helmet5_r1);
		setRotationAngle(Helmet5_r1, 0.3054F, 0.2618F, 0.0F);
		// A zero x size makes a single flat plane. The three identical planes share one texture
		// area and differ only in pivot x (1, -1, 0) and yaw (0.2618, -0.2618, 0), which fans them
		// about 15 degrees apart.
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 42, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0f, true));
		Helmet4_r1 = new ModelRenderer(this);
		Helmet4_r1.func_78793_a(-1.0F, 0.0F, 2.0F);
		Helmet.func_78792_a(Helmet4_r1);
		setRotationAngle(Helmet4_r1, 0.3054F, -0.2618F, 0.0F);
		Helmet4_r1.field_78804_l.add(new ModelBox(Helmet4_r1, 42, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0f, true));
		Helmet3_r1 = new ModelRenderer(this);
		Helmet3_r1.func_78793_a(0.0F, 0.0F, 2.0F);
		Helmet.func_78792_a(Helmet3_r1);
		setRotationAngle(Helmet3_r1, 0.3054F, 0.0F, 0.0F);
		Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 42, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0f, true));
		Helmet2_r1 = new ModelRenderer(this);
		Helmet2_r1.func_78793_a(0.0F, 0.0F, -7.0F);
		Helmet.func_78792_a(Helmet2_r1);
		setRotationAngle(Helmet2_r1, 0.0F, 0.7854F, 0.0F);
		Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 42, 9, -4.2F, -8.0F, -0.8F, 5, 8, 5, 0.8F, false));
		HornR = new ModelRenderer(this);
		HornR.func_78793_a(-3.0F, -6.0F, -4.0F);
		Helmet.func_78792_a(HornR);
		setRotationAngle(HornR, 0.0F, -0.7418F, 0.2618F);
		HornR.field_78804_l.add(new ModelBox(HornR, 0, 0, -4.0F, -3.0F, 1.0F, 5, 3, 3, 0.0f, false));
		HornR2_r1 = new ModelRenderer(this);
		HornR2_r1.func_78793_a(-5.0F, -1.0F, 0.0F);
		HornR.func_78792_a(HornR2_r1);
		setRotationAngle(HornR2_r1, 0.0F, 0.0F, 0.4363F);
		HornR2_r1.field_78804_l.add(new ModelBox(HornR2_r1, 16, 0, -2.0F, -2.0F, 1.5F, 3, 2, 2, 0.0f, false));
		HornL = new ModelRenderer(this);
		HornL.func_78793_a(3.0F, -6.0F, -4.0F);
		Helmet.func_78792_a(HornL);
		setRotationAngle(HornL, 0.0F, 0.7418F, -0.2618F);
		HornL.field_78804_l.add(new ModelBox(HornL, 0, 0, -1.0F, -3.0F, 1.0F, 5, 3, 3, 0.0f, true));
		HornL2_r1 = new ModelRenderer(this);
		HornL2_r1.func_78793_a(5.0F, -1.0F, 0.0F);
		HornL.func_78792_a(HornL2_r1);
		setRotationAngle(HornL2_r1, 0.0F, 0.0F, -0.4363F);
		HornL2_r1.field_78804_l.add(new ModelBox(HornL2_r1, 16, 0, -1.0F, -2.0F, 1.5F, 3, 2, 2, 0.0f, true));
		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4f, false));
		Body.field_78804_l.add(new ModelBox(Body, 62, 0, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35f, false));
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 5, 4, 0.3f, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 110, 0, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6f, false));
		RA2_r1 = new ModelRenderer(this);
		RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		RightArm.func_78792_a(RA2_r1);
		setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
		RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 94, 0, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6f, false));
		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirror of RightArm: the 4-wide box starts at -1 instead of -3, spanning -1..3 against
		// -3..1, and the true flag flips its texture.
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 5, 4, 0.3f, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 110, 0, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6f, true));
		LA2_r1 = new ModelRenderer(this);
		LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		LeftArm.func_78792_a(LA2_r1);
		setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
		LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 94, 0, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6f, true));
		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3f, false));
		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3f, true));
		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// The feet span y 6..12, overlapping the lower 3 units of the 0..9 leg box, but legs and
		// feet never go into the same instance.
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 6.0F, -2.0F, 4, 6, 4, 0.5f, false));
		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 6.0F, -2.0F, 4, 6, 4, 0.5f, true));

		// Only box lists are emptied, so the inherited shapes are dropped; field_178720_f is
		// cleared and gets nothing back.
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
		
		// With legs true, the legs fill field_178722_k and field_178721_j and field_78115_e keeps
		// no geometry; otherwise Body and the feet are used. The helmet and arms were attached
		// above in both cases.
		if (legs) {
			field_178722_k.func_78792_a(LeftLeg);
			field_178721_j.func_78792_a(RightLeg);
		} else {
			field_78115_e.func_78792_a(Body);
			field_178722_k.func_78792_a(LeftFeet);
			field_178721_j.func_78792_a(RightFeet);
		}
	}

	/**
	 * Overwrites the three angle fields in radians rather than adding to them, so a part keeps
	 * whatever was set last; every part here gets one call.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
