// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package org.lwjgl.input;

/**
 * The mouse as the host sets it: a position in window pixels (origin bottom left; the 854x480 window
 * is GUI scale 2) and the current event's button (-1 none), state and wheel delta.
 */
public class Mouse {

    private static int x, y, eventButton = -1, eventDWheel;
    private static boolean eventButtonState;

    /** Moves the mouse to a GUI position on a screen of the given GUI height. */
    public static void setGuiPosition(int guiX, int guiY, int guiHeight) {
        x = guiX * 2;
        y = (guiHeight - guiY) * 2;
    }

    public static void setEvent(int button, boolean state, int dWheel) {
        eventButton = button;
        eventButtonState = state;
        eventDWheel = dWheel;
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    /**
     * This gives the current position, whereas LWJGL gives the position at the time of the event.
     */
    public static int getEventX() {
        return x;
    }

    public static int getEventY() {
        return y;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }
}
