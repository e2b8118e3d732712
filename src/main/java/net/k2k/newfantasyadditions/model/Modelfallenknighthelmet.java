package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Helmet model on a 64 by 64 texture, like the steel helmet. Only field_78116_c gets pieces, and
 * field_178720_f is emptied.
 */
public class Modelfallenknighthelmet extends ModelArmorStandFixed {
    private final ModelRenderer Helmet;

    public Modelfallenknighthelmet() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        Helmet = new ModelRenderer(this);
        Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet.field_78804_l.add(new ModelBox(Helmet, 0, 47, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8F, false));
        // Zero-width crest plane on x 0, running front to back over the top.
        Helmet.field_78804_l.add(new ModelBox(Helmet, 27, 27, 0.0F, -13.0F, -5.0F, 0, 5, 10, 0.0F, false));
        // Face guard across the eyes.
        Helmet.field_78804_l.add(new ModelBox(Helmet, 32, 48, -4.5F, -6.0F, -5.0F, 9, 2, 1, 0.35F, false));

        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(Helmet);
    }
}
