/*
 * Note entry that stores a name and text in info and draws only the name as the row.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;

public class SlotNotes extends ListSlot{

	public SlotNotes(String name, String msg) {
		info = new String[]{name, msg};
	}

	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, info[0], x+4, y+2, 0xFFFFFFFF);
	}
	
}
