/*
 * Builds one ModelRenderer with two boxes in the constructor and makes it the only geometry under
 * field_78116_c.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Straw hat on a 64 by 64 texture: a crown over the top of the head and a flat 14 by 14 brim.
 * The geometry is a guess: no caller or texture gives it.
 */
public class Modelfarmerhat extends ModelArmorStandFixed {
    private final ModelRenderer Hat;

    public Modelfarmerhat() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        Hat = new ModelRenderer(this);
        Hat.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 8x4x8 crown at v 16 unwraps to 32 by 12 texels and ends at v 28, clear of the brim
        // at v 36.
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 16, -4.0F, -10.0F, -4.0F, 8, 4, 8, 0.3F, false));
        // The 14x1x14 brim at v 36 unwraps to 56 by 15 texels and fits the 64-wide sheet.
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 36, -7.0F, -6.5F, -7.0F, 14, 1, 14, 0.0F, false));

        // Both inherited parts are emptied first, so only the hat draws; as a child of
        // field_78116_c, the hat follows that part's pose.
        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(Hat);
    }
}
