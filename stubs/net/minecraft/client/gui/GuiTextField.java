// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Focus on click, typing at the end, Back deletes, 32 characters at most. */
public class GuiTextField extends Gui {

    private final int id;
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;
    private int cursorCounter;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!isFocused) {
            return false;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            if (text.length() < maxStringLength) {
                text += typedChar;
            }
            return true;
        }
        return false;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        // The mouse button is ignored and focus always follows the hit test here, while Minecraft
        // changes focus only when the field may lose it and also moves the cursor to the clicked
        // character.
        isFocused = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
    }

    public boolean func_146206_l() {
        return isFocused;
    }

    public void func_146195_b(boolean focused) {
        isFocused = focused;
    }

    public void func_146178_a() {
        cursorCounter++;
    }

    public void func_146194_f() {
        Minecraft.func_71410_x().frame.add("field " + field_146209_f + "," + field_146210_g + " " + field_146218_h + "x" + field_146219_i + " [" + text + "]" + (isFocused ? " focused" : ""));
    }
}
