// Stand-in for Minecraft's IProjectile.
package net.minecraft.entity;

public interface IProjectile { void func_70186_c(double x, double y, double z, float velocity, float inaccuracy); }
