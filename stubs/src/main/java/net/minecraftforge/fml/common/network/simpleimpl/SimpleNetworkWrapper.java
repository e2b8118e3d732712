// Stand-in for FML's SimpleNetworkWrapper: a mod's channel. A message sent to the server is written to a buffer
// after its discriminator, read back into a new message of the class registered for that discriminator and handed
// to the handler registered for the server, with the connection of the client's player (the stand-in's one player
// is the client's and the server's). The server handles it as it arrives, on what would be its network thread.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> serverMessages = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<>();

    /**
     * The channel name is ignored.
     */
    public SimpleNetworkWrapper(String channelName) { }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        discriminators.put(message, discriminator);
        // A client-side registration builds no handler, so messages sent to the client are never
        // handled. Forge's wrapper also has sendTo and sendToAll, which are missing here.
        if (side != Side.SERVER) return;
        serverMessages.put(discriminator, message);
        serverHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) newInstance(handler));
    }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readByte();
        IMessage received = newInstance(serverMessages.get(discriminator));
        received.fromBytes(buf);
        EntityPlayerMP sender = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
        // The handler's reply is dropped; Forge sends a non-null reply back to the client.
        serverHandlers.get(discriminator).onMessage(received, new MessageContext(sender.field_71135_a, Side.SERVER));
    }

    private static <T> T newInstance(Class<T> c) {
        try {
            return c.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(c.getName() + " needs a public no-argument constructor", e);
        }
    }
}
