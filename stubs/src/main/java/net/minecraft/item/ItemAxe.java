// Stand-in for Minecraft's ItemAxe: a tool of class "axe".
package net.minecraft.item;

import java.util.Collections;

public class ItemAxe extends ItemTool {
    /**
     * No effective blocks here; vanilla's axe lists wooden ones.
     */
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) { super(material, Collections.emptySet()); this.field_77865_bY = damage; this.field_185065_c = speed; }
}
