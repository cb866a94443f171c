// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

    public ScaledResolution(Minecraft mc) {
    }

    public int func_78325_e() {
        // This is fixed at 2; the game derives it from the window size and settings.
        return 2;
    }
}
