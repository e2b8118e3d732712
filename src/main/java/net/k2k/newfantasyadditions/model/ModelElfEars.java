/*
 * Builds a pair of ears for a 16×16 texture. Each ear is a flat 6×4×0 box on a rotated child part,
 * and both ears hang under a single Head part, so rendering Head draws everything.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ModelElfEars extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer LeftEar;
	private final ModelRenderer LE_r1;
	private final ModelRenderer RightEar;
	private final ModelRenderer RE_r1;

	/**
	 * For each ear, y positions add up: pivot -4, child offset +17.5 gives 13.5, and the box from
	 * -19.5 to -15.5 lands at -6 to -2 relative to the head.
	 */
	public ModelElfEars() {
		field_78090_t = 16;
		field_78089_u = 16;
	 
		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		

		LeftEar = new ModelRenderer(this);
		LeftEar.func_78793_a(4.0F, -4.0F, -2.0F);
		Head.func_78792_a(LeftEar);
		

		LE_r1 = new ModelRenderer(this);
		LE_r1.func_78793_a(0.0F, 17.5F, 0.0F);
		LeftEar.func_78792_a(LE_r1);
		// -0.7854 rad is about -45°; the right ear uses +0.7854 so the two ears splay out
		// symmetrically.
		setRotationAngle(LE_r1, 0.0F, -0.7854F, 0.0F);
		LE_r1.field_78804_l.add(new ModelBox(LE_r1, 0, 0, 0.0F, -19.5F, 0.0F, 6, 4, 0, 0.0F, true));

		RightEar = new ModelRenderer(this);
		RightEar.func_78793_a(-4.0F, -4.0F, -2.0F);
		Head.func_78792_a(RightEar);
		

		RE_r1 = new ModelRenderer(this);
		RE_r1.func_78793_a(0.0F, 17.5F, 0.0F);
		RightEar.func_78792_a(RE_r1);
		setRotationAngle(RE_r1, 0.0F, 0.7854F, 0.0F);
		// This box starts at x -6 and extends toward the head, the mirror of the left box at x 0.
		// The left box also sets the texture-mirror flag, so one texture region serves both ears.
		RE_r1.field_78804_l.add(new ModelBox(RE_r1, 0, 0, -6.0F, -19.5F, 0.0F, 6, 4, 0, 0.0F, false));
	}

	public void render(float scale) { 
	
		// Only Head is drawn directly; any new part must be attached under Head or it will never
		// render.
		this.Head.func_78785_a(scale);
	}
	
	/**
	 * Writes the x, y and z rotation fields, in radians.
	 */
	private void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
}
