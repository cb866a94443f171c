// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

/** Nothing is rendered here. */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {

    public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage) {
    }
}
