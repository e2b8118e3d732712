/*
 * Builds an armor model on top of ModelArmorStandFixed. It creates ModelRenderer parts, fills them
 * with ModelBox cuboids, and nests angled `_r1` sub-parts under them. The constructor runs in a
 * fixed order: it sets field_78090_t and field_78089_u, builds every part, then empties the box
 * lists of the inherited renderers and nests the new parts under them. The legs flag picks the
 * lower half: true nests only the leg parts, while false nests Body and both feet. The helmet and
 * arms are nested either way, and setRotationAngle is the helper that writes each child's three
 * angles while building.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelhydraarmor extends ModelArmorStandFixed {
	/**
	 * Top-level parts hold boxes directly; each `_r1` field listed after a part is a child with
	 * its own pivot and angle, so one box can sit tilted inside that part.
	 */
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet4_r1;
	private final ModelRenderer Helmet3_r1;
	private final ModelRenderer Body;
	private final ModelRenderer Body4_r1;
	private final ModelRenderer Body3_r1;
	private final ModelRenderer Body2_r1;
	private final ModelRenderer RightArm;
	private final ModelRenderer RA4_r1;
	private final ModelRenderer RA3_r1;
	private final ModelRenderer RA2_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LA4_r1;
	private final ModelRenderer LA3_r1;
	private final ModelRenderer LA2_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RL4_r1;
	private final ModelRenderer RL3_r1;
	private final ModelRenderer RL2_r1;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LL4_r1;
	private final ModelRenderer LL3_r1;
	private final ModelRenderer LL2_r1;
	/**
	 * Feet are kept apart from the legs so the legs=false instance can show only a short lower box
	 * under the same two renderers that the legs=true instance fills with full legs.
	 */
	private final ModelRenderer RightFeet;
	private final ModelRenderer LeftFeet;

	/**
	 * No single instance carries both Body and the legs, because the two branches at the end of
	 * this constructor are exclusive.
	 */
	public Modelhydraarmor(boolean legs) {
		// Assigned before any ModelRenderer is constructed with this model as its owner.
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		this.Helmet = new ModelRenderer(this);
		this.Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Two overlapping boxes at nearly the same corner form the helmet shell. The second is
		// inflated more (0.9 vs 0.8), so its front face lies at z = -4.2 - 0.9 = -5.1, just
		// outside the first box's -4.0 - 0.8 = -4.8.
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 13, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 34, 14, -4.0F, -8.0F, -4.2F, 8, 8, 7, 0.9F, false));
		// Each child follows the same steps: create it, place its pivot with func_78793_a, nest it
		// under its parent, then set its angles. Its box coordinates are therefore measured from
		// that pivot, not from the parent's origin.
		this.Helmet4_r1 = new ModelRenderer(this);
		this.Helmet4_r1.func_78793_a(0.0F, -1.0F, -4.0F);
		this.Helmet.func_78792_a(this.Helmet4_r1);
		this.setRotationAngle(this.Helmet4_r1, -0.0436F, 0.0F, 0.0F);
		this.Helmet4_r1.field_78804_l.add(new ModelBox(this.Helmet4_r1, 18, 6, -3.5F, -1.0009F, -4.0436F, 7, 2, 4, 0.1F, false));
		this.Helmet3_r1 = new ModelRenderer(this);
		this.Helmet3_r1.func_78793_a(0.0F, -6.0F, -5.0F);
		this.Helmet.func_78792_a(this.Helmet3_r1);
		this.setRotationAngle(this.Helmet3_r1, 0.0873F, 0.0F, 0.0F);
		this.Helmet3_r1.field_78804_l.add(new ModelBox(this.Helmet3_r1, 42, 7, -3.5F, -2.0F, -4.0F, 7, 3, 4, 0.1F, false));
		// Body gets one 8x12x4 torso box plus three small children pivoted behind it at z = 3 and
		// heights 2, 4 and 7. All three share the -0.3491 x angle, so they lean alike.
		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.field_78804_l.add(new ModelBox(this.Body, 65, 9, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5F, false));
		this.Body4_r1 = new ModelRenderer(this);
		this.Body4_r1.func_78793_a(0.0F, 7.0F, 3.0F);
		this.Body.func_78792_a(this.Body4_r1);
		this.setRotationAngle(this.Body4_r1, -0.3491F, 0.0F, 0.0F);
		this.Body4_r1.field_78804_l.add(new ModelBox(this.Body4_r1, 47, 4, -0.5F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false));
		this.Body3_r1 = new ModelRenderer(this);
		this.Body3_r1.func_78793_a(0.0F, 4.0F, 3.0F);
		this.Body.func_78792_a(this.Body3_r1);
		this.setRotationAngle(this.Body3_r1, -0.3491F, 0.0F, 0.0F);
		this.Body3_r1.field_78804_l.add(new ModelBox(this.Body3_r1, 40, 3, -0.5F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false));
		this.Body2_r1 = new ModelRenderer(this);
		this.Body2_r1.func_78793_a(0.0F, 2.0F, 3.0F);
		this.Body.func_78792_a(this.Body2_r1);
		this.setRotationAngle(this.Body2_r1, -0.3491F, 0.0F, 0.0F);
		this.Body2_r1.field_78804_l.add(new ModelBox(this.Body2_r1, 47, 4, -0.5F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false));
		this.RightArm = new ModelRenderer(this);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The right arm box spans x -3.2 to 0.8 and LeftArm's spans -0.8 to 3.2, so the two mirror
		// each other about x = 0.
		this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 89, 9, -3.2F, -2.0F, -2.0F, 4, 5, 4, 0.55F, false));
		this.RA4_r1 = new ModelRenderer(this);
		// RA4_r1 and RA3_r1 share x = -6 and z = 2 but sit 3 apart in y with the same 0.1745 z
		// angle. The left side repeats them at x = 6 with -0.1745.
		this.RA4_r1.func_78793_a(-6.0F, 1.0F, 2.0F);
		this.RightArm.func_78792_a(this.RA4_r1);
		this.setRotationAngle(this.RA4_r1, 0.0F, 0.0F, 0.1745F);
		this.RA4_r1.field_78804_l.add(new ModelBox(this.RA4_r1, 110, 26, -2.0F, -1.0F, -3.5F, 3, 1, 4, 0.0F, false));
		this.RA3_r1 = new ModelRenderer(this);
		this.RA3_r1.func_78793_a(-6.0F, -2.0F, 2.0F);
		this.RightArm.func_78792_a(this.RA3_r1);
		this.setRotationAngle(this.RA3_r1, 0.0F, 0.0F, 0.1745F);
		this.RA3_r1.field_78804_l.add(new ModelBox(this.RA3_r1, 110, 18, -2.0F, -2.0F, -3.5F, 3, 2, 4, 0.0F, false));
		this.RA2_r1 = new ModelRenderer(this);
		this.RA2_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
		this.RightArm.func_78792_a(this.RA2_r1);
		this.setRotationAngle(this.RA2_r1, 0.0F, 0.0F, 0.2618F);
		this.RA2_r1.field_78804_l.add(new ModelBox(this.RA2_r1, 105, 8, -4.0F, -5.0F, -1.0F, 5, 5, 5, 0.6F, false));
		this.LeftArm = new ModelRenderer(this);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The trailing true flips the texture on left-side boxes, so the shared texture area at
		// 89,9 reads as a mirror of the right arm.
		this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 89, 9, -0.8F, -2.0F, -2.0F, 4, 5, 4, 0.55F, true));
		this.LA4_r1 = new ModelRenderer(this);
		this.LA4_r1.func_78793_a(6.0F, 1.0F, 2.0F);
		this.LeftArm.func_78792_a(this.LA4_r1);
		this.setRotationAngle(this.LA4_r1, 0.0F, 0.0F, -0.1745F);
		this.LA4_r1.field_78804_l.add(new ModelBox(this.LA4_r1, 110, 26, -2.0F, -1.0F, -3.5F, 3, 1, 4, 0.0F, true));
		this.LA3_r1 = new ModelRenderer(this);
		this.LA3_r1.func_78793_a(6.0F, -2.0F, 2.0F);
		this.LeftArm.func_78792_a(this.LA3_r1);
		this.setRotationAngle(this.LA3_r1, 0.0F, 0.0F, -0.1745F);
		this.LA3_r1.field_78804_l.add(new ModelBox(this.LA3_r1, 110, 18, -2.0F, -2.0F, -3.5F, 3, 2, 4, 0.0F, true));
		this.LA2_r1 = new ModelRenderer(this);
		this.LA2_r1.func_78793_a(2.0F, 2.0F, -1.0F);
		this.LeftArm.func_78792_a(this.LA2_r1);
		this.setRotationAngle(this.LA2_r1, 0.0F, 0.0F, -0.2618F);
		this.LA2_r1.field_78804_l.add(new ModelBox(this.LA2_r1, 105, 8, -2.0F, -5.0F, -1.0F, 5, 5, 5, 0.6F, true));
		this.RightLeg = new ModelRenderer(this);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// The right leg box spans x -1.9 to 2.1 and the left one spans -2.1 to 1.9, mirroring
		// about x = 0 like the arms.
		this.RightLeg.field_78804_l.add(new ModelBox(this.RightLeg, 0, 29, -1.9F, 0.0F, -2.0F, 4, 11, 4, 0.3F, false));
		this.RL4_r1 = new ModelRenderer(this);
		this.RL4_r1.func_78793_a(0.0F, 7.0F, -2.0F);
		this.RightLeg.func_78792_a(this.RL4_r1);
		this.setRotationAngle(this.RL4_r1, 0.3927F, 0.0F, 0.0F);
		this.RL4_r1.field_78804_l.add(new ModelBox(this.RL4_r1, 47, 4, 0.0F, -1.5F, -0.6F, 1, 1, 1, 0.0F, false));
		this.RL3_r1 = new ModelRenderer(this);
		this.RL3_r1.func_78793_a(-1.0F, 5.0F, -2.0F);
		this.RightLeg.func_78792_a(this.RL3_r1);
		this.setRotationAngle(this.RL3_r1, 0.3927F, 0.0F, 0.0F);
		this.RL3_r1.field_78804_l.add(new ModelBox(this.RL3_r1, 47, 4, 0.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));
		this.RL2_r1 = new ModelRenderer(this);
		this.RL2_r1.func_78793_a(-3.0F, 2.0F, -1.0F);
		this.RightLeg.func_78792_a(this.RL2_r1);
		// RL2_r1 turns about z (-0.3927) while RL3_r1 and RL4_r1 turn about x. LL2_r1 uses the
		// opposite sign, 0.3927, for the mirrored side.
		this.setRotationAngle(this.RL2_r1, 0.0F, 0.0F, -0.3927F);
		this.RL2_r1.field_78804_l.add(new ModelBox(this.RL2_r1, 47, 4, 0.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));
		this.LeftLeg = new ModelRenderer(this);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.field_78804_l.add(new ModelBox(this.LeftLeg, 0, 29, -2.1F, 0.0F, -2.0F, 4, 11, 4, 0.3F, true));
		this.LL4_r1 = new ModelRenderer(this);
		this.LL4_r1.func_78793_a(-1.0F, 7.0F, -2.0F);
		this.LeftLeg.func_78792_a(this.LL4_r1);
		this.setRotationAngle(this.LL4_r1, 0.3927F, 0.0F, 0.0F);
		this.LL4_r1.field_78804_l.add(new ModelBox(this.LL4_r1, 47, 4, 0.0F, -1.5F, -0.6F, 1, 1, 1, 0.0F, false));
		this.LL3_r1 = new ModelRenderer(this);
		this.LL3_r1.func_78793_a(0.0F, 5.0F, -2.0F);
		this.LeftLeg.func_78792_a(this.LL3_r1);
		this.setRotationAngle(this.LL3_r1, 0.3927F, 0.0F, 0.0F);
		this.LL3_r1.field_78804_l.add(new ModelBox(this.LL3_r1, 47, 4, 0.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));
		this.LL2_r1 = new ModelRenderer(this);
		this.LL2_r1.func_78793_a(3.0F, 2.0F, -1.0F);
		this.LeftLeg.func_78792_a(this.LL2_r1);
		this.setRotationAngle(this.LL2_r1, 0.0F, 0.0F, 0.3927F);
		this.LL2_r1.field_78804_l.add(new ModelBox(this.LL2_r1, 47, 4, -1.0F, -1.0F, -1.0F, 1, 1, 1, 0.1F, false));
		this.RightFeet = new ModelRenderer(this);
		this.RightFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		// Feet boxes start at y = 8 and are 4 tall, so they overlap the lower 3 units of the
		// 11-tall leg box. Only one of the two sets is nested in a given instance.
		this.RightFeet.field_78804_l.add(new ModelBox(this.RightFeet, 16, 29, -1.9F, 8.0F, -2.0F, 4, 4, 4, 0.55F, false));
		this.LeftFeet = new ModelRenderer(this);
		this.LeftFeet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftFeet.field_78804_l.add(new ModelBox(this.LeftFeet, 16, 29, -2.1F, 8.0F, -2.0F, 4, 4, 4, 0.55F, true));
		// field_178720_f has its boxes cleared and gets nothing nested here.
		this.field_178720_f.field_78804_l.clear();
		// Each inherited renderer's own box list is emptied before a part is nested under it, so
		// the boxes it held before are dropped and only what this constructor nests remains from
		// here.
		this.field_78116_c.field_78804_l.clear();
		this.field_78116_c.func_78792_a(this.Helmet);
		this.field_178724_i.field_78804_l.clear();
		this.field_178724_i.func_78792_a(this.LeftArm);
		this.field_178723_h.field_78804_l.clear();
		this.field_178723_h.func_78792_a(this.RightArm);
		// These three are cleared in both cases. With legs true, field_78115_e therefore ends with
		// no boxes and nothing nested from this constructor.
		this.field_78115_e.field_78804_l.clear();
		this.field_178722_k.field_78804_l.clear();
		this.field_178721_j.field_78804_l.clear();
		// The helmet and arms above are already nested whichever branch runs.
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
	 * Writes x, y and z straight into the renderer's three angle fields with no clamping or
	 * adding, so each call replaces any earlier angles.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
