/*
 * Base class for screen widgets, giving each one empty drawing, input and update hooks that
 * subclasses override as needed.
 */
package com.bellebex.eyemod.client.gui;

import net.minecraft.client.gui.Gui;

public class EyeGui extends Gui {

	EyeString string = new EyeString();
	boolean selected;
	
	public EyeGui() {
		
	}
	
	public void draw(){}

	public void mouseClicked(int mx, int my, int button){}
	
	public void keyTyped(char typedChar, int keyCode){}
	
	public void update(){}

	public void mouseReleased(int mouseX, int mouseY, int state) {
		
	}
	
	public void handleMouseInput(){
		
	}
	
}
