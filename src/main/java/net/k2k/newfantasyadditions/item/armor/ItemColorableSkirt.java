/*
 * Adds no behaviour of its own: the constructor hands the material and texture name unchanged to
 * BaseSkirtItem.
 */
package net.k2k.newfantasyadditions.item.armor;

/**
 * The dyeable leather skirt. ClientProxy tints layer 1 of the item with the dyed colour that
 * ItemArmor.func_82814_b reads from the stack (leather's default when undyed).
 */
public class ItemColorableSkirt extends BaseSkirtItem {

    public ItemColorableSkirt(ArmorMaterial material, String textureName) {
        super(material, textureName);
    }
}
