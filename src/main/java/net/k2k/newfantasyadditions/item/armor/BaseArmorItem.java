/*
 * Base class for armor pieces that can be drawn with a custom biped model found in
 * ArmorModelRegistry. When no model is registered for the item, the default model is used. For an
 * armor stand the registered parts are wrapped in a ModelArmorStandFixed. For any other entity the
 * registered model is changed in place: pose flags and two fields are copied from the wearer and
 * from _default, and only the parts for the worn slot are shown.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.model.ModelArmorStandFixed;
import net.k2k.newfantasyadditions.util.ArmorModelRegistry;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BaseArmorItem extends ItemArmor {

    public BaseArmorItem(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        super(materialIn, renderIndexIn, equipmentSlotIn);
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack stack, EntityEquipmentSlot armorSlot,
                                     ModelBiped _default) {
        ModelBiped model = ArmorModelRegistry.getArmorModel(this);

        // A null lookup skips every change below and falls through to returning _default.
        if (model != null) {
			// The new stand model shares the same part objects as the registered model. It
			// therefore keeps whatever visibility flags the last non-stand call set on those
			// parts, and its own pose flags are not updated here.
			if (entityLiving instanceof EntityArmorStand) {
				ModelArmorStandFixed fixedModel = new ModelArmorStandFixed();
				fixedModel.func_178686_a(model);

				// Copy parts
				fixedModel.field_78116_c = model.field_78116_c;
				fixedModel.field_78115_e = model.field_78115_e;
				fixedModel.field_178723_h = model.field_178723_h;
				fixedModel.field_178724_i = model.field_178724_i;
				fixedModel.field_178721_j = model.field_178721_j;
				fixedModel.field_178722_k = model.field_178722_k;
				fixedModel.field_178720_f = model.field_178720_f;

				return fixedModel;
			}
            // These writes change the registered model object itself, so each call overwrites the
            // values left by the previous one.
            model.field_78117_n = entityLiving.func_70093_af();
            model.field_78093_q = entityLiving.func_184218_aH();
            model.field_78091_s = entityLiving.func_70631_g_();

			model.field_187076_m = _default.field_187076_m;
			model.field_187075_l = _default.field_187075_l;

            boolean isHelmet = armorSlot == EntityEquipmentSlot.HEAD;
            boolean isChestplate = armorSlot == EntityEquipmentSlot.CHEST;
            boolean isLeggings = armorSlot == EntityEquipmentSlot.LEGS;
            boolean isBoots = armorSlot == EntityEquipmentSlot.FEET;

            // Visibility must be set on every call because the parts are shared. HEAD shows two
            // head parts, CHEST shows the body and both arms, and LEGS or FEET both show the two
            // leg parts.
            model.field_78116_c.field_78806_j = isHelmet;
            model.field_178720_f.field_78806_j = isHelmet;
            model.field_78115_e.field_78806_j = isChestplate;
            model.field_178723_h.field_78806_j = isChestplate;
            model.field_178724_i.field_78806_j = isChestplate;
            model.field_178721_j.field_78806_j = isLeggings || isBoots;
            model.field_178722_k.field_78806_j = isLeggings || isBoots;

            return model;
        }

        return _default; // fallback to default armor model
    }

}
