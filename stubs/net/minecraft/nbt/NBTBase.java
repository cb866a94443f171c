// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.nbt;

/** A tag: compound (10), list (9) or a value (NBTTagValue). toString gives the JsonToNBT form. */
public abstract class NBTBase {

    public abstract byte getId();

    public abstract NBTBase copy();
}
