/*
 * Abstract list row that holds string and int data and is drawn at a position given the mouse
 * coordinates.
 */
package com.bellebex.eyemod.client.gui;

import net.minecraft.client.gui.Gui;

public abstract class ListSlot extends Gui{

	public String[] info;
	public int[] data;
	
	public abstract void draw(int x, int y, int mouseX, int mouseY);

}
