// Stand-in for Minecraft's EntityPlayerMP: the server's player, with a connection that keeps the
// packets sent to it.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    public final MinecraftServer field_71133_b;
    public final net.minecraft.server.management.PlayerInteractionManager field_71134_c;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) { super(world, profile); this.field_71133_b = server;
        field_71134_c = new net.minecraft.server.management.PlayerInteractionManager(world); field_71134_c.field_73090_b = this; }
    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }
    /**
     * Messages are only kept in the handler's list, not sent as a chat packet as on a real server.
     */
    @Override public void func_145747_a(net.minecraft.util.text.ITextComponent message) { field_71135_a.messages.add(message); }
}
