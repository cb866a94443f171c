/*
 * Message entry that keeps the sender and text both in fields and in info, drawing the text above
 * the sender.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;

public class SlotMessage extends ListSlot{
	
	String player;
	String message;
	
	public SlotMessage(String player, String message) {
		// info[0] is the sender and info[1] the text.
		info = new String[]{player, message};
		this.player = player;
		this.message = message;
	}

	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, message, x+4, y+2, 0xFFFFFFFF);
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, "From: "+player, x+4, y+14, 0xFF707070);
	}
	
}
