// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

/** Every player here: the client's own player and the server's are one object. */
public class EntityPlayerMP extends EntityPlayer {

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }
}
