/*
 * Builds a different custom armor model using the same plan: separate box groups are made for the
 * helmet, chest, arms, legs and boots, the inherited parts' own cubes are cleared, and the groups
 * are attached to those parts as children. This model adds tilted plates in front of and behind
 * the torso and on the outside of each thigh. The legs flag chooses the attachment: true adds only
 * the leg groups with their thigh plates, while false adds the chest group and the boots. The
 * helmet and arms are attached either way. setRotationAngle sets each tilted group's angles during
 * construction.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelobsidianarmor extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet4_r1;
	private final ModelRenderer Helmet3_r1;
	private final ModelRenderer Helmet2_r1;
	private final ModelRenderer Body;
	private final ModelRenderer Body3_r1;
	private final ModelRenderer Body2_r1;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA2_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RL2_r1;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LL2_r1;
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;

	public Modelobsidianarmor(boolean legs) {
		field_78090_t = 128;
		field_78089_u = 64;
		
		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 6, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
		
		Helmet4_r1 = new ModelRenderer(this);
		Helmet4_r1.func_78793_a(0.0F, -8.0F, -1.0F);
		Helmet.func_78792_a(Helmet4_r1);
		// 0.7854 radians is 45 degrees about Z. It turns this small 3x3x4 block into a
		// diamond-shaped crest at a pivot on top of the head (y -8).
		setRotationAngle(Helmet4_r1, 0.0F, 0.0F, 0.7854F);
		Helmet4_r1.field_78804_l.add(new ModelBox(Helmet4_r1, 26, 6, -2.0F, -2.0F, -1.0F, 3, 3, 4, 0.0F, false));
		
		Helmet3_r1 = new ModelRenderer(this);
		Helmet3_r1.func_78793_a(0.0F, 0.0F, 2.0F);
		Helmet.func_78792_a(Helmet3_r1);
		setRotationAngle(Helmet3_r1, 0.3054F, 0.0F, 0.0F);
		// A width of 0 makes this a flat plate, 7 tall and 9 deep, lying in the x=0 plane on the
		// helmet's center line. 0.3054 radians (about 17.5 degrees) pitches it about X.
		Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 42, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));
		
		Helmet2_r1 = new ModelRenderer(this);
		Helmet2_r1.func_78793_a(0.0F, 0.0F, -7.0F);
		Helmet.func_78792_a(Helmet2_r1);
		// A 45-degree turn about Y at a pivot 7 pixels forward of the head origin sets this
		// inflated 5x5 column corner-first at the front.
		setRotationAngle(Helmet2_r1, 0.0F, 0.7854F, 0.0F);
		Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 42, 9, -4.2F, -8.0F, -0.8F, 5, 8, 5, 0.8F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4F, false));
		// This band covers y 7..12 of the 12-tall torso. Its 0.35 inflation is slightly under the
		// torso shell's 0.4, so it sits just inside that shell.
		Body.field_78804_l.add(new ModelBox(Body, 62, 0, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));
		
		Body3_r1 = new ModelRenderer(this);
		Body3_r1.func_78793_a(0.0F, 6.0F, 3.0F);
		Body.func_78792_a(Body3_r1);
		// This plate pivots 3 behind the torso origin and pitches -0.0873 radians (about -5
		// degrees). The plate below pivots at z -2 with +0.1309 (about 7.5 degrees), so the two
		// tilt with opposite signs.
		setRotationAngle(Body3_r1, -0.0873F, 0.0F, 0.0F);
		Body3_r1.field_78804_l.add(new ModelBox(Body3_r1, 65, 39, -4.0F, -6.0F, -1.0F, 8, 9, 1, 0.4F, false));

		Body2_r1 = new ModelRenderer(this);
		Body2_r1.func_78793_a(0.0F, 6.0F, -2.0F);
		Body.func_78792_a(Body2_r1);
		setRotationAngle(Body2_r1, 0.1309F, 0.0F, 0.0F);
		Body2_r1.field_78804_l.add(new ModelBox(Body2_r1, 65, 26, -4.0F, -6.0F, -1.0F, 8, 12, 1, 0.4F, false));
		
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 6, 4, 0.3F, false));

		RA2_r1 = new ModelRenderer(this);
		RA2_r1.func_78793_a(0.0F, 2.0F, -1.0F);
		RightArm.func_78792_a(RA2_r1);
		// The right pad rolls -0.2182 radians (about -12.5 degrees) and the left pad rolls
		// +0.2182. With both pivots at x 0, box x offsets of -4 and -1 give spans of -4..1 and
		// -1..4, which mirror each other.
		setRotationAngle(RA2_r1, 0.0F, 0.0F, -0.2182F);
		RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 92, 0, -4.0F, -5.0F, -1.0F, 5, 5, 4, 0.65F, false));
		
		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The arm is 6 tall here, so it covers y -2..4 below the pivot. The shoulder pad above it
		// reaches up to y -3 before rotation.
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 6, 4, 0.3F, true));
		
		LA2_r1 = new ModelRenderer(this);
		LA2_r1.func_78793_a(0.0F, 2.0F, -1.0F);
		LeftArm.func_78792_a(LA2_r1);
		setRotationAngle(LA2_r1, 0.0F, 0.0F, 0.2182F);
		LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 92, 0, -1.0F, -5.0F, -1.0F, 5, 5, 4, 0.65F, true));
		
		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));
		
		RL2_r1 = new ModelRenderer(this);
		RL2_r1.func_78793_a(-1.0F, 0.0F, 0.0F);
		RightLeg.func_78792_a(RL2_r1);
		// The right thigh plate pivots at x -1 and rolls 15 degrees. The left plate uses pivot x
		// +1 and the negative angle. The left plate also moves its pivot z to -1 and its box z to
		// -1, so both plates still start at z -2.
		setRotationAngle(RL2_r1, 0.0F, 0.0F, 0.2618F);
		RL2_r1.field_78804_l.add(new ModelBox(RL2_r1, 34, 28, -1.7059F, -0.1704F, -2.0F, 4, 5, 4, 0.45F, false));
		
		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));
		
		LL2_r1 = new ModelRenderer(this);
		LL2_r1.func_78793_a(1.0F, 0.0F, -1.0F);
		LeftLeg.func_78792_a(LL2_r1);
		setRotationAngle(LL2_r1, 0.0F, 0.0F, -0.2618F);
		LL2_r1.field_78804_l.add(new ModelBox(LL2_r1, 34, 28, -2.2941F, -0.1704F, -1.0F, 4, 5, 4, 0.45F, true));
		
		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// These boots begin at y 5, one pixel higher than the mithril set's, and read UV 17,30.
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 30, -1.9F, 5.0F, -2.0F, 4, 6, 4, 0.5F, false));
		
		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 30, -2.1F, 5.0F, -2.0F, 4, 6, 4, 0.5F, true));

		// Emptying each inherited cube list removes the parts' own boxes, leaving only the
		// attached children to draw. The headwear part stays empty.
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

		// When legs is true, the leg groups, thigh plates included, go on the leg parts and the
		// body gets nothing. When it is false, the body gets the torso group with both plates and
		// the legs get the boots.
		if(legs){
			this.field_178722_k.func_78792_a(LeftLeg);
			this.field_178721_j.func_78792_a(RightLeg);
		} else {
			this.field_78115_e.func_78792_a(Body);
		
			this.field_178722_k.func_78792_a(LeftFeet);
			this.field_178721_j.func_78792_a(RightFeet);
		}
	}
	
	/**
	 * Writes the three rotation angles, in radians, directly onto the part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
