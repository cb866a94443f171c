package com.bellebex.eyemod.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

/**
 * Draws text in which "¶" separates lines, spaced 10 pixels apart.
 */
public class EyeString extends Gui
{
	
	public void drawText(int x, int y, String text, int color)
	{
		String[] lines = null;
		if (text.contains("¶"))
		{
			// split drops trailing empty strings, so text ending in "¶" draws no empty last line.
			lines = text.split("¶");
		}
		else
		{
			lines = new String[] { text };
		}
		if (lines != null)
		{
			for (int i = 0; i < lines.length; i++)
				func_73731_b(Minecraft.func_71410_x().field_71466_p, lines[i], x, y + 10 * i, color);
		}
	}

	public void drawText(int x, int y, String text, int color,int start,int end)
	{
		if(start<0) start=0;
		String[] lines = null;
		if (text.contains("¶"))
		{
			lines = text.split("¶");
		}
		else
		{
			lines = new String[] { text };
		}
		// Draws lines start to end - 1. end is capped at the line count and start is raised to 0.
		end = (end >= lines.length) ? lines.length : end;
		if (lines != null)
		{
			for (int i = start; i < end; i++)
				func_73731_b(Minecraft.func_71410_x().field_71466_p, lines[i], x, y + 10 * (i - start), color);
		}
	}

}
