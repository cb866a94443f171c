// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.nbt;

import java.util.Arrays;

/** The game's byte (1), short (2), int (3), long (4), float (5), double (6), string (8) and int array (11) tags in one class. */
public class NBTTagValue extends NBTBase {

    private static final String SUFFIX = " bs Lfd";
    final byte id;
    final Object value;

    public NBTTagValue(int id, Object value) {
        this.id = (byte) id;
        this.value = value;
    }

    @Override
    public byte getId() {
        return id;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagValue(id, value instanceof int[] ? ((int[]) value).clone() : value);
    }

    Number number() {
        return value instanceof Number ? (Number) value : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagValue && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        if (id == 8) {
            return quote((String) value);
        }
        if (id == 11) {
            return Arrays.toString((int[]) value).replace(" ", "").replace("[", "[I;");
        }
        return value + SUFFIX.substring(id, id + 1).trim();
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
