// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.creativetab;

public class CreativeTabs {

    public static final CreativeTabs field_78028_d = new CreativeTabs(); // REDSTONE
}
