/*
 * Helmet-only model: a head box and a tilted second box are hung under field_78116_c after its own
 * boxes and those of field_178720_f are cleared.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class Modelbronzehelmet extends ModelArmorStandFixed {

	private final ModelRenderer Helmet;
	private final ModelRenderer Helmet2;


	public Modelbronzehelmet() {
		super();
		field_78090_t = 64;
		field_78089_u = 64;
		
		Helmet = new ModelRenderer(this);
		Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 47, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8f, false));
		Helmet2 = new ModelRenderer(this);
		Helmet2.func_78793_a(0.0F, -6.0F, -2.0F);
		Helmet.func_78792_a(Helmet2);
		// -0.6545 rad, about 37.5 degrees, pitches the 9x6x7 box about its pivot at y -6, z -2.
		setRotationAngle(Helmet2, -0.6545F, 0.0F, 0.0F);
		Helmet2.field_78804_l.add(new ModelBox(Helmet2, 32, 48, -4.5F, -3.0F, -4.0F, 9, 6, 7, 0.35f, false));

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
