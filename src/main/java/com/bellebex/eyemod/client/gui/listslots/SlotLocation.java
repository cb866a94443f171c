/*
 * Location list entry that holds a name and its coordinates as text.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;

public class SlotLocation extends ListSlot{
	
	String name;
	String loc;
	
	public SlotLocation(String name, int[] loc){
		this.name = name;
		// Coordinates are joined as x/y/z, so {10,64,-5} gives "10/64/-5". Fewer than three values
		// show "0/0/0".
		this.loc = loc.length >= 3 ? loc[0]+"/"+loc[1]+"/"+loc[2] : "0/0/0";
		info = new String[]{this.name,this.loc};
	}
	
	@Override
	public void draw(int x, int y, int slotwidth, int slotheight){
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, name, x+4, y+2, 0xFFFFFFFF);
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, "Coords: "+loc, x+4, y+14, 0xFF707070);
	}
	
}
