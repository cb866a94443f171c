/*
 * Delivers a letter from the sender to another player named in the message. The server looks up
 * the receiver by name. If found, both players get a chat notice and the receiver gets an
 * EyeItems.Wire stack named after the sender, with the text stored under the message key. The
 * stack is dropped at the receiver when the inventory call fails. A name that finds no player only
 * sends the sender an offline notice.
 */
package com.bellebex.eyemod.network;

import com.bellebex.eyemod.init.EyeItems;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessageMail extends MessageBase<MessageMail> {

    String msg = "";
    String reciever = "";

    public MessageMail() {
    }

    public MessageMail(String msg, String reciever) {
        this.msg = msg;
        this.reciever = reciever;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        msg = ByteBufUtils.readUTF8String(buf);
        reciever = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, msg);
        ByteBufUtils.writeUTF8String(buf, reciever);
    }

    @Override
    public void handleClientSide(MessageMail message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageMail message, EntityPlayer player) {
        // A name that matches no connected player yields null, which takes the offline branch
        // below.
        EntityPlayerMP rPlayer = player.func_184102_h().func_184103_al().func_152612_a(message.reciever);
        if (rPlayer != null) {
            rPlayer.func_146105_b(new TextComponentString("You recived a message from: " + player.getDisplayNameString() + "! "));
            player.func_146105_b(new TextComponentString("Sended your message to: " + rPlayer.getDisplayNameString() + "!"));
            ItemStack stack = new ItemStack(EyeItems.Wire);
            // Worked example: a sender shown as Steve produces the item name "From: Steve".
            stack.func_151001_c("From: " + player.getDisplayNameString());
            stack.func_77978_p().func_74778_a("message", message.msg);
            if (!rPlayer.field_71071_by.func_70441_a(stack)) {
                // This drop passes true as its last argument, unlike the drops in MessageGiveItem.
                rPlayer.func_146097_a(stack, false, true);
            }
        } else {
            player.func_146105_b(new TextComponentString("This player is offline..."));
        }
    }
}
