// Stand-in for Minecraft's IMob (marks hostile mobs).
package net.minecraft.entity.monster;

public interface IMob { }
