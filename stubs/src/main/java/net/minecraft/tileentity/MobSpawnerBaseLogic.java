// Stand-in for Minecraft's MobSpawnerBaseLogic (no spawner blocks here; the type of a spawn's spawner).
package net.minecraft.tileentity;

public abstract class MobSpawnerBaseLogic { }
