/*
 * List entry holding one entity name string, which is drawn as its only line and exposed publicly
 * as entity.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;

public class SlotSpawn extends ListSlot{
	
	public String entity;
	
	public SlotSpawn(String entity) {
		this.entity = entity;
	}

	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, entity, x+2, y+2, 0xFFFFFFFF);
	}

}
