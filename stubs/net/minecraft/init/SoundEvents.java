// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {

    public static final SoundEvent field_187683_d = new SoundEvent(new ResourceLocation("block.anvil.fall"));
    public static final SoundEvent field_187689_f = new SoundEvent(new ResourceLocation("block.anvil.land"));
}
