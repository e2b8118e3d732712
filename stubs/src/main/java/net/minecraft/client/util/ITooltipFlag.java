// Stand-in for Minecraft's ITooltipFlag: whether tooltips are advanced (the stand-in's are normal).
package net.minecraft.client.util;

public interface ITooltipFlag {
    /**
     * Lacks ADVANCED and isAdvanced.
     */
    enum TooltipFlags implements ITooltipFlag { NORMAL }
}
