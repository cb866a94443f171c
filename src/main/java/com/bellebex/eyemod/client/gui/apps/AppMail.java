/*
 * Shows one of two screens, chosen by compose: a mail list with a read-only view, or the To,
 * Subject and body inputs. The list is parsed from the phone's "mail" string. Delete writes the
 * remaining slots back through MessageNBT, and Send sends MessageMsg with getOwner() and returns
 * to the list. Button presses arrive through connectedAction, not action.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.EyeTextfield;
import com.bellebex.eyemod.client.gui.ListSlot;
import com.bellebex.eyemod.client.gui.listslots.SlotMail;
import com.bellebex.eyemod.network.MessageMsg;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Mail through the linked server block. Lists the phone's "mail" (to±subject±msg±from entries joined
 * by …) and shows the selected one; New switches to To, Subject and a body, and Send hands the mail to
 * the server block, which delivers it when the receiver holds their EyePhone.
 */
public class AppMail extends AppConnect {

    /**
     * Chooses which widgets inGui builds and what draw shows. list and view are only set when the
     * list screen has been built.
     */
    boolean compose = false;
    EyeList list;
    EyeTextfield view;
    EyeTextfield body;

    public AppMail(EntityPlayer player, World world) {
        super(player, world, "Mail");
        help = "Mail goes through¶your server block. It¶arrives when the¶receiver holds their¶EyePhone.";
    }

    @Override
    public void inGui(int sx, int sy) {
        if (compose) {
            textfields.add(new GuiTextField(0, field_146289_q, sx + 12, sy + 16, 130, 14));
            textfields.add(new GuiTextField(1, field_146289_q, sx + 12, sy + 44, 130, 14));
            body = new EyeTextfield(2, field_146289_q, sx + 12, sy + 72, 130, 8, false);
            eyeguis.add(body);
            field_146292_n.add(new EyeButton(2, sx + 12, sy + 164, 64, 16, "Send", 0xFF4684EC));
            field_146292_n.add(new EyeButton(3, sx + 78, sy + 164, 64, 16, "Back", 0xFF4684EC));
            return;
        }
        list = new EyeList(this, sx + 12, sy + 6, 130, 3, 24);
        // Each entry is stored as to±subject±msg±from, but slots are built as (from, subject, msg,
        // to). Example: "t±s±m±f" gives info = [f, s, m, t], so info[0] is the sender and info[3]
        // the receiver.
        for (String mail : player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("mail").split("…")) {
            String[] info = mail.split("±");
            // Entries with fewer than four parts are skipped. This includes the single empty
            // string that an empty "mail" value splits into. Parts after the fourth are ignored.
            if (info.length >= 4) {
                list.addSlot(new SlotMail(info[3], info[1], info[2], info[0]));
            }
        }
        eyeguis.add(list);
        view = new EyeTextfield(1, field_146289_q, sx + 12, sy + 86, 130, 7, true);
        eyeguis.add(view);
        field_146292_n.add(new EyeButton(0, sx + 12, sy + 164, 64, 16, "Delete", 0xFF4684EC));
        field_146292_n.add(new EyeButton(1, sx + 78, sy + 164, 64, 16, "New", 0xFF4684EC));
    }

    @Override
    public void connectedAction(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                if (list.getSelectedSlot() != null) {
                    // The slot is removed first, then the remaining slots are written in the
                    // stored order to±subject±msg±from, so the string keeps the layout it was read
                    // with.
                    list.deleteSelectedSlot();
                    List<String> mails = new ArrayList<String>();
                    for (ListSlot slot : list.slots) {
                        mails.add(slot.info[3] + "±" + slot.info[1] + "±" + slot.info[2] + "±" + slot.info[0]);
                    }
                    // Replaces the whole mail string. With no mail left, String.join sends an
                    // empty string.
                    NetworkHandler.sendToServer(new MessageNBT("mail", String.join("…", mails)));
                }
                break;
            case 1:
            case 3:
                // New (id 1) sets compose and Back (id 3) clears it. compose must be set before
                // func_73866_w_ runs, because inGui picks the widgets from it.
                compose = button.field_146127_k == 1;
                this.func_73866_w_();
                break;
            case 2:
                // Sends the receiver, subject, body and owner name; the fields are not checked for
                // empty text here.
                NetworkHandler.sendToServer(new MessageMsg(textfields.get(0).func_146179_b(), textfields.get(1).func_146179_b(), body.text, getOwner()));
                compose = false;
                this.func_73866_w_();
                break;
        }
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        if (compose) {
            func_73731_b(field_146289_q, "To:", sx + 12, sy + 6, 0xFFFFFFFF);
            func_73731_b(field_146289_q, "Subject:", sx + 12, sy + 34, 0xFFFFFFFF);
            func_73731_b(field_146289_q, "Message:", sx + 12, sy + 62, 0xFFFFFFFF);
            return;
        }
        ListSlot mail = list.getSelectedSlot();
        // Runs on each list-mode draw, so the view follows the selection. It shows From, the
        // subject, a blank line and then the message.
        view.text = mail == null ? "No mail" : "From: " + mail.info[0] + "¶" + mail.info[1] + "¶¶" + mail.info[2];
    }
}
