/*
 * Builds a second armor model the same way: ModelBox cuboids go into ModelRenderer parts, and
 * tilted pieces live in `_r1` children with their own pivot and angle. At the end the inherited
 * renderers have their boxes emptied and the new parts nested under them. The legs flag decides
 * the lower half: true nests only the leg parts, and false nests Body and both feet. The helmet
 * and arms are nested in both cases.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelmastersagearmor extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
	private final ModelRenderer HatUpperPart_r1;
	private final ModelRenderer HatTop_r1;
	private final ModelRenderer Body;
	private final ModelRenderer Body2_r1;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA2_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RL2_r1;
	private final ModelRenderer RL1_r1;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LL_r1;
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;

	public Modelmastersagearmor(boolean legs) {
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		this.Helmet = new ModelRenderer(this);
		// Helmet's pivot is raised to y = -1, unlike the other top-level parts at the origin, so
		// every helmet box and both hat children shift up with it.
		this.Helmet.func_78793_a(0.0F, -1.0F, 0.0F);
		// Negative inflation (-0.4) shrinks this 10x5x10 box by 0.4 on each side, leaving it 9.2
		// wide.
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 32, -5.0F, -9.0F, -5.0F, 10, 5, 10, -0.4F, false));
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 19, -6.0F, -4.8F, -6.0F, 12, 1, 12, -0.2F, false));
		// A zero-height 18x0x18 box: a flat sheet at y = -4, wider than the 12x1x12 box above it.
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, -18, 0, -9.0F, -4.0F, -9.0F, 18, 0, 18, 0.0F, false));
		// The two hat children share the pivot x and y (0, -8) but differ in z (2 vs 1) and angle
		// (-0.5236 vs -0.9599), so HatTop_r1 tips back further than HatUpperPart_r1.
		this.HatUpperPart_r1 = new ModelRenderer(this);
		this.HatUpperPart_r1.func_78793_a(0.0F, -8.0F, 2.0F);
		this.Helmet.func_78792_a(this.HatUpperPart_r1);
		this.setRotationAngle(this.HatUpperPart_r1, -0.5236F, 0.0F, 0.0F);
		this.HatUpperPart_r1.field_78804_l.add(new ModelBox(this.HatUpperPart_r1, 0, 47, -3.5F, -5.0F, -5.0F, 7, 8, 7, -0.5F, false));
		this.HatTop_r1 = new ModelRenderer(this);
		this.HatTop_r1.func_78793_a(0.0F, -8.0F, 1.0F);
		this.Helmet.func_78792_a(this.HatTop_r1);
		this.setRotationAngle(this.HatTop_r1, -0.9599F, 0.0F, 0.0F);
		this.HatTop_r1.field_78804_l.add(new ModelBox(this.HatTop_r1, 30, 50, -2.0F, -8.0F, -5.0F, 4, 5, 4, -0.5F, false));
		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.field_78804_l.add(new ModelBox(this.Body, 48, 1, -4.0F, 0.0F, -2.0F, 8, 11, 4, 0.45F, false));
		// The second Body box, 9 wide and 1 tall at y = 11, sits directly under the 11-tall torso
		// box that spans y 0 to 11.
		this.Body.field_78804_l.add(new ModelBox(this.Body, 48, 43, -4.5F, 11.0F, -2.0F, 9, 1, 4, 0.5F, false));
		this.Body2_r1 = new ModelRenderer(this);
		// Body2_r1 pivots at the bottom back of the torso (y = 12, z = 3) with a positive x angle,
		// so its 8x8x2 box hangs below the torso at a slant.
		this.Body2_r1.func_78793_a(0.0F, 12.0F, 3.0F);
		this.Body.func_78792_a(this.Body2_r1);
		this.setRotationAngle(this.Body2_r1, 0.2618F, 0.0F, 0.0F);
		this.Body2_r1.field_78804_l.add(new ModelBox(this.Body2_r1, 48, 32, -4.0F, -1.0F, -2.4F, 8, 8, 2, 0.0F, false));
		this.RightArm = new ModelRenderer(this);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 72, 1, -3.0F, -2.0F, -2.0F, 4, 11, 4, 0.3F, false));
		this.RA2_r1 = new ModelRenderer(this);
		// RA2_r1 and LA2_r1 share the pivot (0, 2, -1) and differ in angle sign and box x start
		// (-3 vs -1). Their boxes span -3 to 1 and -1 to 3, mirroring about x = 0.
		this.RA2_r1.func_78793_a(0.0F, 2.0F, -1.0F);
		this.RightArm.func_78792_a(this.RA2_r1);
		this.setRotationAngle(this.RA2_r1, 0.0F, 0.0F, -0.3054F);
		this.RA2_r1.field_78804_l.add(new ModelBox(this.RA2_r1, 72, 1, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));
		this.LeftArm = new ModelRenderer(this);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 72, 1, -1.0F, -2.0F, -2.0F, 4, 11, 4, 0.3F, true));
		this.LA2_r1 = new ModelRenderer(this);
		this.LA2_r1.func_78793_a(0.0F, 2.0F, -1.0F);
		this.LeftArm.func_78792_a(this.LA2_r1);
		this.setRotationAngle(this.LA2_r1, 0.0F, 0.0F, 0.3054F);
		this.LA2_r1.field_78804_l.add(new ModelBox(this.LA2_r1, 72, 1, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));
		// RightLeg and LeftLeg carry no boxes themselves; all their boxes sit in tilted children.
		// RightLeg has two children and LeftLeg has one, so only the right side gets the 2x5x4
		// piece.
		this.RightLeg = new ModelRenderer(this);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RL2_r1 = new ModelRenderer(this);
		this.RL2_r1.func_78793_a(-4.0F, 1.0F, 0.0F);
		this.RightLeg.func_78792_a(this.RL2_r1);
		this.setRotationAngle(this.RL2_r1, 0.0F, 0.0F, 0.1745F);
		this.RL2_r1.field_78804_l.add(new ModelBox(this.RL2_r1, 89, 11, -1.0F, -1.5F, -2.0F, 2, 5, 4, 0.0F, false));
		this.RL1_r1 = new ModelRenderer(this);
		this.RL1_r1.func_78793_a(-1.0F, 0.0F, 0.0F);
		this.RightLeg.func_78792_a(this.RL1_r1);
		this.setRotationAngle(this.RL1_r1, 0.0F, 0.0F, 0.1745F);
		this.RL1_r1.field_78804_l.add(new ModelBox(this.RL1_r1, 48, 19, -1.3F, -0.2F, -2.0F, 3, 8, 4, 0.4F, false));
		this.LeftLeg = new ModelRenderer(this);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LL_r1 = new ModelRenderer(this);
		this.LL_r1.func_78793_a(1.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78792_a(this.LL_r1);
		this.setRotationAngle(this.LL_r1, 0.0F, 0.0F, -0.1745F);
		this.LL_r1.field_78804_l.add(new ModelBox(this.LL_r1, 62, 19, -1.7F, -0.2F, -2.0F, 3, 8, 4, 0.4F, false));
		this.RightFeet = new ModelRenderer(this);
		this.RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Feet boxes span y 7.7 to 11.7, and in x they span -1.9 to 2.1 and -2.1 to 1.9, mirroring
		// about x = 0.
		this.RightFeet.field_78804_l.add(new ModelBox(this.RightFeet, 89, 1, -1.9F, 7.7F, -2.0F, 4, 4, 4, 0.5F, false));
		this.LeftFeet = new ModelRenderer(this);
		this.LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftFeet.field_78804_l.add(new ModelBox(this.LeftFeet, 89, 1, -2.1F, 7.7F, -2.0F, 4, 4, 4, 0.5F, true));
		// The inherited box lists are emptied first; Helmet and the arms are nested in every case,
		// and the legs flag chooses the lower parts.
		this.field_178720_f.field_78804_l.clear();
		this.field_78116_c.field_78804_l.clear();
		this.field_78116_c.func_78792_a(this.Helmet);
		this.field_178724_i.field_78804_l.clear();
		this.field_178724_i.func_78792_a(this.LeftArm);
		this.field_178723_h.field_78804_l.clear();
		this.field_178723_h.func_78792_a(this.RightArm);
		this.field_78115_e.field_78804_l.clear();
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
	 * Overwrites all three angle fields on each call; nothing is added to the existing values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
