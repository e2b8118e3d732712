// Stand-in for Minecraft's ITooltipFlag.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();
    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED;
        @Override public boolean func_194127_a() { return this == ADVANCED; }
    }
}
