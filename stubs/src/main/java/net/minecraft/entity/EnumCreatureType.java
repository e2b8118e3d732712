// Stand-in for Minecraft's EnumCreatureType.
package net.minecraft.entity;

public enum EnumCreatureType { MONSTER, CREATURE, AMBIENT, WATER_CREATURE }
