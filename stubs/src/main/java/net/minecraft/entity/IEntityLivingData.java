// Stand-in for Minecraft's IEntityLivingData.
package net.minecraft.entity;

public interface IEntityLivingData { }
