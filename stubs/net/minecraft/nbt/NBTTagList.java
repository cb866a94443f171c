// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tagList = new ArrayList<NBTBase>();

    @Override
    public byte getId() {
        return 9;
    }

    public int func_150303_d() {
        return tagList.isEmpty() ? 0 : tagList.get(0).getId();
    }

    /**
     * Takes any tag, whereas the game's list drops, with a logged warning, an end tag or one whose
     * type differs from its element type.
     */
    public void func_74742_a(NBTBase tag) {
        tagList.add(tag);
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public NBTBase func_179238_g(int i) {
        return tagList.get(i);
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public NBTTagList copy() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tagList) {
            copy.tagList.add(tag.copy());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).tagList.equals(tagList);
    }

    @Override
    public int hashCode() {
        return tagList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("[");
        for (NBTBase tag : tagList) {
            s.append(s.length() > 1 ? "," : "").append(tag);
        }
        return s.append(']').toString();
    }
}
