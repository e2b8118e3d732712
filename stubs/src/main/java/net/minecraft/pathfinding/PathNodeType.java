// Stand-in for Minecraft's PathNodeType: the node kind the mod names. Nothing path-finds here, so no
// path costs are kept.
package net.minecraft.pathfinding;

public enum PathNodeType { WATER }
