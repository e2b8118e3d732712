// Stand-in for FML's IMessageHandler: what a side does with a message it receives (a reply, or null for none).
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
