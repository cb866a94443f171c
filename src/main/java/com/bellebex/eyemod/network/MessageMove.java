/*
 * Carries three ints, written and read in the order mx, my, mz. The server handler, reached only
 * while an EyePhone is held, adds my and mx to two fields of the sending player.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class MessageMove extends MessageBase<MessageMove> {

    int mx;
    int my;
    int mz;

    public MessageMove() {
    }

    public MessageMove(int mx, int my, int mz) {
        this.mx = mx;
        this.my = my;
        this.mz = mz;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        mx = buf.readInt();
        my = buf.readInt();
        mz = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(mx);
        buf.writeInt(my);
        buf.writeInt(mz);
    }

    @Override
    public void handleClientSide(MessageMove message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageMove message, EntityPlayer player) {
        // Both values are added to the current ones rather than replacing them, so two messages
        // with my 3 add 6 in total.
        player.field_70726_aT += message.my;
        player.field_71109_bG += message.mx;
    }
}
