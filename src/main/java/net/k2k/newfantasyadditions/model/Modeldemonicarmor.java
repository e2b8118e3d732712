/*
 * Builds a custom armor model as trees of ModelRenderer parts, then hangs those trees on parts
 * inherited from ModelArmorStandFixed so the inherited transforms carry them. The constructor does
 * all the work: it creates each root part with its boxes, attaches tilted sub-parts as children,
 * empties the box lists of the inherited parts and attaches the roots to them. The legs flag picks
 * one of two layouts built from the same parts, and setRotationAngle writes the three angle fields
 * for every tilted sub-part.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modeldemonicarmor extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet3_r1;
	private final ModelRenderer Helmet2_r1;
	private final ModelRenderer RightHorn;
	private final ModelRenderer LeftHorn;
	private final ModelRenderer Body;
	private final ModelRenderer Body5_r1;
	private final ModelRenderer Body4_r1;
	private final ModelRenderer Body3_r1;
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
	 * Passing true gives the layout with only the two leg parts; false gives the body plus both
	 * feet parts. The helmet and both arms are attached in either case.
	 */
	public Modeldemonicarmor(boolean legs) {

		field_78090_t = 128;
		field_78089_u = 64;
		
		
		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);


		// ModelBox arguments are texture offset u and v, corner x, y, z, size, inflation and
		// mirror flag. The 0.8 inflation grows each side, so this 8-wide cube spans -4.8 to 4.8 on
		// x.
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 6, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

		Helmet3_r1 = new ModelRenderer(this);
		Helmet3_r1.func_78793_a(-1.0F, -8.0F, -8.0F);
		Helmet.func_78792_a(Helmet3_r1);
		// Angles are in radians; 0.0873 tilts this part about 5 degrees on x. Because it is a
		// child, its rotation point is relative to Helmet, not to the model origin.
		setRotationAngle(Helmet3_r1, 0.0873F, 0.0F, 0.0F);
		// A size of 0 on x makes this a flat plane, 3 high and 9 deep, with no thickness.
		Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 43, -4, 1.0F, -3.0F, -1.0F, 0, 3, 9, 0.0F, false));

		Helmet2_r1 = new ModelRenderer(this);
		Helmet2_r1.func_78793_a(0.0F, 1.0F, -6.0F);
		Helmet.func_78792_a(Helmet2_r1);
		// 0.2618, 0.7854 and 0.1745 are 15, 45 and 10 degrees, so this box is turned on all three
		// axes at once.
		setRotationAngle(Helmet2_r1, 0.2618F, 0.7854F, 0.1745F);
		Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 42, 9, -4.2F, -8.5F, -0.75F, 5, 8, 5, 0.8F, false));

		RightHorn = new ModelRenderer(this);
		RightHorn.func_78793_a(-6.0F, -8.0F, 0.0F);
		Helmet.func_78792_a(RightHorn);
		// The horns pivot at x -6 and 6 and turn 0.1309 (7.5 degrees) on y with opposite signs, so
		// they splay symmetrically.
		setRotationAngle(RightHorn, 0.0F, -0.1309F, 0.0F);
		RightHorn.field_78804_l.add(new ModelBox(RightHorn, 31, 52, 0.3F, -2.0F, -1.0F, 1, 1, 6, 0.0F, false));
		RightHorn.field_78804_l.add(new ModelBox(RightHorn, 54, 54, 0.3F, -1.0F, -2.0F, 1, 3, 2, 0.0F, false));
		RightHorn.field_78804_l.add(new ModelBox(RightHorn, 40, 50, 0.3F, -1.0F, 4.0F, 1, 5, 2, 0.0F, false));
		RightHorn.field_78804_l.add(new ModelBox(RightHorn, 46, 55, 0.3F, 4.0F, 0.0F, 1, 1, 5, 0.0F, false));
		RightHorn.field_78804_l.add(new ModelBox(RightHorn, 46, 57, 0.3F, 3.0F, -1.0F, 1, 1, 1, 0.0F, false));
		RightHorn.field_78804_l.add(new ModelBox(RightHorn, 24, 51, -0.7F, -1.0F, 0.0F, 2, 2, 4, 0.0F, false));

		LeftHorn = new ModelRenderer(this);
		LeftHorn.func_78793_a(6.0F, -8.0F, 0.0F);
		Helmet.func_78792_a(LeftHorn);
		setRotationAngle(LeftHorn, 0.0F, 0.1309F, 0.0F);
		// Each left-horn box mirrors a right-horn box about x: the right one starts at 0.3 with
		// width 1 and spans 0.3 to 1.3, this one spans -1.3 to -0.3. The true flag mirrors the
		// texture to match.
		LeftHorn.field_78804_l.add(new ModelBox(LeftHorn, 31, 52, -1.3F, -2.0F, -1.0F, 1, 1, 6, 0.0F, true));
		LeftHorn.field_78804_l.add(new ModelBox(LeftHorn, 54, 54, -1.3F, -1.0F, -2.0F, 1, 3, 2, 0.0F, true));
		LeftHorn.field_78804_l.add(new ModelBox(LeftHorn, 40, 50, -1.3F, -1.0F, 4.0F, 1, 5, 2, 0.0F, true));
		LeftHorn.field_78804_l.add(new ModelBox(LeftHorn, 46, 55, -1.3F, 4.0F, 0.0F, 1, 1, 5, 0.0F, true));
		LeftHorn.field_78804_l.add(new ModelBox(LeftHorn, 46, 57, -1.3F, 3.0F, -1.0F, 1, 1, 1, 0.0F, true));
		LeftHorn.field_78804_l.add(new ModelBox(LeftHorn, 24, 51, -1.3F, -1.0F, 0.0F, 2, 2, 4, 0.0F, true));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);


		Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4F, false));

		// This box shares y 7 to 12 with the box above but is inflated 0.35 instead of 0.4, so
		// their faces do not coincide.
		Body.field_78804_l.add(new ModelBox(Body, 62, 0, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));

		Body5_r1 = new ModelRenderer(this);
		Body5_r1.func_78793_a(0.0F, 7.0F, 3.0F);
		Body.func_78792_a(Body5_r1);
		// The three back spikes all tilt -0.3491 (about -20 degrees) on x and sit at z 3, just
		// behind the body box, which with inflation reaches z 2.4.
		setRotationAngle(Body5_r1, -0.3491F, 0.0F, 0.0F);
		Body5_r1.field_78804_l.add(new ModelBox(Body5_r1, 38, 6, -0.5F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false));

		Body4_r1 = new ModelRenderer(this);
		Body4_r1.func_78793_a(0.0F, 4.0F, 3.0F);
		Body.func_78792_a(Body4_r1);
		setRotationAngle(Body4_r1, -0.3491F, 0.0F, 0.0F);
		Body4_r1.field_78804_l.add(new ModelBox(Body4_r1, 31, 5, -0.5F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false));

		Body3_r1 = new ModelRenderer(this);
		Body3_r1.func_78793_a(0.0F, 2.0F, 3.0F);
		Body.func_78792_a(Body3_r1);
		setRotationAngle(Body3_r1, -0.3491F, 0.0F, 0.0F);
		Body3_r1.field_78804_l.add(new ModelBox(Body3_r1, 38, 6, -0.5F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The arm root sits at 0,0,0 in its parent, so all offsets here are relative to the
		// inherited arm part. The right arm boxes span x -3 to 1, and the left ones start at -1
		// and span -1 to 3, a mirror about x 0.
		RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 110, 0, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, false));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 113, 12, -4.5F, -8.5F, -0.5F, 1, 3, 1, 0.0F, false));
		// Depth 0 makes this a flat 3 by 6 fin; the same texture region is reused on both arms and
		// both legs.
		RightArm.field_78804_l.add(new ModelBox(RightArm, 104, 17, -6.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, false));

		RA6_r1 = new ModelRenderer(this);
		RA6_r1.func_78793_a(-6.0F, 0.0F, 1.0F);
		RightArm.func_78792_a(RA6_r1);
		setRotationAngle(RA6_r1, 0.0F, 0.0F, -0.4363F);
		RA6_r1.field_78804_l.add(new ModelBox(RA6_r1, 113, 12, 1.0F, -2.5F, -1.5F, 1, 3, 1, 0.0F, false));

		RA4_r1 = new ModelRenderer(this);
		RA4_r1.func_78793_a(-3.0F, -3.0F, 0.0F);
		RightArm.func_78792_a(RA4_r1);
		setRotationAngle(RA4_r1, 0.0F, 0.0F, -0.3054F);
		RA4_r1.field_78804_l.add(new ModelBox(RA4_r1, 104, 11, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F, false));

		RA2_r1 = new ModelRenderer(this);
		RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		RightArm.func_78792_a(RA2_r1);
		// RA2_r1 turns +0.2618 on z and LA2_r1 turns -0.2618, and their pivots sit at x -2 and 2,
		// so the shoulder pieces mirror each other.
		setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
		RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 94, 0, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 5, 4, 0.3F, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 110, 0, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 113, 12, 3.5F, -8.5F, -0.5F, 1, 3, 1, 0.0F, true));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 104, 17, 3.0F, 2.0F, 0.0F, 3, 6, 0, 0.0F, true));

		LA6_r1 = new ModelRenderer(this);
		LA6_r1.func_78793_a(6.0F, 0.0F, 1.0F);
		LeftArm.func_78792_a(LA6_r1);
		setRotationAngle(LA6_r1, 0.0F, 0.0F, 0.4363F);
		LA6_r1.field_78804_l.add(new ModelBox(LA6_r1, 113, 12, -2.0F, -2.5F, -1.5F, 1, 3, 1, 0.0F, true));

		LA4_r1 = new ModelRenderer(this);
		LA4_r1.func_78793_a(3.0F, -3.0F, 0.0F);
		LeftArm.func_78792_a(LA4_r1);
		setRotationAngle(LA4_r1, 0.0F, 0.0F, 0.3054F);
		LA4_r1.field_78804_l.add(new ModelBox(LA4_r1, 104, 11, -1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F, true));

		LA2_r1 = new ModelRenderer(this);
		LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		LeftArm.func_78792_a(LA2_r1);
		setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
		LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 94, 0, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// The leg boxes start at x -1.9 here and -2.1 on the left leg; both are 4 wide and span
		// -1.9 to 2.1 and -2.1 to 1.9.
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 104, 17, -4.5F, 1.0F, 0.0F, 3, 6, 0, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 104, 17, 1.5F, 1.0F, 0.0F, 3, 6, 0, 0.0F, true));

		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// The feet boxes begin at y 6 and overlap the leg boxes from y 6 to 9, but each layout
		// attaches only legs or only feet.
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 6.0F, -2.0F, 4, 6, 4, 0.5F, false));

		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 6.0F, -2.0F, 4, 6, 4, 0.5F, true));

		// Clearing only empties the parent's own box list; the parent keeps its transforms, which
		// then apply to the attached custom tree. field_178720_f gets no child, so nothing from it
		// is drawn.
		this.field_178720_f.field_78804_l.clear();
		this.field_78116_c.field_78804_l.clear();
		this.field_78116_c.func_78792_a(Helmet);

		this.field_178724_i.field_78804_l.clear();
		this.field_178724_i.func_78792_a(LeftArm);
		this.field_178723_h.field_78804_l.clear();
		this.field_178723_h.func_78792_a(RightArm);

		// All three lower parts are emptied before the branch, so in the legs layout field_78115_e
		// stays empty and in the other layout the leg boxes never appear.
		this.field_78115_e.field_78804_l.clear();
		this.field_178722_k.field_78804_l.clear();
		this.field_178721_j.field_78804_l.clear();
		// The leggings model gets the leg pieces; every other slot shows the body and boots
		if (legs) {
			this.field_178722_k.func_78792_a(LeftLeg);
			this.field_178721_j.func_78792_a(RightLeg);
		} else {
			this.field_78115_e.func_78792_a(Body);
			this.field_178722_k.func_78792_a(LeftFeet);
			this.field_178721_j.func_78792_a(RightFeet);
		}
	}

	/**
	 * Writes the three angle fields directly and in radians; called once per tilted sub-part
	 * during construction, after that part is attached to its parent.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
