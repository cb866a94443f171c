// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A mob: it dies once its health is 0. */
public abstract class EntityLiving extends EntityLivingBase {

    public EntityLiving(World world) {
        super(world);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (func_110143_aJ() <= 0.0F) {
            // The game waits 20 death ticks first.
            func_70106_y();
        }
    }
}
