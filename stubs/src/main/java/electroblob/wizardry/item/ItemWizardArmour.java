// Stand-in for Wizardry's ItemWizardArmour: wizard armour of an armour class (its armour material) and
// an element; it stores mana as its durability (full mana = undamaged), as wizard armour does.
package electroblob.wizardry.item;

import electroblob.wizardry.constants.Element;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public class ItemWizardArmour extends ItemArmor implements IManaStoringItem {
    public enum ArmourClass {
        // Durability factors, armour points and enchantability are a guess (cloth robes, plated battlemage armour).
        WIZARD("silk", 15, new int[]{2, 4, 5, 2}, 15, 0.0F),
        SAGE("sage", 15, new int[]{2, 4, 5, 2}, 15, 0.0F),
        /**
         * Wizardry's ArmourClass also has WARLOCK, which this stub leaves out.
         */
        BATTLEMAGE("battlemage", 20, new int[]{3, 6, 8, 3}, 15, 1.0F);

        public final ArmorMaterial material;

        ArmourClass(String name, int durability, int[] reduction, int enchantability, float toughness) {
            this.material = EnumHelper.addArmorMaterial("WIZARD_" + name.toUpperCase(), "ebwizardry:" + name, durability, reduction,
                    enchantability, ArmorMaterial.LEATHER.func_185017_b(), toughness);
        }
    }

    public final ArmourClass armourClass;
    public final Element element;

    public ItemWizardArmour(ArmourClass armourClass, EntityEquipmentSlot slot, Element element) {
        super(armourClass.material, 1, slot);
        this.armourClass = armourClass;
        this.element = element;
    }

    @Override public int getMana(ItemStack stack) { return getManaCapacity(stack) - stack.func_77952_i(); }
    @Override public void setMana(ItemStack stack, int mana) { stack.func_77964_b(getManaCapacity(stack) - mana); }
    @Override public int getManaCapacity(ItemStack stack) { return stack.func_77958_k(); }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return "ebwizardry:textures/armour/" + armourClass.name().toLowerCase() + (element == null ? "" : "_" + element.getName()) + ".png";
    }

    @Override
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped _default) {
        return null;
    }
}
