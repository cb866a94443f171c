/*
 * Sets up a paint panel and a colour pad. update copies the pad's r, g and b into the panel's
 * brush colour. Clear fills every panel pixel with opaque white.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeColorpad;
import com.bellebex.eyemod.client.gui.EyePaintPanel;

import java.awt.Color;
import java.util.Arrays;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Paints on a 32x32 panel with the colour mixed on the pad.
 */
public class AppPaint extends App {

    EyePaintPanel panel;
    EyeColorpad pad;

    public AppPaint(EntityPlayer player, World world) {
        super(player, world, "Paint");
        help = "Hold the left button¶to paint.¶Wheel on the picture:¶brush size.¶Wheel on the colours:¶red, green, blue.";
    }

    @Override
    public void inGui(int sx, int sy) {
        panel = new EyePaintPanel(sx + 12, sy + 6, 4, 32, 32);
        pad = new EyeColorpad(sx + 12, sy + 140, 130, 30);
        eyeguis.add(panel);
        eyeguis.add(pad);
        field_146292_n.add(new EyeButton(0, sx + 12, sy + 176, 130, 16, "Clear", 0xFF7F7F7F));
    }

    @Override
    public void update() {
        // java.awt.Color(r, g, b) gives an opaque ARGB int with alpha 255. Each component must be
        // within 0 to 255, or the constructor throws IllegalArgumentException.
        panel.color = new Color(pad.r, pad.g, pad.b).getRGB();
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // Overwrites the panel's pixel array in place with 0xFFFFFFFF, which is opaque
                // white.
                Arrays.fill(panel.pixels, 0xFFFFFFFF);
                break;
        }
    }
}
