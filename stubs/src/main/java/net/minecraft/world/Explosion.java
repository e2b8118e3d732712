// Stand-in for Minecraft's Explosion (nothing explodes here).
package net.minecraft.world;

public class Explosion { }
