/*
 * Asks the server to delete one item from the sender's inventory. The target is either the first
 * slot whose stack equals a sent ItemStack or a given slot index. The stack and the int slot are
 * both serialized every time, stack first. A server-side message carrying a stack bypasses the
 * base class's held-EyePhone check but is still scheduled on the server thread. A message without
 * a stack goes through MessageBase.onMessage and so acts only while an EyePhone is held.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MessageDeleteItem extends MessageBase<MessageDeleteItem> {

    /**
     * Set by the ItemStack constructor. The slot constructor leaves it null, and that null selects
     * the slot branch in handleServerSide.
     */
    ItemStack stack;
    int slot;

    public MessageDeleteItem() {
    }

    public MessageDeleteItem(ItemStack s) {
        this.stack = s;
    }

    public MessageDeleteItem(int slot) {
        this.slot = slot;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.stack = ByteBufUtils.readItemStack(buf);
        this.slot = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, stack);
        buf.writeInt(slot);
    }

    // The letter screen sends the held letter itself, so this form is handled without an EyePhone in hand
    @Override
    public MessageDeleteItem onMessage(MessageDeleteItem message, MessageContext ctx) {
        // Only a server-side message with a stack takes this path. Everything else, including
        // receipt on the client, is handed to the base class.
        if (message.stack != null && ctx.side == Side.SERVER) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_184102_h().func_152344_a(() -> handleServerSide(message, player));
            return null;
        }
        return super.onMessage(message, ctx);
    }

    @Override
    public void handleClientSide(MessageDeleteItem message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageDeleteItem message, EntityPlayer player) {
        if (message.stack != null) {
            // The stack arrives as a copy, so the inventory's own stack that equals it is deleted
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                // Scans slots from 0 upward and clears only the first equal stack, so equal stacks
                // in later slots stay. If none matches, nothing is removed.
                if (ItemStack.func_77989_b(player.field_71071_by.func_70301_a(i), message.stack)) {
                    player.field_71071_by.func_70299_a(i, null);
                    break;
                }
            }
        } else {
            // The slot form clears whatever that index holds, without comparing it to anything.
            player.field_71071_by.func_70299_a(message.slot, null);
        }
    }

}
