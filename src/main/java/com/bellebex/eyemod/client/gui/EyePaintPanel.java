/*
 * Holds a w × h canvas of ARGB ints, each cell drawn as a size × size square. A left press inside
 * the canvas sets mouseIn, release clears it, and while it is set each update call paints under
 * the mouse. The wheel over the canvas changes brush between 0 and 5, and the number shown beside
 * the canvas is brush + 1. Both handleMouseInput and update read the raw mouse position, divide it
 * by the GUI scale and flip Y against field_146295_m.
 */
package com.bellebex.eyemod.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;

public class EyePaintPanel extends EyeGui
{

	public int x;
	public int y;
	public int w;
	public int h;
	public int size;
	/**
	 * Row-major storage: cell (i, j) is pixels[i + j * w]. Every cell starts as 0xFFFFFFFF.
	 */
	public int[] pixels;
	public int color = 0;
	public int brush = 1;
	boolean mouseIn = false;

	public EyePaintPanel(int x, int y, int size, int w, int h)
	{
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.size = size;
		pixels = new int[w * h];
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = 0xFFFFFFFF;
	}

	@Override
	public void draw()
	{
		func_73734_a(x - 1, y - 1, x + w * size + 1, y + h * size + 1, 0xFF666666);
		for (int i = 0; i < w; i++)
		{
			for (int j = 0; j < h; j++)
			{
				func_73734_a(x + i * size, y + j * size, x + i * size + size, y + j * size + size, pixels[i + j * w]);
			}
		}
		func_73731_b(Minecraft.func_71410_x().field_71466_p, brush + 1 + "", x + w * size + 3, y, 0xFFFFFFFF);
	}

	@Override
	public void mouseClicked(int mx, int my, int button)
	{
		if (mx > x && mx < x + w * size && my > y && my < y + h * size && button == 0)
		{
			mouseIn = true;
		}
		System.out.println(mx + " " + my);
	}

	@Override
	public void handleMouseInput()
	{
		int i = Mouse.getEventDWheel();
		ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x());
		int guiScale = scaledresolution.func_78325_e();
		int mx = Mouse.getX() / guiScale;
		int my = Minecraft.func_71410_x().field_71462_r.field_146295_m - Mouse.getY() / guiScale;
		// Only wheel deltas above 1 or below -1 change the brush, and only while the pointer is
		// over the canvas.
		if (mx > x && mx < x + w * size && my > y && my < y + h * size && i != 0)
		{
			if (i > 1)
			{
				if (brush < 5)
					brush++;
			}
			if (i < -1)
			{
				if (brush > 0)
					brush--;
			}
		}
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int state)
	{
		mouseIn = false;
	}

	@Override
	public void update()
	{
		ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x());
		int guiScale = scaledresolution.func_78325_e();
		int mx = Mouse.getX() / guiScale;
		int my = Minecraft.func_71410_x().field_71462_r.field_146295_m - Mouse.getY() / guiScale;
		if (mouseIn && mx > x && mx < x + w * size && my > y && my < y + h * size)
		{
			// Passes coordinates relative to the canvas origin; brush divides them down to cells.
			brush(mx - x, my - y, color);
		}
	}

	public void brush(int px, int py, int c)
	{
		if (brush > 5)
			brush = 5;
		if (brush < 0)
			brush = 0;
		// Converts pixel offsets to cell indices, so with size 4 an offset of 13 becomes cell 3.
		px /= size;
		py /= size;
		if (brush == 0)
			setPixel(px, py, c);
		else if (brush >= 1)
		{
			int b = brush;
			// Brush b paints a 2b × 2b block from cell -b to b - 1 around the cursor. Brush 2 at
			// cell (10,10) covers 8–11 on both axes, and brush 0 paints one cell.
			for (int i = -b; i < b; i++)
			{
				for (int j = -b; j < b; j++)
				{
					setPixel(px + i, py + j, c);
				}
			}
		}
	}

	public void setPixel(int px, int py, int c)
	{
		// Cells outside the grid are skipped, so brushes near an edge are clipped.
		if (px >= 0 && px < w && py >= 0 && py < h) pixels[px + py * w] = color;
	}

	/**
	 * Takes screen coordinates and returns 0 for points outside the grid.
	 */
	public int getPixel(int mx, int my)
	{
		int px = (mx - x) / size;
		int py = (my - y) / size;
		if (px >= 0 && px < w && py >= 0 && py < h) return pixels[px + py * w];
		return 0;
	}
}
