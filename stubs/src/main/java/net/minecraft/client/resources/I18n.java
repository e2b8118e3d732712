// Stand-in for Minecraft's client I18n: the same table as the server one.
package net.minecraft.client.resources;

public class I18n {
    /**
     * Minecraft's reads the client's chosen language.
     */
    public static String func_135052_a(String key, Object... args) { return net.minecraft.util.text.translation.I18n.func_74837_a(key, args); }
}
