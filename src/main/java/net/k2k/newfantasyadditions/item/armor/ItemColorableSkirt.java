package net.k2k.newfantasyadditions.item.armor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The dyeable leather skirt. ClientProxy tints layer 1 of the item with func_82814_b.
 */
public class ItemColorableSkirt extends BaseSkirtItem {

    public ItemColorableSkirt(ArmorMaterial material, String textureName) {
        super(material, textureName);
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
}
