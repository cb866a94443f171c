/*
 * Draws a bordered black box showing only the first "¶"-separated line of text, through
 * string.drawText with range 0 to 1.
 */
package com.bellebex.eyemod.client.gui;

public class EyeText extends EyeGui
{
	
	int x;
	int y;
	int width;
	int height;
	public String text;
	
	public EyeText(int x, int y, String text, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.text = text;
		this.width = width;
		this.height = height;
	}
	
	@Override
	public void draw()
	{
		func_73734_a(x-1, y-1, x +width + 1, y + height + 1, 0xFFCECECE);
		func_73734_a(x, y, x + width, y + height, 0xFF000000);
		string.drawText(x+2, y+2, text, -1,0,1);
	}
}
