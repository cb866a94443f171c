// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NetHandlerPlayClient {

    /** The tab list: the players who joined the server. */
    public Collection<NetworkPlayerInfo> func_175106_d() {
        List<NetworkPlayerInfo> list = new ArrayList<NetworkPlayerInfo>();
        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            list.add(new NetworkPlayerInfo(player.func_146103_bH()));
        }
        return list;
    }
}
