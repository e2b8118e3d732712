// Stand-in for Minecraft's Packet.
package net.minecraft.network;

/**
 * Declares none of the game's read, write or process methods.
 */
public interface Packet<T> { }
