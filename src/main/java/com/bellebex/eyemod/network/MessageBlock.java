/*
 * Asks the server to act on one block position, given as three ints plus a flag and serialized in
 * that order. The server handler runs only while the OP phone is held. With the flag set, it
 * writes the block state already found at the position back to that position. With the flag clear,
 * it passes just the position to a second world call.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class MessageBlock extends MessageBase<MessageBlock> {

    int x;
    int y;
    int z;
    boolean replace;

    public MessageBlock() {
    }

    public MessageBlock(int x, int y, int z, boolean replace) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.replace = replace;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        replace = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeBoolean(replace);
    }

    @Override
    public void handleClientSide(MessageBlock message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageBlock message, EntityPlayer player) {
        // Returns before touching the world unless the held item is the OP phone. The base handler
        // has already required some EyePhone.
        if (!isOP(player)) {
            return;
        }
        // Both branches rebuild the same BlockPos from the three message ints. A flagged message
        // returns here, so the unflagged call below never runs for it.
        if (message.replace) {
            player.field_70170_p.func_175656_a(new BlockPos(message.x, message.y, message.z), player.field_70170_p.func_180495_p(new BlockPos(message.x, message.y, message.z)));
            return;
        }
        player.field_70170_p.func_175698_g(new BlockPos(message.x, message.y, message.z));
    }

}
