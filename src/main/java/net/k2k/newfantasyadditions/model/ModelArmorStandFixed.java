/*
 * Poses the biped parts from an armor stand's own stored rotations instead of from movement. For
 * each part, the stand's rotation in degrees is multiplied by 0.017453292 (π/180) to get radians;
 * for example, 90 degrees becomes about 1.5708. Head and leg pivots are placed explicitly, while
 * body and arms keep whatever pivots they already had. Any other entity gets the parent's normal
 * animation. The parts are fields of this one model, so values set in one call stay until the next
 * call overwrites them.
 */
package net.k2k.newfantasyadditions.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityArmorStand;

public class ModelArmorStandFixed extends ModelBiped {

    /**
     * For armor stands, limb swing, age, head yaw and pitch are ignored; only the stand's stored
     * pose is used.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

        // Only apply special logic for armor stands
        if (entityIn instanceof EntityArmorStand) {
            EntityArmorStand stand = (EntityArmorStand) entityIn;

            // ===== HEAD ROTATION =====
            this.field_78116_c.field_78795_f = 0.017453292F * stand.func_175418_s().func_179415_b(); // Pitch
            this.field_78116_c.field_78796_g = 0.017453292F * stand.func_175418_s().func_179416_c();  // Yaw
            this.field_78116_c.field_78808_h = 0.017453292F * stand.func_175418_s().func_179413_d();  // Roll
            // Places the head's pivot at (0, 1, 0), so head rotations above turn around that
            // point.
            this.field_78116_c.func_78793_a(0.0F, 1.0F, 0.0F);

            // ===== BODY ROTATION =====
            this.field_78115_e.field_78795_f = 0.017453292F * stand.func_175408_t().func_179415_b();
            this.field_78115_e.field_78796_g = 0.017453292F * stand.func_175408_t().func_179416_c();
            // No pivot is set for the body or arms, so they keep whatever pivot values they
            // already had on this model.
            this.field_78115_e.field_78808_h = 0.017453292F * stand.func_175408_t().func_179413_d();

            // ===== ARM ROTATION =====
            this.field_178724_i.field_78795_f = 0.017453292F * stand.func_175404_u().func_179415_b(); // Left arm
            this.field_178724_i.field_78796_g = 0.017453292F * stand.func_175404_u().func_179416_c();
            this.field_178724_i.field_78808_h = 0.017453292F * stand.func_175404_u().func_179413_d();

            this.field_178723_h.field_78795_f = 0.017453292F * stand.func_175411_v().func_179415_b(); // Right arm
            this.field_178723_h.field_78796_g = 0.017453292F * stand.func_175411_v().func_179416_c();
            this.field_178723_h.field_78808_h = 0.017453292F * stand.func_175411_v().func_179413_d();

            // ===== LEG ROTATION =====
            this.field_178722_k.field_78795_f = 0.017453292F * stand.func_175403_w().func_179415_b(); // Left leg
            this.field_178722_k.field_78796_g = 0.017453292F * stand.func_175403_w().func_179416_c();
            this.field_178722_k.field_78808_h = 0.017453292F * stand.func_175403_w().func_179413_d();
            // The two leg pivots mirror each other at x = ±1.9 and share y = 11, so both legs
            // rotate from the same height.
            this.field_178722_k.func_78793_a(1.9F, 11.0F, 0.0F);

            this.field_178721_j.field_78795_f = 0.017453292F * stand.func_175407_x().func_179415_b(); // Right leg
            this.field_178721_j.field_78796_g = 0.017453292F * stand.func_175407_x().func_179416_c();
            this.field_178721_j.field_78808_h = 0.017453292F * stand.func_175407_x().func_179413_d();
            this.field_178721_j.func_78793_a(-1.9F, 11.0F, 0.0F);

            // This has to run after the head's angles are set, because it copies the values
            // present at this moment.
            this.func_178685_a(this.field_78116_c, this.field_178720_f); // Headwear follows the head
        } else {
            // For normal players/mobs, keep default model rendering
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        }
    }
}
