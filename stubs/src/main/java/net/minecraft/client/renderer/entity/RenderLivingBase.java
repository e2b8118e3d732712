// Stand-in for Minecraft's RenderLivingBase: model and layers of a living entity's renderer.
// doRender posts RenderLivingEvent.Pre; unless canceled it poses the model, binds the texture,
// "renders" model and layers (nothing is drawn) and records the entity as drawn.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();
    /** The entities this renderer has drawn, in order (read by tests). */
    public final List<T> drawn = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() { return field_77045_g; }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Minecraft's also posts RenderLivingEvent.Post at the end; this stub never does.
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T>(entity))) return;
        field_77045_g.field_78093_q = entity.func_184218_aH();
        field_77045_g.field_78091_s = entity.func_70631_g_();
        // No walk animation is tracked by the stand-in: the limbs swing by 0.
        float limbSwing = 0.0F, limbSwingAmount = 0.0F, netHeadYaw = 0.0F;
        float ageInTicks = entity.field_70173_aa + partialTicks;
        // Taken as is; Minecraft's interpolates from the previous pitch by partialTicks.
        float headPitch = entity.field_70125_A;
        float scale = 0.0625F;
        func_77041_b(entity, partialTicks);
        field_77045_g.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_177093_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        drawn.add(entity);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /** renderModel: an invisible entity's own model is skipped, as in the game (its layers are not). */
    protected void func_77036_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Minecraft's still draws an invisible entity, translucent, when the viewing player can
        // see it.
        if (entity.func_82150_aj()) return;
        // Result ignored; Minecraft's skips the model when binding returns false.
        func_180548_c(entity);
        field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /** renderLayers. */
    protected void func_177093_a(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (LayerRenderer<T> layer : field_177097_h)
            layer.func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /** preRenderCallback: subclasses scale the model here. */
    protected void func_77041_b(T entity, float partialTickTime) { }
}
