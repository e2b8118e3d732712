package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Same arrangement as the brass armor: inherited boxes are cleared, the helmet and arms are always
 * attached, and legs chooses the legs alone or the body plus feet.
 */
public class Modelcordiumarmor extends ModelArmorStandFixed {

	private final ModelRenderer Helmet;
	private final ModelRenderer Body;
	private final ModelRenderer LeftArm;
	private final ModelRenderer RightArm;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftFeet;
	private final ModelRenderer RightFeet;

	public Modelcordiumarmor(boolean legs) {
		super();
		field_78090_t = 128;
		field_78089_u = 64;

		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.7f, false));
		// Crest along the top, 1 wide and 7 deep.
		Helmet.field_78804_l.add(new ModelBox(Helmet, 33, 0, -0.5F, -10.5F, -3.5F, 1, 3, 7, 0.0f, false));
		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4f, false));
		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 7, 4, 0.3f, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 40, -1.0F, -3.0F, -3.0F, 5, 3, 6, 0.2f, true));
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 7, 4, 0.3f, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 40, -4.0F, -3.0F, -3.0F, 5, 3, 6, 0.2f, false));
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
}
