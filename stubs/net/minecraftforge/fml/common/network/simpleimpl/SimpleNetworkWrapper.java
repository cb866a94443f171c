// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One channel. sendToServer encodes the message with toBytes, decodes a fresh instance with fromBytes
 * and runs the registered handler on the server side for the local (sending) player.
 */
public class SimpleNetworkWrapper {

    public final String name;
    public final Map<Class<?>, IMessageHandler<IMessage, ?>> messages = new LinkedHashMap<Class<?>, IMessageHandler<IMessage, ?>>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            // Ignores discriminator and side, which Forge uses to key messages and pick the
            // handler's side.
            messages.put(type, (IMessageHandler<IMessage, ?>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create the handler " + handler.getName(), e);
        }
    }

    public void sendToServer(IMessage message) {
        IMessageHandler<IMessage, ?> handler = messages.get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException("Message not registered on channel " + name + ": " + message.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        final IMessage decoded;
        try {
            decoded = message.getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        decoded.fromBytes(buf);
        final MessageContext ctx = new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().thePlayer), Side.SERVER);
        FMLCommonHandler.instance().runOnServer(new Runnable() {
            @Override
            public void run() {
                // Runs at once on this thread and drops the reply; Forge handles it on a network
                // thread and sends the reply back.
                handler.onMessage(decoded, ctx);
            }
        });
    }
}
