/*
 * Builds a helmet-only model: one Helmet part with three boxes and two yawed children, nested
 * under field_78116_c after that renderer's own boxes are cleared. It takes no legs flag, and
 * apart from field_178720_f, whose boxes are also cleared, no other inherited renderer is touched.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelmayahelmet extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet2_r1;
	private final ModelRenderer Helmet1_r1;

	public Modelmayahelmet() {
		// Set to 64 and 64 before any part is built from this model.
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.Helmet = new ModelRenderer(this);
		this.Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 16, -4.0F, -12.0F, -5.0F, 8, 5, 2, -0.5F, false));
		// A 24x16 box with zero depth: a flat sheet at z = -4, three times as wide as the 8-wide
		// front box.
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 0, 23, -12.0F, -21.0F, -4.0F, 24, 16, 0, 0.0F, false));
		this.Helmet.field_78804_l.add(new ModelBox(this.Helmet, 17, 0, -4.5F, -4.0F, -4.0F, 9, 1, 9, 0.2F, false));
		// Both children pivot at (0, -4, -5) and turn by equal and opposite y angles of 0.2618.
		// Their boxes span x -0.5 to 6.5 and -6.5 to 0.5, forming a mirrored pair that overlaps at
		// the centre.
		this.Helmet2_r1 = new ModelRenderer(this);
		this.Helmet2_r1.func_78793_a(0.0F, -4.0F, -5.0F);
		this.Helmet.func_78792_a(this.Helmet2_r1);
		this.setRotationAngle(this.Helmet2_r1, 0.0F, -0.2618F, 0.0F);
		this.Helmet2_r1.field_78804_l.add(new ModelBox(this.Helmet2_r1, 0, 0, -0.5F, -7.0F, -1.0F, 7, 14, 1, -0.3F, true));
		this.Helmet1_r1 = new ModelRenderer(this);
		this.Helmet1_r1.func_78793_a(0.0F, -4.0F, -5.0F);
		this.Helmet.func_78792_a(this.Helmet1_r1);
		this.setRotationAngle(this.Helmet1_r1, 0.0F, 0.2618F, 0.0F);
		this.Helmet1_r1.field_78804_l.add(new ModelBox(this.Helmet1_r1, 0, 0, -6.5F, -7.0F, -1.0F, 7, 14, 1, -0.3F, false));
		this.field_178720_f.field_78804_l.clear();
		this.field_78116_c.field_78804_l.clear();
		this.field_78116_c.func_78792_a(this.Helmet);
	}
	/**
	 * Replaces the three angles outright rather than adding to them.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
