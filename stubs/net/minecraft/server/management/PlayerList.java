// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

/** The players who joined the integrated server. */
public class PlayerList {

    private final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();

    public List<EntityPlayerMP> func_181057_v() {
        return playerEntityList;
    }

    public void join(EntityPlayerMP player) {
        playerEntityList.add(player);
        player.field_70170_p.func_72838_d(player);
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : playerEntityList) {
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
