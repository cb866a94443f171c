/*
 * Shows whether the held device has Wi-Fi and which server block it is linked to, reading the
 * server's x/y/z from the "server" int array in the held item's NBT. It also offers a Disconnect
 * button. Changes go to the server as network messages, and the only direct client-side change is
 * clearing the found server's owner field.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.network.MessageBlock;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppServer extends App {

    public AppServer(EntityPlayer player, World world) {
        super(player, world, "Server");
        help = "Wifi:¶1) Create/find a serverblock.¶2) Right click with on the server.";
    }

    @Override
    public void inGui(int sx, int sy) {
        field_146292_n.add(new EyeButton(0, sx + backWidth / 2 - 66, sy + 26, 130, 16, "Disconnect", 0xFFFF4737));
    }

    @Override
    public void action(GuiButton button) {
        // Every action stops here when getServer() finds no server, so Disconnect sends nothing
        // without one.
        TileEntityServer server = getServer();
        if (server == null) {
            return;
        }
        switch (button.field_146127_k) {
            case 0:
                // This clears the owner on the client-side tile entity object; the messages below
                // carry the change to the server.
                server.owner = null;
                NetworkHandler.sendToServer(new MessageNBT("server"));
                int[] s = null;
                // The coordinates come from the held stack's NBT. s stays null when the "server"
                // key is absent, and then no block message is sent.
                if (player.field_71071_by.func_70448_g().func_77978_p().func_74764_b("server")) {
                    s = player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("server");
                }
                if (s != null) {
                    // The stored array is read as x, y, z, and the flag is true here and false in
                    // the other case below.
                    NetworkHandler.sendToServer(new MessageBlock(s[0], s[1], s[2], true));
                }
                NetworkHandler.sendToServer(new MessageNBT("server"));
                break;
            case 2:
                s = null;
                if (player.field_71071_by.func_70448_g().func_77978_p().func_74764_b("server")) {
                    s = player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("server");
                }
                if (s != null) {
                    NetworkHandler.sendToServer(new MessageBlock(s[0], s[1], s[2], false));
                }
                NetworkHandler.sendToServer(new MessageNBT("server"));
                break;
        }
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        // The status is green with "Connected" when hasWifi() is true, and red with "Not
        // Connected" otherwise.
        int ccon = !hasWifi() ? 0xFFFF4737 : 0xFF3BC34B;
        String scon = hasWifi() ? "Connected" : "Not Connected";
        drawSquareText(sx + backWidth / 2 - 66, sy + 8, 130, 16, ccon, scon, true);

        drawSquareText(sx + backWidth / 2 - 66, sy + 56, 130, 16, 0xFF0080FF, "Server:", true);

        int[] s = null;
        if (player.field_71071_by.func_70448_g().func_77978_p().func_74764_b("server")) {
            s = player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("server");
        }
        String server = "None";
        if (s != null) {
            // The coordinates are shown as x/y/z, for example "120/64/-35", and "None" is shown
            // when nothing is stored.
            server = s[0] + "/" + s[1] + "/" + s[2];
        }
        drawSquareText(sx + backWidth / 2 - 66, sy + 74, 130, 16, 0xFF0080FF, server, true);
        if (getServer() != null) {
            // This is the distance from the server block to the player's truncated position,
            // rounded and shown against 50, for example "12/50".
            String distance = Math.round(getServer().func_174877_v().func_185332_f((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v)) + "/50";
            drawSquareText(sx + backWidth / 2 - 66, sy + 94, 130, 16, 0xFF0080FF, "Distance:", true);
            drawSquareText(sx + backWidth / 2 - 66, sy + 112, 130, 16, 0xFF0080FF, distance, true);
        }
    }

}
