// Stand-in for Minecraft's EnumCreatureAttribute.
package net.minecraft.entity;

public enum EnumCreatureAttribute { UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER }
