// Stand-in for Minecraft's RenderPlayer: the renderer RenderManager hands out for players, a biped
// with the armour layer whose sneak flag follows the player.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RenderLivingBase<EntityPlayer> {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

    public RenderPlayer(RenderManager renderManager) {
        // ModelBiped with only the armour layer; Minecraft's uses ModelPlayer and adds held-item,
        // arrow, cape, elytra and shoulder layers.
        super(renderManager, new ModelBiped(0.0F), 0.5F);
        func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    public ModelBiped func_177087_b() { return (ModelBiped) super.func_177087_b(); }

    @Override
    public void func_76986_a(EntityPlayer entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_177087_b().field_78117_n = entity.func_70093_af();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityPlayer entity) { return STEVE; }
}
