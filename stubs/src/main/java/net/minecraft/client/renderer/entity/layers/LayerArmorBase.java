// Stand-in for Minecraft's LayerArmorBase (with Forge's hooks): for each worn armour piece, takes
// the layer's model for the slot, lets the item replace it (getArmorModel), copies the renderer's
// pose onto it, shows the slot's parts, binds the armour texture (the item may name its own) and
// renders it; nothing is drawn.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
    protected T field_177189_c;
    protected T field_177186_d;
    private final RenderLivingBase<?> field_177190_a;

    public LayerArmorBase(RenderLivingBase<?> renderer) {
        this.field_177190_a = renderer;
        func_177177_a();
    }

    /** initArmor: sets the leggings model (field_177189_c) and the other slots' model (field_177186_d). */
    protected abstract void func_177177_a();

    /** setModelSlotVisible. */
    protected abstract void func_188359_a(T model, EntityEquipmentSlot slot);

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_188361_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.CHEST);
        func_188361_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.LEGS);
        func_188361_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.FEET);
        func_188361_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.HEAD);
    }

    /** renderArmorLayer. */
    private void func_188361_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityEquipmentSlot slot) {
        ItemStack stack = entity.func_184582_a(slot);
        if (!(stack.func_77973_b() instanceof ItemArmor)) return;
        ItemArmor armor = (ItemArmor) stack.func_77973_b();
        if (armor.func_185083_B_() != slot) return;
        T model = getArmorModelHook(entity, stack, slot, func_188360_a(slot));
        model.func_178686_a(field_177190_a.func_177087_b());
        // Minecraft's also calls setLivingAnimations on the model before this; the stub skips it.
        func_188359_a(model, slot);
        field_177190_a.func_110776_a(getArmorResource(entity, stack, slot, null));
        // Only one plain pass: Minecraft's tints dyed armour with the item's colour and draws a
        // second pass with the "overlay" texture, then the enchantment glint on stacks that have
        // an effect.
        model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /** getModelFromSlot. */
    public T func_188360_a(EntityEquipmentSlot slot) { return func_188363_b(slot) ? field_177189_c : field_177186_d; }

    private boolean func_188363_b(EntityEquipmentSlot slot) { return slot == EntityEquipmentSlot.LEGS; }

    /** Forge: lets the item supply its own model. */
    protected T getArmorModelHook(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, T model) { return model; }

    /** Forge: "domain:textures/models/armor/<material>_layer_<1|2>[_type].png", unless the item names its own. */
    public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EntityEquipmentSlot slot, String type) {
        ItemArmor item = (ItemArmor) stack.func_77973_b();
        String texture = item.func_82812_d().func_179242_c();
        String domain = "minecraft";
        int idx = texture.indexOf(':');
        if (idx != -1) { domain = texture.substring(0, idx); texture = texture.substring(idx + 1); }
        String path = String.format("%s:textures/models/armor/%s_layer_%d%s.png", domain, texture, func_188363_b(slot) ? 2 : 1, type == null ? "" : "_" + type);
        String custom = item.getArmorTexture(stack, entity, slot, type);
        // Builds a new ResourceLocation on each call; Forge caches them by path string in a static
        // map.
        return new ResourceLocation(custom != null ? custom : path);
    }
}
