// Stand-in for Forge's Side.
package net.minecraftforge.fml.relauncher;

/**
 * No isClient or isServer helpers, unlike Forge.
 */
public enum Side { CLIENT, SERVER }
