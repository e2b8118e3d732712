// Stand-in for Minecraft's DataSerializer (only the type matters here).
package net.minecraft.network.datasync;

public interface DataSerializer<T> { }
