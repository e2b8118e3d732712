// Stand-in for Forge's LivingEquipmentChangeEvent: posted when an equipment slot's stack changes.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class LivingEquipmentChangeEvent extends LivingEvent {
    /**
     * The slot and both stacks are ignored, unlike Forge.
     */
    public LivingEquipmentChangeEvent(EntityLivingBase entity, EntityEquipmentSlot slot, ItemStack from, ItemStack to) { super(entity); }
}
