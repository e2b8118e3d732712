// Stand-in for Minecraft's ModelBiped: the seven biped parts with the game's boxes and pivots, the
// pose flags, and the game's pose arithmetic in setRotationAngles; rendering draws nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public ArmPose field_187075_l = ArmPose.EMPTY;
    public ArmPose field_187076_m = ArmPose.EMPTY;
    public boolean field_78117_n;

    public ModelBiped() { this(0.0F); }

    public ModelBiped(float modelSize) { this(modelSize, 0.0F, 64, 32); }

    public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        field_78116_c = new ModelRenderer(this);
        field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        field_78116_c.func_78793_a(0.0F, yOffset, 0.0F);
        field_178720_f = new ModelRenderer(this);
        field_178720_f.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
        field_178720_f.func_78793_a(0.0F, yOffset, 0.0F);
        field_78115_e = new ModelRenderer(this);
        field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        field_78115_e.func_78793_a(0.0F, yOffset, 0.0F);
        field_178723_h = new ModelRenderer(this);
        field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        field_178723_h.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        field_178724_i = new ModelRenderer(this);
        field_178724_i.field_78809_i = true;
        field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        field_178724_i.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        field_178721_j = new ModelRenderer(this);
        field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        field_178721_j.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
        field_178722_k = new ModelRenderer(this);
        field_178722_k.field_78809_i = true;
        field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        field_178722_k.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
    }

    /** Poses the parts, then renders each (the stand-in draws nothing). */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The child flag field_78091_s is not read here; Minecraft scales a child's head and body
        // down and shifts a sneaking model before drawing the parts.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        field_78116_c.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_178723_h.func_78785_a(scale);
        field_178724_i.func_78785_a(scale);
        field_178721_j.func_78785_a(scale);
        field_178722_k.func_78785_a(scale);
        field_178720_f.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        final float pi = (float) Math.PI;
        // The head always takes headPitch, and limb swing is never slowed. Minecraft pitches the
        // head a quarter turn down and divides the swing for an entity in elytra flight.
        field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
        field_78115_e.field_78796_g = 0.0F;
        field_178723_h.field_78798_e = 0.0F;
        field_178723_h.field_78800_c = -5.0F;
        field_178724_i.field_78798_e = 0.0F;
        field_178724_i.field_78800_c = 5.0F;
        field_178723_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * limbSwingAmount;
        field_178724_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        field_178723_h.field_78808_h = 0.0F;
        field_178724_i.field_78808_h = 0.0F;
        field_178721_j.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        field_178722_k.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + pi) * 1.4F * limbSwingAmount;
        field_178721_j.field_78796_g = 0.0F;
        field_178722_k.field_78796_g = 0.0F;
        field_178721_j.field_78808_h = 0.0F;
        field_178722_k.field_78808_h = 0.0F;
        if (field_78093_q) {
            field_178723_h.field_78795_f += -pi / 5.0F;
            field_178724_i.field_78795_f += -pi / 5.0F;
            field_178721_j.field_78795_f = -1.4137167F;
            field_178721_j.field_78796_g = pi / 10.0F;
            field_178721_j.field_78808_h = 0.07853982F;
            field_178722_k.field_78795_f = -1.4137167F;
            field_178722_k.field_78796_g = -pi / 10.0F;
            field_178722_k.field_78808_h = -0.07853982F;
        }
        field_178723_h.field_78796_g = 0.0F;
        field_178724_i.field_78796_g = 0.0F;
        poseArm(field_178724_i, field_187075_l, 1.0F);
        poseArm(field_178723_h, field_187076_m, -1.0F);
        // No attack swing is added here; Minecraft turns the body and main arm whenever
        // swingProgress is above zero.
        if (field_78117_n) {
            field_78115_e.field_78795_f = 0.5F;
            field_178723_h.field_78795_f += 0.4F;
            field_178724_i.field_78795_f += 0.4F;
            field_178721_j.field_78798_e = 4.0F;
            field_178722_k.field_78798_e = 4.0F;
            field_178721_j.field_78797_d = 9.0F;
            field_178722_k.field_78797_d = 9.0F;
            field_78116_c.field_78797_d = 1.0F;
        } else {
            field_78115_e.field_78795_f = 0.0F;
            field_178721_j.field_78798_e = 0.1F;
            field_178722_k.field_78798_e = 0.1F;
            field_178721_j.field_78797_d = 12.0F;
            field_178722_k.field_78797_d = 12.0F;
            field_78116_c.field_78797_d = 0.0F;
        }
        field_178723_h.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        field_178724_i.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        field_178723_h.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        field_178724_i.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        // A left-hand bow is posed the same as a right-hand bow here. In Minecraft the left-hand
        // case puts the 0.4 turn on the right arm as minus 0.4 instead of on the left arm.
        if (field_187076_m == ArmPose.BOW_AND_ARROW || field_187075_l == ArmPose.BOW_AND_ARROW) {
            field_178723_h.field_78796_g = -0.1F + field_78116_c.field_78796_g;
            field_178724_i.field_78796_g = 0.1F + field_78116_c.field_78796_g + 0.4F;
            field_178723_h.field_78795_f = -pi / 2.0F + field_78116_c.field_78795_f;
            field_178724_i.field_78795_f = -pi / 2.0F + field_78116_c.field_78795_f;
        }
        func_178685_a(field_78116_c, field_178720_f);
    }

    /** side: 1 for the left arm, -1 for the right. */
    private static void poseArm(ModelRenderer arm, ArmPose pose, float side) {
        if (pose == ArmPose.BLOCK) {
            arm.field_78795_f = arm.field_78795_f * 0.5F - 0.9424779F;
            arm.field_78796_g = side * 0.5235988F;
        } else if (pose == ArmPose.ITEM) {
            arm.field_78795_f = arm.field_78795_f * 0.5F - ((float) Math.PI / 10.0F);
            arm.field_78796_g = 0.0F;
        }
    }

    /** setModelAttributes: ModelBase's flags, plus the arm poses and sneak flag of another biped. */
    @Override
    public void func_178686_a(ModelBase model) {
        super.func_178686_a(model);
        if (model instanceof ModelBiped) {
            ModelBiped biped = (ModelBiped) model;
            this.field_187075_l = biped.field_187075_l;
            this.field_187076_m = biped.field_187076_m;
            this.field_78117_n = biped.field_78117_n;
        }
    }

    /** setVisible: shows or hides all seven parts. */
    public void func_178719_a(boolean visible) {
        field_78116_c.field_78806_j = visible;
        field_178720_f.field_78806_j = visible;
        field_78115_e.field_78806_j = visible;
        field_178723_h.field_78806_j = visible;
        field_178724_i.field_78806_j = visible;
        field_178721_j.field_78806_j = visible;
        field_178722_k.field_78806_j = visible;
    }

    public enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW }
}
