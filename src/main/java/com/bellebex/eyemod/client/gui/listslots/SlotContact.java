/*
 * Draws a contact entry with the player's name, an address line built from it, and a small status
 * square. The square's color comes from getState, which scans the client's tab list on every draw.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SlotContact extends ListSlot{

	String player;
	
	public SlotContact(String player){
		this.player = player;
	}
	
	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, player, x+4, y+2, 0xFFFFFFFF);
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, player+"@contacts.example", x+4, y+14, 0xFF707070);
		int color = 0xFF4E3333;
	    int state = getState(player);
	    if(state == 1)
	    	color = 0xFF63DB70;
	    if(state == 2)
	    	color = 0xFFEA9824;
	    // A white border (-1 is opaque white) frames the colored square. For a 24-pixel slot the
	    // border is 10x10 and the fill 8x8.
	    this.func_73734_a(x + (slotwidth - 13), y + 3, x + slotwidth - 3, y + slotheight - 11, -1);
	    this.func_73734_a(x + (slotwidth - 12), y + 4, x + slotwidth - 4, y + slotheight - 12, color);
	}

	// 1: someone holds a device owned by this player, 2: player is online, 0: neither
	public int getState(String player){
		Collection<NetworkPlayerInfo> InfoMap = Minecraft.func_71410_x().func_147114_u().func_175106_d();
		// The first matching entry decides. If A holds no device of their own and is listed before
		// B, who holds A's device, asking for A returns 2 at A's entry without reaching B.
		for (NetworkPlayerInfo networkplayerinfo : InfoMap){
			String username = networkplayerinfo.func_178845_a().getName();
			EntityPlayer splayer = this.getPlayerFromUsername(username);
	    	// A player with no held item, or with an item without NBT, is skipped for state 1. A
	    	// name that does not resolve to a player gives null here.
	    	if(splayer != null && splayer.field_71071_by.func_70448_g() != null && splayer.field_71071_by.func_70448_g().func_77942_o() && splayer.field_71071_by.func_70448_g().func_77978_p().func_74779_i("owner").equals(player)) return 1;
	    	if(username.equals(player)) return 2;
		}
		return 0;
	}

	public EntityPlayer getPlayerFromUsername(String username){
		// On the client the name is looked up in its world, as a remote server has no instance here
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
			return Minecraft.func_71410_x().field_71441_e.func_72924_a(username);
		}
	    return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(username);
	}
}
