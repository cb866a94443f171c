/*
 * Mail list entry that stores sender, subject, message and recipient in info, in that order; only
 * the subject and sender are drawn.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;

public class SlotMail extends ListSlot{
	
	public SlotMail(String from, String subject, String msg, String to) {
		info = new String[]{from, subject, msg, to};
	}
	
	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, info[1], x+4, y+2, 0xFFFFFFFF);
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, "From: "+info[0], x+4, y+14, 0xFF707070);
	}

}
