// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.util;

public interface ITickable {

    void func_73660_a();
}
