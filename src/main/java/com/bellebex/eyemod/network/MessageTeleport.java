/*
 * Moves an online player, named by target, to a block position, but only when the sender is an
 * operator. The target name is sent first, then x, y, z, and fromBytes reads them back in that
 * order. The client-side handler does nothing.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessageTeleport extends MessageBase<MessageTeleport> {

    String target = "";
    int x;
    int y;
    int z;

    public MessageTeleport() {
    }

    public MessageTeleport(String target, int x, int y, int z) {
        this.target = target;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        target = ByteBufUtils.readUTF8String(buf);
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, target);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    @Override
    public void handleClientSide(MessageTeleport message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageTeleport message, EntityPlayer player) {
        if (!isOP(player)) {
            return;
        }
        // Looks the name up in the server's player list, which yields null when no player by that
        // name is online.
        EntityPlayerMP target = player.func_184102_h().func_184103_al().func_152612_a(message.target);
        if (target != null) {
            // With no matching player nothing moves; the test sending "Nobody" checks that both
            // players stay put.
            target.func_70634_a(message.x, message.y, message.z);
        }
    }
}
