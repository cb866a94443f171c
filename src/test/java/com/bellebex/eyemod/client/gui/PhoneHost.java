package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertNotNull;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;

/**
 * Runs the mod in the console host, as the game would, and acts as the player: every step is a host
 * command (give, use, click, type, key, tick...). Positions are taken from the open screen's widgets.
 */
public abstract class PhoneHost {

    protected Main host;

    @Before
    public void startHost() throws Exception {
        // A new host per test, so each test starts with a fresh world and a fresh player.
        host = new Main("com.bellebex.eyemod.client.EyeMod");
    }

    protected String run(String... commands) throws Exception {
        // Collects what every command printed, in order, so tests can look for chat lines in the
        // result.
        StringBuilder out = new StringBuilder();
        for (String command : commands) {
            out.append(host.run(command));
        }
        return out.toString();
    }

    protected GuiScreen screen() {
        return host.mc.field_71462_r;
    }

    protected ItemStack held() {
        return host.player().field_71071_by.func_70448_g();
    }

    protected NBTTagCompound phone() {
        return held().func_77978_p();
    }

    /** The second player that tests let join. */
    protected EntityPlayerMP steve() {
        return host.server.func_184103_al().func_152612_a("Steve");
    }

    protected NBTTagCompound stevesPhone() {
        return steve().field_71071_by.func_70448_g().func_77978_p();
    }

    /** Gives a new phone (the OP one when op) with these apps installed, opens it and opens the app. */
    protected GuiEyePad openApp(boolean op, int app) throws Exception {
        // The first use sets the phone up, and phone() is null before it, so the app list can only
        // be written afterwards.
        run("give eyemod:" + (op ? "eyephone_op" : "eyephone"), "use");
        // Keeps the default apps and adds the one under test, so home has a button with that app's
        // id.
        phone().func_74778_a("apps", "0-1-2-3-4-19-20-" + app);
        run("use");
        click(app);
        return (GuiEyePad) screen();
    }

    /** Clicks the button with this id (an Integer) or label (a String) and returns what the click printed. */
    protected String click(Object idOrLabel) throws Exception {
        for (GuiButton b : screen().buttons()) {
            if (idOrLabel.equals(b.field_146127_k) || idOrLabel.equals(b.field_146126_j)) {
                // Clicks the centre: x plus half the width, y plus half the height.
                return run("click " + (b.field_146128_h + b.field_146120_f / 2) + " " + (b.field_146129_i + b.field_146121_g / 2));
            }
        }
        throw new AssertionError("No button " + idOrLabel + " on " + host.screen());
    }

    /** Clicks the text field, deletes what it holds and types the text. */
    protected void fill(int field, String text) throws Exception {
        GuiTextField f = ((GuiEyePad) screen()).textfields.get(field);
        assertNotNull(f);
        // Two pixels in from the top-left corner lands inside the field.
        run("click " + (f.field_146209_f + 2) + " " + (f.field_146210_g + 2));
        // One key 14 per character already in the field; an empty field gets none.
        for (int i = f.func_146179_b().length(); i > 0; i--) {
            run("key 14");
        }
        run("type " + text);
    }

    /** Clicks into the multi-line field and types the lines, Return between them. */
    protected void fill(EyeTextfield field, String... lines) throws Exception {
        run("click " + (field.x + 2) + " " + (field.y + 2));
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                run("key 28");
            }
            run("type " + lines[i]);
        }
    }

    protected void select(EyeList list, int row) throws Exception {
        // Rows are slotheight + 1 apart, so row 2 with slotheight 10 is clicked at y + 24.
        run("click " + (list.x + 4) + " " + (list.y + row * (list.slotheight + 1) + 2));
    }
}
