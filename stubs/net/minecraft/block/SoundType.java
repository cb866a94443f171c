// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.block;

public class SoundType {

    public static final SoundType field_185851_d = new SoundType(); // STONE
    public static final SoundType field_185853_f = new SoundType(); // GLASS
    public static final SoundType field_185858_k = new SoundType(); // ANVIL
}
