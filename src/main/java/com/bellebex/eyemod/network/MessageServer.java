/*
 * Carries a block position and an owner name from the client to the server, where the name is
 * written into the TileEntityServer found at that position. The client-side handler does nothing.
 * fromBytes reads the fields in the same order toBytes writes them: three ints, then a UTF-8
 * string.
 */
package com.bellebex.eyemod.network;

import com.bellebex.eyemod.tileentities.TileEntityServer;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessageServer extends MessageBase<MessageServer> {

    int x;
    int y;
    int z;
    /**
     * Starts as an empty string so toBytes can write it even when the no-argument constructor was
     * used.
     */
    String owner = "";

    public MessageServer() {
    }

    public MessageServer(int x, int y, int z, String owner) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.owner = owner;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        owner = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, owner);
    }

    @Override
    public void handleClientSide(MessageServer message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageServer message, EntityPlayer player) {
        TileEntity te = player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z));
        // If the position holds no block entity or a different kind, the message is dropped
        // without any reply.
        if (te instanceof TileEntityServer) {
            ((TileEntityServer) te).owner = message.owner;
        }
    }
}
