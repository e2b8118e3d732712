// Stand-in for FML's MessageContext: the connection a message came in on, and the side receiving it.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    private final NetHandlerPlayServer netHandler;
    public final Side side;

    public MessageContext(NetHandlerPlayServer netHandler, Side side) { this.netHandler = netHandler; this.side = side; }

    /** The server's connection to the sending player. */
    public NetHandlerPlayServer getServerHandler() { return netHandler; }
}
