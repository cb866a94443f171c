/*
 * Changes the item in one inventory slot of the sender. Each constructor fixes a selector and the
 * fields it needs: 0 renames, 1 enchants and 2 changes damage. All five fields are serialized in
 * one fixed order whichever form is used. On the server, a slot other than the held one is
 * accepted only from the OP phone. Each case skips an empty slot, and unknown selectors do
 * nothing.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;

//Creates this message with info about changing items
public class MessageItemInfo extends MessageBase<MessageItemInfo> {

    public MessageItemInfo() {
    }
    
    /**
     * Inventory index the change applies to. handleServerSide compares it with the held-slot
     * index.
     */
    int slot= 0;
    String name = "";
    int selected = 0;
    /**
     * Holds the enchantment id for selector 1 but the damage amount for selector 2.
     */
    int eid = 0;
    int elvl = 0;
    
    public MessageItemInfo(int slot,String name) {
        this.selected = 0;
        this.slot = slot;
        this.name = name;
    }
    
    public MessageItemInfo(int slot,int enchantid,int enchantlvl) {
    this.selected = 1;
    this.slot = slot;
    this.eid = enchantid;
    this.elvl = enchantlvl;
    }
    
    /**
     * Leaves name empty and elvl 0, so only slot and eid carry meaning for this form.
     */
    public MessageItemInfo(int slot,int dmg) {
    this.selected = 2;
        this.slot = slot;
        this.eid = dmg;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.slot = buf.readInt();
        this.name = ByteBufUtils.readUTF8String(buf);
        this.selected = buf.readInt();
        this.eid = buf.readInt();
        this.elvl = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.slot);
        ByteBufUtils.writeUTF8String(buf, this.name);
        buf.writeInt(this.selected);
        buf.writeInt(this.eid);
        buf.writeInt(this.elvl);
    }

    @Override
    public void handleClientSide(MessageItemInfo message, EntityPlayer player) {
    }

    @Override
    public void handleServerSide(MessageItemInfo message, EntityPlayer player) {
        // Settings renames and wear damage the held phone; other slots are the Inventory app's, an OP app
        if (message.slot != player.field_71071_by.field_70461_c && !isOP(player)) {
            return;
        }
    
        switch (message.selected) {
    
        case 0:
            if (player.field_71071_by.func_70301_a(message.slot) != null) {
                System.out.println("test");
                player.field_71071_by.func_70301_a(message.slot).func_151001_c(message.name);
            }
            break;
        case 1:
            if (player.field_71071_by.func_70301_a(message.slot) != null) {
                // eid is resolved through Enchantment's static lookup and applied at level elvl to
                // the stack in the slot itself.
                player.field_71071_by.func_70301_a(message.slot).func_77966_a(Enchantment.func_185262_c(message.eid), message.elvl);
            }
            break;
        case 2:
            if (player.field_71071_by.func_70301_a(message.slot) == null) {
                break;
            }
            // A nonzero eid is added to the value read from the stack and written back. For
            // example, 10 with eid 5 becomes 15, and with eid -5 becomes 5. An eid of 0 instead
            // writes 0.
            if(message.eid != 0) {
                player.field_71071_by.func_70301_a(message.slot).func_77964_b(player.field_71071_by.func_70301_a(message.slot).func_77952_i() + message.eid);
                break;
            }
            player.field_71071_by.func_70301_a(message.slot).func_77964_b(0);
            break;
        default:
    
            break;
        }
    }
}
