// Stand-in for Minecraft's CreativeTabs: a tab lists the items that name it (or what displayAllRelevantItems gives).
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<>();
    public static final CreativeTabs field_78030_b = vanilla("buildingBlocks");
    public static final CreativeTabs field_78031_c = vanilla("decorations");
    public static final CreativeTabs field_78028_d = vanilla("redstone");
    public static final CreativeTabs field_78026_f = vanilla("misc");
    public static final CreativeTabs field_78027_g = vanilla("search");
    public static final CreativeTabs field_78039_h = vanilla("food");
    public static final CreativeTabs field_78040_i = vanilla("tools");
    public static final CreativeTabs field_78037_j = vanilla("combat");

    /**
     * Ignores the label; Minecraft's stores it and gives the tab the next index.
     */
    public CreativeTabs(String label) { TABS.add(this); }

    private static CreativeTabs vanilla(String label) {
        return new CreativeTabs(label) { @Override public ItemStack func_78016_d() { return ItemStack.field_190927_a; } };
    }

    public abstract ItemStack func_78016_d();
    /**
     * False for every tab, including search, which has a bar in Forge.
     */
    public boolean hasSearchBar() { return false; }
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS) item.func_150895_a(this, items);
    }
}
