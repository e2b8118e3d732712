// Stand-in for Minecraft's NetHandlerPlayServer: keeps what would be sent to the client.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public final List<Packet<?>> sent = new ArrayList<>();
    public final List<ITextComponent> messages = new ArrayList<>();
    public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }
    public void func_147359_a(Packet<?> packet) { sent.add(packet); }
}
