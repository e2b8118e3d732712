/*
 * Wizardry armour base whose armor attribute value comes from a protection array indexed by slot,
 * and which can render a custom biped model from ArmorModelRegistry. getAttributeModifiers
 * replaces the inherited armor modifier only for the field_77881_a slot. getArmorModel follows the
 * same stand-wrapping and per-slot visibility rules as BaseArmorItem, but falls back to the
 * ItemWizardArmour model instead of _default.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.item.ItemWizardArmour;

import java.util.UUID;

import net.k2k.newfantasyadditions.model.ModelArmorStandFixed;
import net.k2k.newfantasyadditions.util.ArmorModelRegistry;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BaseMagicArmorItem extends ItemWizardArmour {

	/**
	 * One fixed UUID per slot index 0 to 3. Keeping them fixed lets a modifier added for a slot
	 * replace the earlier one instead of stacking with it.
	 */
	final protected static UUID[] ARMOR_MODIFIERS = new UUID[]{
			UUID.fromString("2866e085-48ba-446f-a5fc-2d121176c9b1"),
			UUID.fromString("9d913527-9708-452c-9abb-88eec742b99c"),
			UUID.fromString("7ea421fe-0b9d-477b-92e9-4c800dc2b343"),
			UUID.fromString("1b41f49f-50c5-4166-99c2-7a1c3242fee2")};

	/**
	 * Indexed by slot.func_188454_b(), the same index used for ARMOR_MODIFIERS, so it needs an
	 * entry at the index of the item's own slot.
	 */
	protected int[] protection;

	public BaseMagicArmorItem (ItemWizardArmour.ArmourClass armourClass, EntityEquipmentSlot armourType, Element element,
							   int[] protection) {
		super(armourClass, armourType, element);
		this.protection = protection;
	}

	@Override
	public Multimap <String, AttributeModifier> getAttributeModifiers (EntityEquipmentSlot slot, ItemStack stack) {
		Multimap <String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
		// Only the slot stored in field_77881_a is changed. Every other slot returns the inherited
		// map untouched.
		if (slot == (field_77881_a)) {
			// Removing first drops any armor modifier the parent added, so the map holds exactly
			// one armor entry for this slot.
			multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
			// Operation 0 adds the value as is. For example, slot index 2 uses ARMOR_MODIFIERS[2]
			// with protection[2] as the amount.
			multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(),
					new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier",
							this.protection[slot.func_188454_b()], 0));
		}
		return multimap;
	}

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack stack, EntityEquipmentSlot armorSlot,
                                    ModelBiped _default) {
        ModelBiped model = ArmorModelRegistry.getArmorModel(this);

        if (model != null) {
			// The stand model shares its parts with the registered model, so it shows what the
			// last non-stand call made visible.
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
            // These writes change the registered model in place, so the values below must be
            // rewritten on every call.
            model.field_78117_n = entityLiving.func_70093_af();
            model.field_78093_q = entityLiving.func_184218_aH();
            model.field_78091_s = entityLiving.func_70631_g_();

			model.field_187076_m = _default.field_187076_m;
			model.field_187075_l = _default.field_187075_l;

            boolean isHelmet = armorSlot == EntityEquipmentSlot.HEAD;
            boolean isChestplate = armorSlot == EntityEquipmentSlot.CHEST;
            boolean isLeggings = armorSlot == EntityEquipmentSlot.LEGS;
            boolean isBoots = armorSlot == EntityEquipmentSlot.FEET;

            model.field_78116_c.field_78806_j = isHelmet;
            model.field_178720_f.field_78806_j = isHelmet;
            model.field_78115_e.field_78806_j = isChestplate;
            model.field_178723_h.field_78806_j = isChestplate;
            model.field_178724_i.field_78806_j = isChestplate;
            model.field_178721_j.field_78806_j = isLeggings || isBoots;
            model.field_178722_k.field_78806_j = isLeggings || isBoots;

            return model;
        }

        // With no registered model, ItemWizardArmour decides the model instead of _default being
        // returned directly.
        return super.getArmorModel(entityLiving, stack, armorSlot, _default);
    }

    /**
     * Adds one modifier without removing existing entries, so calling it twice for the same name
     * and UUID keeps both.
     */
    protected void addAttribute (Multimap <String, AttributeModifier> map, String attributeName, UUID uuid, String name, double amount, int operation) {
        map.put(attributeName, new AttributeModifier(uuid, name, amount, operation));
    }
}
