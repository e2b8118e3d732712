/*
 * Everything is built once, in the constructor: a single ModelRenderer holding belt and skirt
 * hangs under field_78115_e, and both leg parts keep no boxes.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Skirt on the 64 by 32 leggings layer ("_2" texture). Belt and skirt both hang from the body, so
 * the skirt does not follow the legs; the leg parts are left empty. ClientProxy shares one
 * instance between all skirts. The geometry is a guess: no caller or texture gives it.
 */
public class Modelskirt extends ModelArmorStandFixed {
    private final ModelRenderer Skirt;

    public Modelskirt() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        Skirt = new ModelRenderer(this);
        Skirt.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt over the lower body, at the body area of the vanilla leggings layout.
        Skirt.field_78804_l.add(new ModelBox(Skirt, 16, 16, -4.0F, 8.0F, -2.0F, 8, 4, 4, 0.5F, false));
        // The 9x7x5 skirt at u 0, v 0 unwraps to 28 by 12 texels, in the unused head area.
        Skirt.field_78804_l.add(new ModelBox(Skirt, 0, 0, -4.5F, 12.0F, -2.5F, 9, 7, 5, 0.3F, false));

        // Clearing before adding drops the inherited boxes of field_78115_e, so only belt and
        // skirt draw there, and both move with that part. The belt's 8x4x4 box at u 16, v 16
        // unwraps to 24 by 8 texels.
        field_78115_e.field_78804_l.clear();
        field_78115_e.func_78792_a(Skirt);
        field_178722_k.field_78804_l.clear();
        field_178721_j.field_78804_l.clear();
    }
}
