/*
 * Helmet-only model with a 64 by 64 texture: a head box plus two children, each pitched by -0.2618
 * rad, replace the boxes of field_78116_c, while field_178720_f is left empty.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelcincinnasitehelmet extends ModelArmorStandFixed {

	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet2;
	private final ModelRenderer Helmet5;


	public Modelcincinnasitehelmet() {
		super();
		field_78090_t = 64;
		field_78089_u = 64;
		
		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 36, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.7f, false));
		Helmet2 = new ModelRenderer(this);
		Helmet2.func_78793_a(0.0F, -8.0F, 2.0F);
		Helmet.func_78792_a(Helmet2);
		setRotationAngle(Helmet2, -0.2618F, 0.0F, 0.0F);
		// A zero-width plane from y -4.3 to -0.3 along z -5..5, relative to the pivot at the head
		// top, so it stands on the centre line; the next small plane sits at its rear.
		Helmet2.field_78804_l.add(new ModelBox(Helmet2, 8, 47, 0.0F, -4.3F, -5.0F, 0, 4, 10, 0.0f, false));
		Helmet2.field_78804_l.add(new ModelBox(Helmet2, 0, 54, 0.0F, -0.5F, 2.0F, 0, 4, 3, 0.0f, false));
		Helmet5 = new ModelRenderer(this);
		Helmet5.func_78793_a(0.0F, -6.0F, -2.0F);
		Helmet.func_78792_a(Helmet5);
		setRotationAngle(Helmet5, -0.2618F, 0.0F, 0.0F);
		// Same size as the bronze helmet's second box but one unit further forward in z and tilted
		// about 15 degrees instead of 37.5.
		Helmet5.field_78804_l.add(new ModelBox(Helmet5, 32, 50, -4.5F, -3.0F, -5.0F, 9, 6, 7, 0.35f, false));

		field_178720_f.field_78804_l.clear();
		field_78116_c.field_78804_l.clear();
		field_78116_c.func_78792_a(Helmet);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
