// Stand-in for Minecraft's EnumRarity.
package net.minecraft.item;

/**
 * Unlike Minecraft, the constants carry no text colour or rarity name.
 */
public enum EnumRarity { COMMON, UNCOMMON, RARE, EPIC }
