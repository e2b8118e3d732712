// Stand-in for Minecraft's DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance { public float func_180168_b() { return 1.5F; } }
