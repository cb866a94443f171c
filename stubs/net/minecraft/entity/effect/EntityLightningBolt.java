// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {

    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        // effectOnly is ignored, while the game's bolt can set fires.
        func_70107_b(x, y, z);
    }
}
