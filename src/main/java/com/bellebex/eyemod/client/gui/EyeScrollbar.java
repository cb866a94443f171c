/*
 * Draws a vertical scrollbar whose value runs from 0 to maxvalue. A 10-pixel up button sits at the
 * top and a down button at the bottom, and clicks on them step the value by one. The thumb is
 * placed in the track between the buttons by value and drawn by drawSquare.
 */
package com.bellebex.eyemod.client.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class EyeScrollbar extends Gui {

	int value = 0;
	int x, y;
	int height;
	int maxvalue;
	private EyeButton up;
	private EyeButton down;

	public EyeScrollbar(int x, int y, int height, int maxvalue) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.maxvalue = maxvalue;
		// The buttons are built from x, y and height here, so changing those fields later does not
		// move them.
		init();
	}

	public EyeScrollbar(int x, int y, int height, int maxvalue, int value) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.maxvalue = maxvalue;
		this.value = value;
		init();
	}

	public void init() {
		up = new EyeButton(0, x, y, 10, 10, "/\\", -1);
		down = new EyeButton(0, x, y + (height - 10), 10, 10, "\\/", -1);
	}
	
	/**
	 * Caps the result at maxvalue, for example when the constructor was given a larger value.
	 */
	public int getValue()
	{
		return value<=maxvalue?value:maxvalue;
	}

	public void draw() {
		// Each button is drawn with its own position passed as the mouse position.
		up.func_146112_a(Minecraft.func_71410_x(), up.field_146128_h, up.field_146129_i);
		down.func_146112_a(Minecraft.func_71410_x(), down.field_146128_h,down.field_146129_i);

		// The track is height minus the two 10-pixel buttons. With height 70 and maxvalue 5, t =
		// 10 and the thumb is 10 tall; value 3 puts it at y + 40.
		int wh = height - 20;
		float t = wh / (float)Math.max(1, maxvalue);
		int h = wh/Math.max(1, maxvalue);
		drawSquare(x,y + 10 +(int)(value * t),10,h,0xFFFFFFFF);
	}

	public void mousePressed(int mouseX, int mouseY) {
		
		if (down.func_146116_c(Minecraft.func_71410_x(), mouseX,mouseY)) {
			if(value<maxvalue) value++;
		}
		if (up.func_146116_c(Minecraft.func_71410_x(), mouseX,mouseY)) {
			if(value>0) value--;
		}

	}
	
	public void drawSquare(int x, int y, int width, int height, int color)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("eyemod", "textures/gui/eyebuttons.png"));
		// Builds the box from four width/2 × height/2 pieces of the button sheet. The right pieces
		// start at u = 168 - width/2 and the bottom pieces at v = 48 + (48 - height/2).
		func_73729_b(x,y,0,48,width/2,height/2);
		func_73729_b(x+width/2,y,168 - width/2,48,width/2,height/2);
		func_73729_b(x,y+height/2,0,48+ (48 - height/2),width/2,height/2);
		func_73729_b(x+width/2,y+height/2,168-width/2,48+ (48 - height/2),width/2,height/2);
		Color c = new Color(color);
		// The colour is redrawn with alpha 127 and filled 1 pixel inside the edges.
		c = new Color(c.getRed(),c.getGreen(),c.getBlue(),127);
		func_73734_a(x + 1,y + 1,x-1+width,y-1+height, c.getRGB());
	}

}
