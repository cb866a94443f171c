/*
 * Three buttons send MessagePlayer. Add XP uses the one-int form with the number from the field.
 * Heal and Kill use the (0, boolean) form, with false for Heal and true for Kill. draw reads
 * health, maximum health and level from the client player.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.network.MessagePlayer;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Adds experience levels, heals or kills the player (MessagePlayer), and shows health and level.
 */
public class AppLife extends App {

    public AppLife(EntityPlayer player, World world) {
        super(player, world, "Life");
        help = "Add XP adds the levels¶in the field.";
    }

    @Override
    public void inGui(int sx, int sy) {
        textfields.add(new GuiTextField(0, field_146289_q, sx + 12, sy + 45, 78, 14));
        // The level count starts at 1.
        textfields.get(0).func_146180_a("1");
        field_146292_n.add(new EyeButton(0, sx + 94, sy + 44, 48, 16, "Add XP", 0xFF63DB70));
        field_146292_n.add(new EyeButton(1, sx + 12, sy + 66, 130, 16, "Heal", 0xFF63DB70));
        field_146292_n.add(new EyeButton(2, sx + 12, sy + 84, 130, 16, "Kill", 0xFFFF4737));
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // The field text goes through toInt, and there is no check for zero or negative
                // counts before sending.
                NetworkHandler.sendToServer(new MessagePlayer(toInt(textfields.get(0).func_146179_b())));
                break;
            case 1:
                NetworkHandler.sendToServer(new MessagePlayer(0, false));
                break;
            case 2:
                NetworkHandler.sendToServer(new MessagePlayer(0, true));
                break;
        }
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        // Read again on every draw, so the box follows the player's current health and level.
        drawSquareText(sx + 12, sy + 6, 130, 30, 0xFFFF4737, "Health: " + player.func_110143_aJ() + "/" + player.func_110138_aP() + "¶Level: " + player.field_71068_ca, true);
    }
}
