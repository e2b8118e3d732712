// Stand-in for Minecraft's TextFormatting: the section-sign codes the mod writes.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), DARK_GRAY('8'), BLUE('9'), RED('c'), ITALIC('o');

    private final char code;
    TextFormatting(char code) { this.code = code; }
    @Override public String toString() { return "\u00a7" + code; }
}
