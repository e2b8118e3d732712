package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Laid out like the brass armor: a closed helmet with one horn on the left side, a mail shirt
 * under a breastplate, sleeves, legs and boots.
 */
public class Modelgoblinslayerarmor extends ModelArmorStandFixed {

	private final ModelRenderer Helmet;
	private final ModelRenderer Horn_r1;
	private final ModelRenderer Body;
	private final ModelRenderer LeftArm;
	private final ModelRenderer RightArm;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftFeet;
	private final ModelRenderer RightFeet;

	public Modelgoblinslayerarmor(boolean legs) {
		super();
		field_78090_t = 128;
		field_78089_u = 64;

		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8f, false));
		Horn_r1 = new ModelRenderer(this);
		Horn_r1.func_78793_a(4.5F, -6.0F, 0.0F);
		Helmet.func_78792_a(Horn_r1);
		// -0.6109 is -35 degrees around z, so the horn points up and outwards.
		setRotationAngle(Horn_r1, 0.0F, 0.0F, -0.6109F);
		Horn_r1.field_78804_l.add(new ModelBox(Horn_r1, 33, 0, 0.0F, -1.0F, -1.0F, 4, 2, 2, 0.0f, false));
		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4f, false));
		// Breastplate over the upper half only.
		Body.field_78804_l.add(new ModelBox(Body, 62, 26, -4.0F, 0.0F, -2.0F, 8, 7, 4, 0.6f, false));
		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 7, 4, 0.3f, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 110, 0, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.5f, true));
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 7, 4, 0.3f, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 110, 0, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.5f, false));
		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.3f, true));
		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.3f, false));
		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.0F, 6.0F, -2.0F, 4, 6, 4, 0.5f, true));
		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -2.0F, 6.0F, -2.0F, 4, 6, 4, 0.5f, false));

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
