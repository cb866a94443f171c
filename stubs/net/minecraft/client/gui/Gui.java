// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Rectangles and textures are not drawn; strings are recorded into the client's frame with their position. */
public class Gui {

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    public void func_175174_a(float x, float y, int u, int v, int width, int height) {
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        Minecraft.func_71410_x().frame.add("text " + x + "," + y + " " + text);
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        func_73731_b(font, text, x - font.func_78256_a(text) / 2, y, color);
    }
}
