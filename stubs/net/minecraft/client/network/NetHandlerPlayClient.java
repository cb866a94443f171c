// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayClient {

    /** The tab list: the players who joined, as the server tells the client; here all of them are in the client's one world. */
    public Collection<NetworkPlayerInfo> func_175106_d() {
        List<NetworkPlayerInfo> list = new ArrayList<NetworkPlayerInfo>();
        for (Entity entity : Minecraft.func_71410_x().field_71441_e.func_72910_y()) {
            if (entity instanceof EntityPlayer) {
                list.add(new NetworkPlayerInfo(((EntityPlayer) entity).func_146103_bH()));
            }
        }
        return list;
    }
}
