// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package org.lwjgl.opengl;

/** No GL context: nothing is drawn. */
public class GL11 {

    /**
     * This ignores the colour, unlike LWJGL, which sets the current GL colour.
     */
    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
