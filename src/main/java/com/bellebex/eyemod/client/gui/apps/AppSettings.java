/*
 * Lets the owner rename the held device and change its password, password lock, close key,
 * background and help display. inGui() builds four text fields (name, new password, close key,
 * background) beside six buttons, prefilled from the held stack's name and NBT. action() sends
 * each change to the server as a MessageNBT or MessageItemInfo, and for the two toggles it also
 * updates the button label at once. Each toggle reads the current NBT flag and sends its opposite,
 * so its state follows what is stored on the stack.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.network.MessageItemInfo;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class AppSettings extends App {

    public AppSettings(EntityPlayer player, World world) {
        super(player, world, "Settings");
        help = "";
    }

    @Override
    public void inGui(int sx, int sy) {
        textfields.add(new GuiTextField(0, field_146289_q, sx + backWidth / 2 - 64, sy + 19, 96, 14));
        // The field is prefilled with the stack's current display name.
        textfields.get(0).func_146180_a(player.field_71071_by.func_70448_g().func_82833_r());
        field_146292_n.add(new EyeButton(0, sx + backWidth / 2 + 34, sy + 18, 30, 16, "Set", 0xFF8B9ACD));

        textfields.add(new GuiTextField(1, field_146289_q, sx + backWidth / 2 - 64, sy + 51, 78, 14));
        field_146292_n.add(new EyeButton(1, sx + backWidth / 2 + 16, sy + 50, 48, 16, "Change", 0xFF8B9ACD));

        // The label reflects the stored "has_password" flag, and a missing key reads as false, so
        // the label shows "Off".
        field_146292_n.add(new EyeButton(2, sx + backWidth / 2 - 64, sy + 68, 128, 16, "Password: " + (player.field_71071_by.func_70448_g().func_77978_p().func_74767_n("has_password") ? "On" : "Off"), 0xFF8B9ACD));

        textfields.add(new GuiTextField(2, field_146289_q, sx + backWidth / 2 - 64, sy + 101, 78, 14));
        // The stored key code is shown as its LWJGL key name.
        textfields.get(2).func_146180_a(Keyboard.getKeyName(player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("close_key")));
        field_146292_n.add(new EyeButton(3, sx + backWidth / 2 + 16, sy + 100, 48, 16, "Change", 0xFF8B9ACD));

        textfields.add(new GuiTextField(3, field_146289_q, sx + backWidth / 2 - 64, sy + 133, 78, 14));
        textfields.get(3).func_146180_a(player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("background"));
        field_146292_n.add(new EyeButton(4, sx + backWidth / 2 + 16, sy + 132, 48, 16, "Change", 0xFF8B9ACD));

        field_146292_n.add(new EyeButton(5, sx + backWidth / 2 - 64, sy + 160, 128, 16, "Help: " + (player.field_71071_by.func_70448_g().func_77978_p().func_74767_n("help") ? "On" : "Off"), 0xFF8B9ACD));
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // The stack is renamed locally for immediate display, and the inventory slot index
                // is sent with the new name so the server renames the same slot.
                player.field_71071_by.func_70448_g().func_151001_c(textfields.get(0).func_146179_b());
                NetworkHandler.sendToServer(new MessageItemInfo(player.field_71071_by.field_70461_c, textfields.get(0).func_146179_b()));
                // The field is reloaded from the stack so it shows the name as the stack now
                // reports it.
                textfields.get(0).func_146180_a(player.field_71071_by.func_70448_g().func_82833_r());
                break;
            case 1:
                NetworkHandler.sendToServer(new MessageNBT("password", textfields.get(1).func_146179_b()));
                // A confirmation mail to the owner repeats the new password text.
                systemMail("Eye", "Password", "Hello " + getOwner() + ",¶¶You have recently¶changed your password¶to: '" + textfields.get(1).func_146179_b() + "'¶¶Eye.");
                textfields.get(1).func_146180_a("");
                break;
            case 2:
                if (player.field_71071_by.func_70448_g().func_77978_p().func_74767_n("has_password")) {
                    NetworkHandler.sendToServer(new MessageNBT("has_password", false));
                    // The label is set by position in the button list, index 3, not by button ID.
                    field_146292_n.get(3).field_146126_j = "Password: Off";
                } else {
                    NetworkHandler.sendToServer(new MessageNBT("has_password", true));
                    field_146292_n.get(3).field_146126_j = "Password: On";
                }
                break;
            case 3:
                // The text is upper-cased because LWJGL key names such as "E" or "ESCAPE" are
                // upper case. An unknown name yields LWJGL's KEY_NONE, which is 0.
                NetworkHandler.sendToServer(new MessageNBT("close_key", Keyboard.getKeyIndex(textfields.get(2).func_146179_b().toUpperCase())));
                break;
            case 4:
                NetworkHandler.sendToServer(new MessageNBT("background", textfields.get(3).func_146179_b()));
                break;
            case 5:
                if (player.field_71071_by.func_70448_g().func_77978_p().func_74767_n("help")) {
                    NetworkHandler.sendToServer(new MessageNBT("help", false));
                    // showHelp is set at once so the help display changes without waiting for the
                    // NBT update.
                    this.showHelp = false;
                    field_146292_n.get(6).field_146126_j = "Help: Off";
                } else {
                    NetworkHandler.sendToServer(new MessageNBT("help", true));
                    this.showHelp = true;
                    field_146292_n.get(6).field_146126_j = "Help: On";
                }
                break;
        }
    }

    @Override
    public void draw(int x, int y, float ticks, int sx, int sy) {
        func_73732_a(field_146289_q, "EyePad name:", sx + backWidth / 2, sy + 6, 0xFFFFFFFF);
        func_73732_a(field_146289_q, "New Password:", sx + backWidth / 2, sy + 38, 0xFFFFFFFF);
        func_73732_a(field_146289_q, "Exit EyePad key:", sx + backWidth / 2, sy + 88, 0xFFFFFFFF);
        func_73732_a(field_146289_q, "Background:", sx + backWidth / 2, sy + 120, 0xFFFFFFFF);
    }

}
