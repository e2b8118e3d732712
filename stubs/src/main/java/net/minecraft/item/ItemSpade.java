// Stand-in for Minecraft's ItemSpade (shovel): a tool of class "shovel".
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.state.IBlockState;

public class ItemSpade extends ItemTool {
    /**
     * No grass-path making on use, unlike vanilla.
     */
    public ItemSpade(Item.ToolMaterial material) { super(1.5F, -3.0F, material, Collections.emptySet()); }
    @Override public boolean func_150897_b(IBlockState state) { return state.func_177230_c() == net.minecraft.init.Blocks.field_150431_aC || state.func_177230_c() == net.minecraft.init.Blocks.field_150433_aE; }
}
