/*
 * Posts a mail entry to a TileEntityServer linked from the held item. The four strings and an int
 * kind are serialized as from, to, msg, subject, kind. That wire order differs from the
 * constructor's argument order of to, subject, msg, from. On the server, the held stack's tag must
 * hold a server int array whose first three values give a block position. Only when a
 * TileEntityServer stands there is addMail called with recipient, subject, text and sender.
 */
package com.bellebex.eyemod.network;

import com.bellebex.eyemod.tileentities.TileEntityServer;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessageMsg extends MessageBase<MessageMsg> {

    String from = "";
    String msg = "";
    String to = "";
    String subject = "";
    /**
     * The four-string constructor leaves it 0, so it is sent as 0 unless set elsewhere.
     */
    int kind = 0;

    public MessageMsg() {
    }

    public MessageMsg(String to, String subject, String msg, String from) {
        this.from = from;
        this.to = to;
        this.msg = msg;
        this.subject = subject;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        from = ByteBufUtils.readUTF8String(buf);
        to = ByteBufUtils.readUTF8String(buf);
        msg = ByteBufUtils.readUTF8String(buf);
        subject = ByteBufUtils.readUTF8String(buf);
        kind = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, from);
        ByteBufUtils.writeUTF8String(buf, to);
        ByteBufUtils.writeUTF8String(buf, msg);
        ByteBufUtils.writeUTF8String(buf, subject);
        buf.writeInt(kind);
    }

    @Override
    public void handleClientSide(MessageMsg message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageMsg message, EntityPlayer player) {
        // A missing held stack, a missing tag, a missing server key or a different tile entity at
        // the position each end the handler without a change.
        if (player.field_71071_by.func_70448_g() != null) {
            ItemStack eyepad = player.field_71071_by.func_70448_g();
            if (eyepad.func_77978_p() != null && eyepad.func_77978_p().func_74764_b("server")) {
                // Worked example: a stored array of 10, 64, -3 addresses the block at x 10, y 64,
                // z -3.
                int coords[] = eyepad.func_77978_p().func_74759_k("server");
                TileEntity te = player.field_70170_p.func_175625_s(new BlockPos(coords[0], coords[1], coords[2]));
                if (te instanceof TileEntityServer) {
                    TileEntityServer server = (TileEntityServer) te;
                    server.addMail(message.to, message.subject, message.msg, message.from);
                }
            }
        }
    }
}
