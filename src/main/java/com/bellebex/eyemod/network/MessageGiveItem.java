/*
 * Gives the sender an ItemStack chosen on the OP phone, carried as a serialized stack plus a drop
 * flag. With the flag clear, the server first offers the stack to the inventory and drops it only
 * when that call reports failure. With the flag set, it drops the stack directly.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessageGiveItem extends MessageBase<MessageGiveItem> {
    
    ItemStack stack;
    boolean drop;
    
    public MessageGiveItem() {
        
    }
    
    public MessageGiveItem(ItemStack stack,boolean drop) {
        this.stack = stack;
        this.drop = drop;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.stack = ByteBufUtils.readItemStack(buf);
        this.drop = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, this.stack);
        buf.writeBoolean(this.drop);
    }

    @Override
    public void handleClientSide(MessageGiveItem message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageGiveItem message, EntityPlayer player) {
        // Non-OP phones stop here, even though the base handler has already accepted any EyePhone.
        if (!isOP(player)) {
            return;
        }
        // Both drop calls pass false for their two extra arguments.
        if (!message.drop) {
        if(!player.field_71071_by.func_70441_a(message.stack)) {
            player.func_146097_a(message.stack, false, false);
        }
        } else {
            player.func_146097_a(message.stack, false, false);
        }
    }
}
