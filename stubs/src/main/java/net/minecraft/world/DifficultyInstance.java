// Stand-in for Minecraft's DifficultyInstance (only handed to onInitialSpawn; nothing reads it).
package net.minecraft.world;

public class DifficultyInstance { }
