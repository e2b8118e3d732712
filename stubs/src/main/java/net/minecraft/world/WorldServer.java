// Stand-in for Minecraft's WorldServer: a server world; particles are recorded.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public WorldServer(MinecraftServer server, WorldProvider provider) { super(server, provider, false); }
    /** addScheduledTask: the server runs it at its next tick. */
    public void func_152344_a(Runnable task) { func_73046_m().func_152344_a(task); }
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double ox, double oy, double oz, double speed, int... params) { effects.add("particle " + type); }
}
