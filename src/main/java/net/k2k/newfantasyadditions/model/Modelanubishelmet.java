/*
 * Builds a helmet-only model: the constructor creates Helmet with its own boxes plus four tilted
 * sub-pieces, then empties field_178720_f and field_78116_c and attaches Helmet to field_78116_c.
 * No other inherited part is touched, and there is no legs choice. setRotationAngle sets each
 * sub-piece's tilt once during construction.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelanubishelmet extends ModelArmorStandFixed {
	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet8_r1;
	private final ModelRenderer Helmet7_r1;
	private final ModelRenderer Helmet5_r1;
	private final ModelRenderer Helmet4_r1;

	public Modelanubishelmet() {
		field_78090_t = 64;
		field_78089_u = 64;

		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.6F, false));
		// Two 2 by 5 by 1 uprights at x -4 to -2 and 2 to 4 run from y -13.8 to -8.8, above the
		// cube's top at -8; the positive-x one is mirrored.
		Helmet.field_78804_l.add(new ModelBox(Helmet, 57, 1, -4.0F, -13.8F, -1.0F, 2, 5, 1, 0.4F, false));
		Helmet.field_78804_l.add(new ModelBox(Helmet, 57, 1, 2.0F, -13.8F, -1.0F, 2, 5, 1, 0.4F, true));

		Helmet8_r1 = new ModelRenderer(this);
		Helmet8_r1.func_78793_a(0.0F, -9.0F, -1.0F);
		Helmet.func_78792_a(Helmet8_r1);
		setRotationAngle(Helmet8_r1, 0.1745F, 0.0F, 0.0F);
		Helmet8_r1.field_78804_l.add(new ModelBox(Helmet8_r1, 9, 19, -4.0F, 0.2F, -3.0F, 8, 1, 4, 0.3F, false));

		Helmet7_r1 = new ModelRenderer(this);
		Helmet7_r1.func_78793_a(5.0F, -8.0F, -1.0F);
		Helmet.func_78792_a(Helmet7_r1);
		setRotationAngle(Helmet7_r1, -0.0873F, 0.0F, 0.0F);
		Helmet7_r1.field_78804_l.add(new ModelBox(Helmet7_r1, 0, 19, -1.0F, -0.5F, -2.0F, 1, 10, 3, 0.2F, true));
		// Both boxes share the pivot at x 5: offsets -1 and -10 give spans 4 to 5 and -5 to -4, a
		// symmetric pair under one pitch of about -5 degrees.
		Helmet7_r1.field_78804_l.add(new ModelBox(Helmet7_r1, 0, 19, -10.0F, -0.5F, -2.0F, 1, 10, 3, 0.2F, false));

		Helmet5_r1 = new ModelRenderer(this);
		Helmet5_r1.func_78793_a(0.0F, -8.0F, 0.0F);
		Helmet.func_78792_a(Helmet5_r1);
		setRotationAngle(Helmet5_r1, 0.0873F, 0.0F, 0.0F);
		// The largest sub-piece, 8 by 10 by 4 and inflated by 0.8, extends 4 units toward positive
		// z from its pivot and is pitched about 5 degrees.
		Helmet5_r1.field_78804_l.add(new ModelBox(Helmet5_r1, 1, 4, -4.0F, 0.0F, 0.0F, 8, 10, 4, 0.8F, false));

		Helmet4_r1 = new ModelRenderer(this);
		Helmet4_r1.func_78793_a(0.0F, 0.0F, -5.0F);
		Helmet.func_78792_a(Helmet4_r1);
		setRotationAngle(Helmet4_r1, 0.2182F, 0.0F, 0.0F);
		Helmet4_r1.field_78804_l.add(new ModelBox(Helmet4_r1, 25, 0, -1.5F, -3.0F, -3.0F, 3, 3, 4, 0.4F, false));

		// replace the default head cubes with the helmet
		field_178720_f.field_78804_l.clear();
		field_78116_c.field_78804_l.clear();
		field_78116_c.func_78792_a(Helmet);
	};

	/**
	 * Overwrites the renderer's three rotation fields rather than adding to them.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
