/*
 * Builds a second armor model with the same pattern: pieces are created as ModelRenderers with
 * pivots, angled sub-pieces are nested under them, and boxes are added. The finished pieces then
 * replace the contents of the part renderers inherited from ModelArmorStandFixed. The legs flag
 * chooses between the leg pieces alone and the chest piece with shorter lower-leg pieces, while
 * helmet and arms are attached either way.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelethaeritharmor extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet6_r1;
	private final ModelRenderer Helmet5_r1;
	private final ModelRenderer Helmet4_r1;
	private final ModelRenderer Helmet3_r1;
	private final ModelRenderer Helmet2_r1;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA2_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;

	public Modelethaeritharmor(boolean legs) {
		// Texture sheet is 128x64 texels. For example, the helmet box at (0,6) with size 8x8x8
		// unfolds to 32x16 texels, ending at u=32 and v=22.
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		this.Helmet = new ModelRenderer(this);
		this.Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 6, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));

		// Sub-piece at the top of the helmet (x=0, y=-8), turned 0.7854 radians (45 degrees) about
		// z, so its 3x3 face stands on an edge.
		this.Helmet6_r1 = new ModelRenderer(this);
		this.Helmet6_r1.func_78793_a(0.0F, -8.0F, -1.0F);
		this.Helmet.func_78792_a(this.Helmet6_r1);
		this.setRotationAngle(Helmet6_r1, 0.0F, 0.0F, 0.7854F);
		this.Helmet6_r1.field_78804_l.add(new ModelBox(Helmet6_r1, 32, 16, -2.0F, -2.0F, -1.0F, 3, 3, 4, 0.0F, false));

		// Three fin sub-pieces share the same zero-width 7x9 plane and texture region. They differ
		// only in pivot x (1, -1, 0) and yaw (0.2618, -0.2618, 0), so the outer two spread about
		// 15 degrees to either side of the middle one, and all three share the 0.3054 pitch.
		this.Helmet5_r1 = new ModelRenderer(this);
		this.Helmet5_r1.func_78793_a(1.0F, 0.0F, 2.0F);
		this.Helmet.func_78792_a(this.Helmet5_r1);
		this.setRotationAngle(Helmet5_r1, 0.3054F, 0.2618F, 0.0F);
		this.Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 42, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

		this.Helmet4_r1 = new ModelRenderer(this);
		this.Helmet4_r1.func_78793_a(-1.0F, 0.0F, 2.0F);
		this.Helmet.func_78792_a(this.Helmet4_r1);
		this.setRotationAngle(Helmet4_r1, 0.3054F, -0.2618F, 0.0F);
		this.Helmet4_r1.field_78804_l.add(new ModelBox(Helmet4_r1, 42, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

		this.Helmet3_r1 = new ModelRenderer(this);
		this.Helmet3_r1.func_78793_a(0.0F, 0.0F, 2.0F);
		this.Helmet.func_78792_a(this.Helmet3_r1);
		this.setRotationAngle(Helmet3_r1, 0.3054F, 0.0F, 0.0F);
		this.Helmet3_r1.field_78804_l.add(new ModelBox(Helmet3_r1, 42, -9, 0.0F, -11.0F, 1.0F, 0, 7, 9, 0.0F, true));

		this.Helmet2_r1 = new ModelRenderer(this);
		// Front piece at z=-7, turned 45 degrees about y, so its 5x5 footprint stands corner-on.
		// Its 0.8 inflation matches the helmet shell.
		this.Helmet2_r1.func_78793_a(0.0F, 0.0F, -7.0F);
		this.Helmet.func_78792_a(this.Helmet2_r1);
		this.setRotationAngle(Helmet2_r1, 0.0F, 0.7854F, 0.0F);
		this.Helmet2_r1.field_78804_l.add(new ModelBox(Helmet2_r1, 42, 9, -4.2F, -8.0F, -0.8F, 5, 8, 5, 0.8F, false));

		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.field_78804_l.add(new ModelBox(Body, 62, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.4F, false));
		// A band over y 7..12 at inflation 0.35, against the 0.4 of the chest shell.
		this.Body.field_78804_l.add(new ModelBox(Body, 62, 0, -4.0F, 7.0F, -2.0F, 8, 5, 4, 0.35F, false));

		this.RightArm = new ModelRenderer(this);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The arm shell here is only 7 tall (y -2..5), with a cuff box at y 3..8 inflated 0.6. The
		// left-arm boxes mirror these with x -1..3 and the mirror flag set.
		this.RightArm.field_78804_l.add(new ModelBox(RightArm, 86, 9, -3.0F, -2.0F, -2.0F, 4, 7, 4, 0.3F, false));
		this.RightArm.field_78804_l.add(new ModelBox(RightArm, 110, 0, -3.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, false));

		this.RA2_r1 = new ModelRenderer(this);
		// Pivot x and z angle are negated between RA2_r1 and LA2_r1 (-2 with 0.2618 versus 2 with
		// -0.2618), so the two pieces lean in opposite directions.
		this.RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		this.RightArm.func_78792_a(this.RA2_r1);
		this.setRotationAngle(RA2_r1, 0.0F, 0.0F, 0.2618F);
		this.RA2_r1.field_78804_l.add(new ModelBox(RA2_r1, 94, 0, -3.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, false));

		this.LeftArm = new ModelRenderer(this);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 9, -1.0F, -2.0F, -2.0F, 4, 7, 4, 0.3F, true));
		this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 110, 0, -1.0F, 3.0F, -2.0F, 4, 5, 4, 0.6F, true));

		this.LA2_r1 = new ModelRenderer(this);
		this.LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		this.LeftArm.func_78792_a(this.LA2_r1);
		this.setRotationAngle(LA2_r1, 0.0F, 0.0F, -0.2618F);
		this.LA2_r1.field_78804_l.add(new ModelBox(LA2_r1, 94, 0, -1.0F, -5.0F, -1.0F, 4, 5, 4, 0.6F, true));

		this.RightLeg = new ModelRenderer(this);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 27, -1.9F, 0.0F, -2.0F, 4, 9, 4, 0.3F, false));

		this.LeftLeg = new ModelRenderer(this);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 27, -2.1F, 0.0F, -2.0F, 4, 9, 4, 0.3F, true));

		this.RightFeet = new ModelRenderer(this);
		this.RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// These lower-leg pieces cover only y 6..12 (6 tall), against 9 for the leg pieces, and
		// are attached only when legs is false.
		this.RightFeet.field_78804_l.add(new ModelBox(RightFeet, 17, 27, -1.9F, 6.0F, -2.0F, 4, 6, 4, 0.5F, false));

		this.LeftFeet = new ModelRenderer(this);
		this.LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftFeet.field_78804_l.add(new ModelBox(LeftFeet, 17, 27, -2.1F, 6.0F, -2.0F, 4, 6, 4, 0.5F, true));

		// Same attach sequence as the other model: inherited parts have their boxes emptied and
		// field_178720_f receives nothing. Helmet and arms always attach.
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
		
		// With legs true, Body, LeftFeet and RightFeet are built but left unattached.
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
	 * Copies the three angles unchanged into the renderer's rotation fields, so callers pass
	 * radians.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
