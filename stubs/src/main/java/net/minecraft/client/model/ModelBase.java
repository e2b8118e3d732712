// Stand-in for Minecraft's ModelBase: texture size and the pose flags; draws nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
    public boolean field_78093_q;
    public boolean field_78091_s = true;
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) { }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) { }

    /** setModelAttributes: copies the riding and child flags. */
    public void func_178686_a(ModelBase model) {
        // Swing progress is not copied; Minecraft's copies it along with these two flags.
        this.field_78093_q = model.field_78093_q;
        this.field_78091_s = model.field_78091_s;
    }

    /** copyModelAngles: angles and pivot of source onto dest. */
    public static void func_178685_a(ModelRenderer source, ModelRenderer dest) {
        dest.field_78795_f = source.field_78795_f;
        dest.field_78796_g = source.field_78796_g;
        dest.field_78808_h = source.field_78808_h;
        dest.field_78800_c = source.field_78800_c;
        dest.field_78797_d = source.field_78797_d;
        dest.field_78798_e = source.field_78798_e;
    }
}
