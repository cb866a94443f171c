/*
 * Issues a card item for an account on the server. The message carries a player name, a username
 * and a password as three UTF-8 strings, then an int selector, and they are read back in that same
 * order. After the base handler has checked that an EyePhone is held, a selector of 0 builds an
 * EyeItems.Wire stack. Its tag records the three strings and a money entry of 0, and the stack is
 * named after the username and handed to the sending player. The client side does nothing.
 */
package com.bellebex.eyemod.network;

import com.bellebex.eyemod.init.EyeItems;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessageAccount extends MessageBase<MessageAccount> {

    /**
     * Selector for the server action. Both constructors leave it 0, which is the only value
     * handleServerSide acts on.
     */
    int selected = 0;

    String player = "";
    String username = "";
    String password = "";

    public MessageAccount() {
    }

    public MessageAccount(String player, String username, String password) {
        this.player = player;
        this.username = username;
        this.password = password;
        this.selected = 0;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        player = ByteBufUtils.readUTF8String(buf);
        username = ByteBufUtils.readUTF8String(buf);
        password = ByteBufUtils.readUTF8String(buf);
        // The selector is read last to match toBytes. Reordering the fields in one method without
        // the other misreads every field after the change.
        selected = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, player);
        ByteBufUtils.writeUTF8String(buf, username);
        ByteBufUtils.writeUTF8String(buf, password);
        buf.writeInt(selected);
    }

    @Override
    public void handleClientSide(MessageAccount message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageAccount message, EntityPlayer player) {
        if (message.selected == 0) {
            ItemStack card = new ItemStack(EyeItems.Wire);
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74778_a("username", message.username);
            nbt.func_74778_a("password", message.password);
            nbt.func_74778_a("player", message.player);
            nbt.func_74780_a("money", 0);

            card.func_77982_d(nbt);
            // Worked example: the username ann gives the display name "ann' credit card".
            card.func_151001_c(message.username + "' credit card");
            player.func_71019_a(card, true);
        }
    }
}
