/*
 * Shared base for phone apps. It keeps an app name and a connection flag, and offers helpers over
 * the held stack's compound (keys "locations", "location_*", "contacts", "money", "owner") and
 * over the client's NetworkPlayerInfo list. Player lookups go through getPlayerFromUsername, which
 * picks a world lookup on the client side and the server's player list otherwise. getState,
 * getPlayerWithEyephone and getPlayers build on it and skip null results. removeMoney and
 * systemMail never write the compound themselves; they send MessageNBT to the server.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.GuiEyePad;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public abstract class App extends GuiEyePad {

    String name;
    public boolean connection = false;

    public App(EntityPlayer player,World world, String name) {
        super(player, world);
        this.name = name;
    }

    /**
     * Reads "locations" as a '-'-separated list of keys and returns the int array stored under
     * "location_"+key for each, in the same order. For example, "home-mine" yields the arrays at
     * location_home and location_mine, and a string with no '-' yields one entry.
     */
    public List<int[]> getLocations(String location) {
        String s = (player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("locations"));
        List<int[]> list = new ArrayList<int[]>();
        String[] locs = s.split("-");
        for(int i =0 ;i<locs.length;i++) {
            list.add(player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("location_"+locs[i]));
        }
        return list;
    }

    public String[] getContacts() {
        String contacts = player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("contacts");
        if(contacts == null) return null;
        if(contacts.contains("-")) {
            return contacts.split("-");
        }else {
            return new String[] {contacts};
        }
    }

    public int getMoney() {
        return player.field_71071_by.func_70448_g().func_77978_p().func_74762_e("money");
    }

    /**
     * Returns false and sends nothing when the balance is at or below a non-negative price, so a
     * balance of exactly 50 cannot pay 50. Otherwise it sends money-price as the new balance and
     * returns true. A negative price skips the check. The local compound is not changed here.
     */
    public boolean removeMoney(int price) {
        int money = getMoney();
        if ((money <= price) && (price >= 0)) return false;
        NetworkHandler.sendToServer(new MessageNBT("money", money-price));
        return true;
    }

    public boolean hasMoney(int price) {
        int money = getMoney();
        if ((money <= price) && (price >= 0)) return false;
        return true;
    }

    public boolean isOnline(String player) {
        Collection<NetworkPlayerInfo> InfoMap = Minecraft.func_71410_x().func_147114_u().func_175106_d();
        for(NetworkPlayerInfo networkplayerinfo : InfoMap) {
            if(networkplayerinfo.func_178845_a().getName().equals(player)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 1 if a listed player's held stack has "owner" equal to the argument, 2 if the
     * argument is itself a listed name, and 0 otherwise. Both tests run per entry in list order
     * and the first hit returns, so a name match on an earlier entry gives 2 even when a later
     * player carries a stack owned by that name.
     */
    public int getState(String player) {
        Collection<NetworkPlayerInfo> InfoMap = Minecraft.func_71410_x().func_147114_u().func_175106_d();
        for(NetworkPlayerInfo networkplayerinfo : InfoMap) {
            String username = networkplayerinfo.func_178845_a().getName();
            EntityPlayer splayer = getPlayerFromUsername(username);
            if ((splayer != null) && (splayer.field_71071_by.func_70448_g().func_77942_o())) {
                if (splayer.field_71071_by.func_70448_g().func_77978_p().func_74779_i("owner").equals(player)) {
                    return 1; // With EyePhone
                }
            }
            if(username.equals(player)) {
                return 2; // Online
            }
        }
        return 0; // Offline
    }

    /**
     * On both sides this player's own name returns the player directly. Other names go to the
     * lookup on player.field_70170_p on the client side, and to the server's player list
     * otherwise. Callers here treat null as not found.
     */
    public EntityPlayer getPlayerFromUsername(String username) {
        if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
            if(this.player.func_70005_c_().equals(username)) {
                return player;
            }else {
                return player.field_70170_p.func_72924_a(username);
            }
        }
        if(this.player.func_70005_c_().equals(username)) {
            return player;
        }
        return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(username);
    }

    public EntityPlayer getPlayerWithEyephone(String owner) {
        Collection<NetworkPlayerInfo> InfoMap = Minecraft.func_71410_x().func_147114_u().func_175106_d();
        for(NetworkPlayerInfo networkplayerinfo : InfoMap) {
            String username = networkplayerinfo.func_178845_a().getName();
            EntityPlayer splayer = getPlayerFromUsername(username);
            if (splayer != null) {
                if (splayer.field_71071_by.func_70448_g().func_77942_o()) {
                    if (splayer.field_71071_by.func_70448_g().func_77978_p().func_74779_i("owner").equals(owner)) {
                        return splayer; // With EyePhone
                    }
                }
            }
        }
        return null;
    }

    /**
     * Null names and names that resolve to no player are dropped, so the result can be shorter
     * than the list.
     */
    public List<EntityPlayer> getPlayers() {
        List<EntityPlayer> players = new ArrayList<EntityPlayer>();
        Collection<NetworkPlayerInfo> InfoMap = Minecraft.func_71410_x().func_147114_u().func_175106_d();
        for(NetworkPlayerInfo networkplayerinfo : InfoMap) {
            String username = networkplayerinfo.func_178845_a().getName();
            if (username != null) {
                EntityPlayer plr = getPlayerFromUsername(username);
                if(plr != null) {
                    players.add(plr);
                }
            }
        }
        return players;
    }

    public String getOwner() {
        return player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("owner");
    }

    /**
     * Joins from, subject, message and from again with '±', so the sender appears first and last,
     * and sends the result under "mail" with this player's name.
     */
    public void systemMail(String from,String subject,String message) {
        NetworkHandler.sendToServer(new MessageNBT("mail", from+"±"+subject+"±"+message+"±"+from, this.player.func_70005_c_(),true));
    }
}
