/*
 * Builds a 128 by 64 textured armor model the same way as the berserker model: new ModelRenderer
 * trees are built, the inherited renderers' box lists are emptied, and the trees are hung beneath
 * them. The helmet and arms are attached in every instance, and the constructor's boolean chooses
 * the legs or the body and feet. Several parts stack two copies of one box at different
 * inflations, each with its own texture area.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelbrassarmor extends ModelArmorStandFixed {

	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet5_r1;
	private final ModelRenderer Body;
	private final ModelRenderer LeftArm;
	private final ModelRenderer RightArm;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftFeet;
	private final ModelRenderer RightFeet;


	public Modelbrassarmor(boolean legs) {
		super();
		field_78090_t = 128;
		field_78089_u = 64;
		
		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.7f, false));
		// A zero-width plane from y -14.5 to -8.5 and z -5 to 6 stands on the centre line above
		// the head; the next plane continues it lower down, at z 4 to 6.
		Helmet.field_78804_l.add(new ModelBox(Helmet, 39, -4, 0.0F, -14.5F, -5.0F, 0, 6, 11, 0.0f, false));
		Helmet.field_78804_l.add(new ModelBox(Helmet, 33, 6, 0.0F, -8.5F, 4.0F, 0, 4, 2, 0.0f, false));
		Helmet5_r1 = new ModelRenderer(this);
		Helmet5_r1.func_78793_a(-6.0F, -3.0F, -1.0F);
		Helmet.func_78792_a(Helmet5_r1);
		setRotationAngle(Helmet5_r1, -0.7854F, 0.0F, 0.0F);
		// Offsets are from pivot x -6, so this box spans -5.4..-4.4 and the next one, at 10.4,
		// spans 4.4..5.4. That gives a pair symmetric about x 0, tilted together by -0.7854 rad,
		// with the second mirroring the texture.
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 33, 0, 0.6F, -3.0F, -1.0F, 1, 3, 3, 0.0f, false));
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 33, 0, 10.4F, -3.0F, -1.0F, 1, 3, 3, 0.0f, true));
		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4f, false));
		// Same size and place as the box above but inflated by 0.5 against 0.4, so it wraps that
		// box as an outer layer taken from texture row 26.
		Body.field_78804_l.add(new ModelBox(Body, 62, 26, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5f, false));
		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 7, 4, 0.3f, true));
		// Outer copy of the upper arm at 0.45 over the 0.3 box. The forearm box below starts at y
		// 3, inside this 7-high span of -2..5, and is inflated further.
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 102, 9, -1.0F, -2.0F, -2.0F, 4, 7, 4, 0.45f, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 110, 0, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6f, true));
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 7, 4, 0.3f, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 102, 9, -3.0F, -2.0F, -2.0F, 4, 7, 4, 0.45f, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 110, 0, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6f, false));
		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3f, true));
		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3f, false));
		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 6.0F, -2.0F, 4, 6, 4, 0.5f, true));
		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 6.0F, -2.0F, 4, 6, 4, 0.5f, false));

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
		
		// Only one pair is filled: the legs, or else Body and the feet, so field_78115_e is left
		// empty in leg instances.
		if (legs) {
			field_178722_k.func_78792_a(LeftLeg);
			field_178721_j.func_78792_a(RightLeg);
		} else {
			field_78115_e.func_78792_a(Body);
			field_178722_k.func_78792_a(LeftFeet);
			field_178721_j.func_78792_a(RightFeet);
		}
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
