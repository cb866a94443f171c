// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** LWJGL key codes and their names, the keys held down, and the current key event as the host sets them. */
public class Keyboard {

    public static final int KEY_BACK = 14;
    public static final int KEY_E = 18;
    public static final int KEY_RETURN = 28;
    public static final int KEY_UP = 200;
    public static final int KEY_DOWN = 208;

    private static final String[] NAMES = new String[256];
    private static final Set<Integer> down = new HashSet<Integer>();
    private static char eventCharacter;
    private static int eventKey;

    static {
        // Only the codes listed here get a name in this stub, unlike LWJGL, which names every key
        // constant it defines, so other codes give null here.
        String layout = "1 ESCAPE 2 1 3 2 4 3 5 4 6 5 7 6 8 7 9 8 10 9 11 0 12 MINUS 13 EQUALS 14 BACK 15 TAB 16 Q 17 W 18 E 19 R 20 T"
                + " 21 Y 22 U 23 I 24 O 25 P 26 LBRACKET 27 RBRACKET 28 RETURN 29 LCONTROL 30 A 31 S 32 D 33 F 34 G 35 H 36 J"
                + " 37 K 38 L 39 SEMICOLON 40 APOSTROPHE 41 GRAVE 42 LSHIFT 43 BACKSLASH 44 Z 45 X 46 C 47 V 48 B 49 N 50 M"
                + " 51 COMMA 52 PERIOD 53 SLASH 54 RSHIFT 56 LMENU 57 SPACE 58 CAPITAL 59 F1 60 F2 61 F3 62 F4 63 F5 64 F6"
                + " 65 F7 66 F8 67 F9 68 F10 87 F11 88 F12 200 UP 203 LEFT 205 RIGHT 208 DOWN 210 INSERT 211 DELETE";
        String[] parts = layout.split(" ");
        for (int i = 0; i < parts.length; i += 2) {
            NAMES[Integer.parseInt(parts[i])] = parts[i + 1];
        }
        NAMES[0] = "NONE";
    }

    public static String getKeyName(int key) {
        // An out-of-range code gives null in this stub, unlike LWJGL, which indexes its name array
        // directly and throws.
        return key >= 0 && key < NAMES.length ? NAMES[key] : null;
    }

    public static int getKeyIndex(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (name.equals(NAMES[i])) {
                return i;
            }
        }
        return 0;
    }

    /** The key that types this character ("a" is A, " " is SPACE), 0 for none. */
    public static int keyFor(char c) {
        String symbols = "-=[];'`\\,./ ";
        String[] names = {"MINUS", "EQUALS", "LBRACKET", "RBRACKET", "SEMICOLON", "APOSTROPHE", "GRAVE", "BACKSLASH", "COMMA", "PERIOD", "SLASH", "SPACE"};
        int symbol = symbols.indexOf(c);
        return getKeyIndex(symbol >= 0 ? names[symbol] : String.valueOf(Character.toUpperCase(c)));
    }

    /**
     * This stub ignores the argument, unlike LWJGL, which uses it to turn repeated key-down events
     * for a held key on or off.
     */
    public static void enableRepeatEvents(boolean enable) {
    }

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    public static void setKeyDown(int key, boolean pressed) {
        if (pressed) {
            down.add(key);
        } else {
            down.remove(key);
        }
    }

    public static void setEvent(char character, int key) {
        eventCharacter = character;
        eventKey = key;
    }

    public static char getEventCharacter() {
        return eventCharacter;
    }

    public static int getEventKey() {
        return eventKey;
    }
}
