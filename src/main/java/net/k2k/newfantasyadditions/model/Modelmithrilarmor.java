/*
 * Builds a custom armor model out of box groups for the helmet, chest, arms, legs and boots. It
 * then empties the inherited body parts' own cube lists and attaches the new groups to them as
 * children, so each group follows its part's pose. The constructor's legs flag picks the
 * lower-body set: true attaches the leg pieces and leaves the body part empty, while false
 * attaches the chest piece and the boots. The helmet and both arms are attached in either case.
 * setRotationAngle is the only helper, and the constructor uses it to tilt the child groups.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelmithrilarmor extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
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
	
	
	public Modelmithrilarmor(boolean legs) {
		// The texture atlas is 128 by 64 pixels, and every ModelBox UV offset below must fit
		// inside it, for example 96,0 for the shoulder pads.
		field_78090_t = 128;
		field_78089_u = 64;
		
		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		// With origin -4,-8,-4, size 8 and inflation 0.8, this shell spans x from -4.8 to 4.8 and
		// y from -8.8 to 0.8, so it sits just outside an 8-pixel head.
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
		
		Helmet5_r1 = new ModelRenderer(this);
		// The pivot at x -6 plus box x offsets of 0 and 11 puts the two side plates at x -6..-5
		// and 5..6, one on each side of the helmet. The second plate is texture-mirrored, so both
		// can share UV 44,14.
		Helmet5_r1.func_78793_a(-6.0F, -4.0F, 3.0F);
		Helmet.func_78792_a(Helmet5_r1);
		// 0.3927 radians is about 22.5 degrees of pitch, and it tilts both side plates together
		// because they share this pivot.
		setRotationAngle(Helmet5_r1, 0.3927F, 0.0F, 0.0F);
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 44, 14, 0.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, false));
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 44, 14, 11.0F, -5.0F, -1.0F, 1, 5, 8, 0.0F, true));
		
		Helmet2 = new ModelRenderer(this);
		Helmet2.func_78793_a(0.0F, -6.0F, -2.0F);
		Helmet.func_78792_a(Helmet2);
		// -0.6545 radians (about -37.5 degrees) tips this piece around X at a pivot 6 pixels up
		// and 2 forward of the head origin.
		setRotationAngle(Helmet2, -0.6545F, 0.0F, 0.0F);
		Helmet2.field_78804_l.add(new ModelBox(Helmet2, 32, 1, -4.5F, -3.0F, -4.0F, 9, 6, 7, 0.35F, false));
		
		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 64, 9, -4.0F, 0.0F, -2.0F, 8, 11, 4, 0.4F, false));
		Body.field_78804_l.add(new ModelBox(Body, 64, 1, -4.0F, 8.0F, -2.0F, 8, 4, 4, 0.35F, false));
		
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 88, 9, -3.0F, -2.0F, -2.0F, 4, 7, 4, 0.3F, false));
		
		RA2_r1 = new ModelRenderer(this);
		RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		RightArm.func_78792_a(RA2_r1);
		// This shoulder pad rolls 0.2618 radians (15 degrees) about Z. The left pad uses the
		// negative angle and a pivot at x +2 instead of -2, which keeps the pair symmetric.
		setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
		RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 96, 0, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));
		
		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The box starts at x -1 rather than -3, which mirrors the right arm's -3..1 span to
		// -1..3. The mirror flag flips the shared 88,9 texture to match.
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 88, 9, -1.0F, -2.0F, -2.0F, 4, 7, 4, 0.3F, true));
		
		LA2_r1 = new ModelRenderer(this);
		LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		LeftArm.func_78792_a(LA2_r1);
		setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
		LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 96, 0, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));
		
		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));
		
		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));

		RightFeet = new ModelRenderer(this);
		RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// The boots start 6 pixels down the leg and are 6 tall, so they overlap the lower leg
		// range. Their 0.5 inflation is larger than the legs' 0.3.
		RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 6.0F, -2.0F, 4, 6, 4, 0.5F, false));
		
		LeftFeet = new ModelRenderer(this);
		LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 6.0F, -2.0F, 4, 6, 4, 0.5F, true));

		// Clearing each inherited part's cube list removes its own boxes, so only the child groups
		// attached here are drawn. The headwear part is cleared and gets no child.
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

		// When legs is true, only the leg pieces go on the leg parts and the body stays empty.
		// When it is false, the body gets the chest piece and the legs get the boots.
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
	 * Writes the X, Y and Z rotation angles, in radians, straight onto the given part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
