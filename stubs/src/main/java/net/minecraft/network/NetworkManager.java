// Stand-in for Minecraft's NetworkManager (only passed to tile entity data callbacks).
package net.minecraft.network;

public class NetworkManager { }
