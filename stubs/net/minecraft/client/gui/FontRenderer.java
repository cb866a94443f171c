// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.gui;

/** Every character is 6 pixels wide. */
public class FontRenderer {

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_78263_a(char c) {
        return 6;
    }
}
