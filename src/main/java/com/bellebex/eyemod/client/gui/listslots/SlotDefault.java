/*
 * Single-line list entry that keeps its text in info[0] and an int in data[0], and draws only the
 * text.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;

public class SlotDefault extends ListSlot{

	public SlotDefault(String line, int data) {
		info = new String[]{line};
		this.data = new int[]{data};
	}

	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, info[0], x+4, y+2, 0xFFFFFFFF);
	}
	
}
