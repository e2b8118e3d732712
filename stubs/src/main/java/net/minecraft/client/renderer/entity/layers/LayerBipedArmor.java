// Stand-in for Minecraft's LayerBipedArmor: biped armour models (0.5 for leggings, 1.0 for the rest)
// showing only the parts of the slot drawn, and Forge's getArmorModel hook.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class LayerBipedArmor extends LayerArmorBase<ModelBiped> {
    public LayerBipedArmor(RenderLivingBase<?> renderer) { super(renderer); }

    @Override
    protected void func_177177_a() {
        this.field_177189_c = new ModelBiped(0.5F);
        this.field_177186_d = new ModelBiped(1.0F);
    }

    @Override
    protected void func_188359_a(ModelBiped model, EntityEquipmentSlot slot) {
        func_177194_a(model);
        switch (slot) {
            case HEAD:
                model.field_78116_c.field_78806_j = true;
                model.field_178720_f.field_78806_j = true;
                break;
            case CHEST:
                model.field_78115_e.field_78806_j = true;
                model.field_178723_h.field_78806_j = true;
                model.field_178724_i.field_78806_j = true;
                break;
            case LEGS:
                model.field_78115_e.field_78806_j = true;
                model.field_178721_j.field_78806_j = true;
                model.field_178722_k.field_78806_j = true;
                break;
            case FEET:
                model.field_178721_j.field_78806_j = true;
                model.field_178722_k.field_78806_j = true;
                break;
            default:
                break;
        }
    }

    /** setModelVisible: hides every part. */
    protected void func_177194_a(ModelBiped model) { model.func_178719_a(false); }

    /** Forge's ForgeHooksClient.getArmorModel: the item's model, or the layer's when it gives none. */
    @Override
    protected ModelBiped getArmorModelHook(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped model) {
        // Forge asks any Item for its armour model; this cast throws a ClassCastException when the
        // stack's item is not an ItemArmor.
        ModelBiped custom = ((ItemArmor) stack.func_77973_b()).getArmorModel(entity, stack, slot, model);
        return custom == null ? model : custom;
    }
}
