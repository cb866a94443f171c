/*
 * Lists the contacts stored on the held stack and adds new ones typed into a text field. inGui
 * fills the list only when hasWifi() is true. The Add button sends the extended '-'-joined string
 * to the server and then refreshes.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotContact;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppContacts extends AppConnect {

    public EyeList contactList;

    public AppContacts(EntityPlayer player, World world) {
        super(player, world,"Contacts");
    }

    @Override
    public void inGui(int sx, int sy) {

        contactList = new EyeList(this, sx + this.backWidth / 2 - 65, sy + 28, 130,6,24);

        if(hasWifi()) {
            for(String name : this.getContacts()) {
                // Skips empty and null pieces, such as those left by a leading or doubled '-'.
                if(name != null && !name.isEmpty()) {
                    contactList.addSlot(new SlotContact(name));
                }
            }
        }

        textfields.add(new GuiTextField(0, this.field_146289_q,sx + this.backWidth / 2 - 64, sy + 9, 96, 14));

        field_146292_n.add(new EyeButton(0,sx + this.backWidth / 2 + 34, sy + 8, 30, 16, "Add", -11652301));

        eyeguis.add(contactList);
    }

    /**
     * Overrides action directly, so the Add button works without the hasWifi() gate in
     * AppConnect.action.
     */
    @Override
    public void action(GuiButton button) {
        switch(button.field_146127_k) {
        case 0:
            this.addContact(textfields.get(0).func_146179_b());
            this.refresh(5);
            break;
        }

    }

    public void addContact(String c) {
        String cc = this.player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("contacts");
        if(cc!=null) {
            // Appends using the same '-' separator that getContacts splits on; e.g. "a-b" plus "c"
            // sends "a-b-c".
            NetworkHandler.sendToServer(new MessageNBT("contacts", cc+"-"+c));
        }else {
            NetworkHandler.sendToServer(new MessageNBT("contacts", cc));
        }

    }
}
