// Stand-in for Minecraft's WorldServer: a server world; particles are recorded.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public WorldServer(MinecraftServer server, WorldProvider provider) { super(server, provider, false); }
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double ox, double oy, double oz, double speed, int... params) { effects.add("particle " + type); }
}
