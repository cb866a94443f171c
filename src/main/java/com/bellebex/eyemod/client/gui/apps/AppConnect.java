/*
 * Base for apps that need a connection. It sets connection to true and runs connectedAction only
 * while hasWifi() is true. Otherwise it draws the no_connection texture and "Not connected!" over
 * the app.
 */
package com.bellebex.eyemod.client.gui.apps;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class AppConnect extends App{

    public AppConnect(EntityPlayer player, World world, String name) {
        super(player, world, name);
        connection = true;
    }

    @Override
    public void inGui(int sx, int sy) {
    }

    @Override
    public void action(GuiButton button) {
        if(hasWifi()) {
            connectedAction(button);
        }
    }

    /**
     * Subclasses override this instead of action to get the hasWifi() gate; by default it does
     * nothing.
     */
    public void connectedAction(GuiButton button) {
    }

    @Override
    public void drawForeground(int sx,int sy) {
        if(!hasWifi()) {
            field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/no_connection.png"));
            this.func_73729_b(sx, sy, 0, 0, backWidth, backHeight);
            this.func_73732_a(field_146289_q, "Not connected!", sx + this.backWidth / 2, 132, -1);
        }
    }
}
