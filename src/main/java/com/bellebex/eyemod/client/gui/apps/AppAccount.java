/*
 * Sells priced inventory items for in-game money. inGui lists each non-null inventory slot whose
 * Money.priceItem is positive, and draw shows the "money" balance and the Money.sellPrice of the
 * selected stack. The sell button asks the server to delete that slot, mails a receipt, sends the
 * raised balance and then refreshes.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.Money;
import com.bellebex.eyemod.client.gui.listslots.SlotItem;
import com.bellebex.eyemod.network.MessageDeleteItem;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class AppAccount extends App{

    EyeList items;

    public AppAccount(EntityPlayer player, World world) {
        super(player, world, "Account");
        this.help = "Sell diamond/gold/emerald ¶items for ingame money¶to buy apps";
    }

    @Override
    public void inGui(int sx, int sy) {
        items = new EyeList(this, sx + 12, sy + 34,130,3,24);
        eyeguis.add(items);

        // Loops over slot indices up to func_70302_i_(). The index is kept in SlotItem so the sale
        // can later delete exactly that slot.
        for(int i=0;i < player.field_71071_by.func_70302_i_();i++) {
            if(player.field_71071_by.func_70301_a(i)!=null) {
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                if(Money.priceItem(stack) > 0) {
                    items.addSlot(new SlotItem(i, stack));
                }
            }
        }
        this.field_146292_n.add(new EyeButton(0, sx + this.backWidth / 2 - 66, sy + 142, 130, 16, "Sell selected Item", -699064));
    }

    @Override
    public void draw(int x, int y,float ticks, int sx, int sy) {
        int money = player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("money");
        this.drawSquareText(sx + 12, sy+6,130,24,-357514, "Money: "+money+",-", true);

        // Stays 0 when nothing is selected or the selected slot has no stack.
        int value = 0;
        if(items.getSelectedSlot()!=null) {
            if(((SlotItem)items.getSelectedSlot()).stack != null) {
                value = Money.sellPrice(((SlotItem)items.getSelectedSlot()).stack);
            }
        }
        this.drawSquareText(sx + 12, sy + 112,130,24,-669058, "Value: "+value+",-", true);
    }

    @Override
    public void action(GuiButton button) {
        switch(button.field_146127_k) {
            case 0:
                if(items.getSelectedSlot()!=null) {
                    if(((SlotItem)items.getSelectedSlot()).stack != null) {
                        int value = Money.sellPrice(((SlotItem)items.getSelectedSlot()).stack);
                        ItemStack stack = ((SlotItem)items.getSelectedSlot()).stack;
                        int slot = ((SlotItem)items.getSelectedSlot()).slot;
                        // Only a non-negative slot index is sent for deletion; the mail and the
                        // balance update below are sent either way.
                        if (slot>=0) {
                            NetworkHandler.sendToServer(new MessageDeleteItem(slot));
                        }
                        systemMail("EyeStore", "Transaction", "Hello "+this.getOwner()+",¶¶You have recently sold:¶'"+stack.func_82833_r()+" ("+stack.field_77994_a+")'¶We have transferred ¶'"+value+"' dollar to your ¶account.¶¶EyeStore.");
                        // The new balance is computed on the client as the locally read "money"
                        // plus the sale value, e.g. 120 + 30 sends 150.
                        NetworkHandler.sendToServer(new MessageNBT("money", player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("money")+value));
                    }
                }
                this.refresh();
                break;
        }
    }
}
