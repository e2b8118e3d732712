// Stand-in for Minecraft's ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
    String func_150254_d();
    default String getFormattedText() { return func_150254_d(); }
    default String getUnformattedText() { return func_150260_c(); }
}
