/*
 * Rebuilds the help text each time the screen is set up, with the close key name read from the
 * held phone's tag, and draws a window of LINES lines of it next to an EyeScrollbar. inGui creates
 * the scrollbar, so it must run before draw or a mouse press, since both use it.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.Reference;
import com.bellebex.eyemod.client.gui.EyeScrollbar;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

/**
 * The phone's help and about page. The text is longer than the screen: the scrollbar picks the first
 * of the lines shown.
 */
public class AppHelp extends App {

    /**
     * Number of ¶-separated lines visible at once; it is also subtracted from the line count to
     * get the scrollbar's range.
     */
    static final int LINES = 18;
    EyeScrollbar scrollbar;
    String text = "";

    public AppHelp(EntityPlayer player, World world) {
        super(player, world, "Help");
        help = "Scroll with the¶arrows on the right.";
    }

    @Override
    public void inGui(int sx, int sy) {
        // Reads the close key code stored on the phone's tag, and Keyboard.getKeyName turns that
        // code into a key name for the text.
        String key = Keyboard.getKeyName(player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("close_key"));
        text = "EyeOS " + Reference.EYEOS + "¶Credits: " + Reference.CREDITS + "¶¶Right-click with your¶EyePhone to open it.¶Press " + key
                + " (the close¶key, see Settings) or¶the home button to¶close it.¶¶The battery drains¶while the phone is¶open. Put it in a¶charger with redstone¶to charge it, and with¶iron to repair it.¶¶"
                + "Right-click a server¶block with the phone¶to get wifi within 50¶blocks of it. Mail¶and the Store need¶wifi.¶¶Sell items in Account¶and buy new apps in¶the Store.";
        // The scroll range is the line count minus LINES, but never below 1, so text that fits
        // still gets a range of 1. Example: a 30-line text gives 30 - 18 = 12.
        scrollbar = new EyeScrollbar(sx + 134, sy + 6, 188, Math.max(1, text.split("¶").length - LINES));
    }

    @Override
    public void action(GuiButton button) {
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The scrollbar sees the press before the superclass handler does.
        scrollbar.mousePressed(mouseX, mouseY);
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void draw(int x, int y, float ticks, int sx, int sy) {
        func_73734_a(sx + 6, sy + 6, sx + 132, sy + 194, 0x7F000000);
        // Passes the scrollbar value and that value plus LINES as the line bounds, so the window
        // always moves by whole lines.
        string.drawText(sx + 10, sy + 10, text, -1, scrollbar.getValue(), scrollbar.getValue() + LINES);
        scrollbar.draw();
    }
}
