/*
 * Two text fields give a receiver and a message, which are sent together as MessageMail with the
 * message first. Afterwards only the message field is emptied. Each setup builds the letter list
 * from inventory stacks of the Wire item whose tag holds a "message" string.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotMessage;
import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.network.MessageMail;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Sends a letter to an online player (MessageMail) and lists the letters in the inventory.
 */
public class AppMessages extends App {

    public AppMessages(EntityPlayer player, World world) {
        super(player, world, "Messages");
        help = "The player gets a¶letter. Right-click a¶letter to read it.";
    }

    @Override
    public void inGui(int sx, int sy) {
        textfields.add(new GuiTextField(0, field_146289_q, sx + 12, sy + 16, 130, 14));
        textfields.add(new GuiTextField(1, field_146289_q, sx + 12, sy + 44, 130, 14));
        field_146292_n.add(new EyeButton(0, sx + 12, sy + 62, 130, 16, "Send", 0xFF63DB70));

        EyeList letters = new EyeList(this, sx + 12, sy + 96, 130, 3, 24);
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            // The tag presence check comes before the tag is read, so stacks without a tag are
            // skipped rather than read.
            if (stack != null && stack.func_77973_b() == EyeItems.Wire && stack.func_77942_o() && stack.func_77978_p().func_74764_b("message")) {
                // The ^ anchor strips "From: " only at the start of the display name; other names
                // are shown unchanged.
                letters.addSlot(new SlotMessage(stack.func_82833_r().replaceFirst("^From: ", ""), stack.func_77978_p().func_74779_i("message")));
            }
        }
        eyeguis.add(letters);
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // Argument order is the message field (1) first, then the receiver field (0).
                NetworkHandler.sendToServer(new MessageMail(textfields.get(1).func_146179_b(), textfields.get(0).func_146179_b()));
                // The receiver is left in place for the next send.
                textfields.get(1).func_146180_a("");
                break;
        }
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        func_73731_b(field_146289_q, "To:", sx + 12, sy + 6, 0xFFFFFFFF);
        func_73731_b(field_146289_q, "Message:", sx + 12, sy + 34, 0xFFFFFFFF);
        func_73731_b(field_146289_q, "Letters:", sx + 12, sy + 86, 0xFFFFFFFF);
    }
}
