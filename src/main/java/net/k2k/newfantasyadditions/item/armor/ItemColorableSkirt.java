package net.k2k.newfantasyadditions.item.armor;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The dyeable leather skirt. ClientProxy tints the item with func_82814_b, and the worn skirt is
 * tinted by the armor layer from the same value.
 */
public class ItemColorableSkirt extends BaseSkirtItem {

    private final String textureName;

    public ItemColorableSkirt(ArmorMaterial material, String textureName) {
        super(material, textureName);
        this.textureName = textureName;
    }

    /**
     * The dyed colour stored under display/color, or the default leather colour 10511680
     * (0xA06540) when the stack has none, as for vanilla leather armour.
     */
    public int func_82814_b(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_74764_b("display")) {
            NBTTagCompound display = tag.func_74775_l("display");
            if (display.func_74764_b("color"))
                return display.func_74762_e("color");
        }
        return 10511680;
    }

    /**
     * The armor layer draws the tinted texture first and then the "overlay" texture untinted, so
     * the overlay must be its own file ("leather_skirt_2_overlay.png") or it hides the dye.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        if ("overlay".equals(type))
            return "new_fantasy_additions:textures/models/armor/" + textureName + "_2_overlay.png";
        return super.getArmorTexture(stack, entity, slot, type);
    }
}
