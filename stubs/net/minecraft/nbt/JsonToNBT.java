// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.nbt;

import java.io.IOException;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.IntArrayBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.kyori.adventure.nbt.NumberBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

/** Reads the {key:value,...} text with adventure-nbt's TagStringIO and turns its tags into this host's. */
public class JsonToNBT {

    public static NBTTagCompound func_180713_a(String json) throws NBTException {
        try {
            return (NBTTagCompound) convert(TagStringIO.get().asCompound(json));
        } catch (IOException e) {
            throw new NBTException(e.getMessage());
        }
    }

    private static NBTBase convert(BinaryTag tag) throws NBTException {
        int id = tag.type().id();
        if (tag instanceof CompoundBinaryTag) {
            NBTTagCompound compound = new NBTTagCompound();
            for (Map.Entry<String, ? extends BinaryTag> e : (CompoundBinaryTag) tag) {
                compound.func_74782_a(e.getKey(), convert(e.getValue()));
            }
            return compound;
        }
        if (tag instanceof ListBinaryTag) {
            NBTTagList list = new NBTTagList();
            for (BinaryTag element : (ListBinaryTag) tag) {
                list.func_74742_a(convert(element));
            }
            return list;
        }
        if (tag instanceof StringBinaryTag) {
            // Strings, int arrays and numbers all become one NBTTagValue carrying the type id,
            // instead of the game's separate NBTTagString, NBTTagIntArray and number tag classes.
            return new NBTTagValue(8, ((StringBinaryTag) tag).value());
        }
        if (tag instanceof IntArrayBinaryTag) {
            return new NBTTagValue(11, ((IntArrayBinaryTag) tag).value());
        }
        if (tag instanceof NumberBinaryTag && id <= 6) {
            NumberBinaryTag n = (NumberBinaryTag) tag;
            Object[] values = {null, n.byteValue(), n.shortValue(), n.intValue(), n.longValue(), n.floatValue(), n.doubleValue()};
            return new NBTTagValue(id, values[id]);
        }
        throw new NBTException("Unsupported tag type " + id);
    }
}
