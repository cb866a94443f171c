/*
 * Shows a scrollable list of ListSlot entries in a fixed number of rows. slotOffset is the index
 * of the first visible entry, and selectedSlot is an absolute index into slots. Clicking a row
 * selects that entry. Clicking the arrows to the right of the box, or pressing Up or Down, moves
 * slotOffset between 0 and slots.size() - slotcount. draw paints the frame, the rows, the
 * highlight on the selected entry and a scroll thumb placed by slotOffset.
 */
package com.bellebex.eyemod.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class EyeList extends EyeGui
{

	Gui parent;
	int x;
	int y;
	int width;
	int height;
	int slotheight;
	int slotcount;
	public List<ListSlot> slots = new ArrayList<ListSlot>();
	public int selectedSlot = 0;
	int slotOffset = 0;

	public EyeList(Gui parent, int x, int y, int width, int slotcount, int slotheight)
	{
		this.parent = parent;
		this.x = x;
		this.y = y;
		this.width = width;
		this.slotheight = slotheight;
		// At least one row is kept, so the height and scroll math never work with zero rows.
		if (slotcount <= 0)
			slotcount = 1;
		this.slotcount = slotcount;
		// Each row is slotheight plus a 1-pixel separator, so 5 rows of 10 give a height of 55.
		height = slotcount * (slotheight + 1);
	}

	public void addSlot(ListSlot slot)
	{
		this.slots.add(slot);
	}

	@Override
	public void draw()
	{
		func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, -9408400);
		func_73734_a(x, y, x + width, y + height, 0xFF000000);
		if (slots != null && !slots.isEmpty())
		{
			// Only min(slotcount, slots.size()) rows are drawn, so a short list leaves blank space
			// below it.
			int size = slotcount >= slots.size() ? slots.size() : slotcount;
			for (int i = 0; i < size; i++)
			{
				int sx = x;
				int sy = y + i * (slotheight + 1);
				func_73734_a(sx, sy + slotheight, sx + width, sy + slotheight + 1, 0xFFCECECE);
				// The highlight compares the absolute index, so a selected entry scrolled out of
				// view shows no highlight.
				if (i + slotOffset == selectedSlot)
				{
					func_73734_a(sx, sy, sx + width, sy + slotheight, -243692127);
				}
				if (i + slotOffset < slots.size())
				{
					slots.get(i + slotOffset).draw(sx, sy, width, slotheight);
				}
			}
		}

		GL11.glColor4f(1F, 1F, 1F, 1F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/eyebuttons.png"));
		func_73729_b(x + width + 2, y - 1, 168, 0, 9, 9);
		func_73729_b(x + width + 2, y + (height - 9), 168, 9, 9, 9);
		// The thumb travels height - 27 pixels over the possible offsets. With height 55, 10 slots
		// and 5 rows, that is 28 / 5 = 5.6 pixels per step.
		int maxheight = height - 18 - 9;
		float steps = maxheight / Math.max(1, slots.size() - (float)slotcount);
		func_175174_a(x + width + 2, y + 8 + slotOffset*steps, 168, 18, 9, 9);
	}

	/**
	 * Returns 1 for any string that does not parse as an int, including null.
	 */
	public int toInt(String s)
	{
		try
		{
		return Integer.parseInt(s);
		}
		catch (Exception e)
		{
			return 1;
		}
		}

	@Override
	public void mouseClicked(int mx, int my, int button)
	{

		if (mx >= x && mx <= x + width)
		{
			// The row is dif / (slotheight + 1). With slotheight 10, a click 23 pixels below y
			// lands in row 2, which selects entry 2 + slotOffset. Clicks past the last entry are
			// ignored.
			if (my >= y && my <= y + slotheight * slotcount)
			{
				int dif = my - y;
				System.out.println(dif / (slotheight + 1));
				int s = dif / (slotheight + 1);
				if (s + slotOffset >= slots.size())
					return;
				if (s < 0)
					return;
				selectedSlot = s + slotOffset;
			}
		}
		else if (mx >= x + width + 2 && mx < x + width + 2 + 9)
		{
			if (my >= y && my <= y + 9)
			{
				if (slotOffset > 0)
					slotOffset--;
			}
			if (my >= y + (height - 9) && my <= y + height)
			{
				// Scrolling down stops once the last slot is on the last row.
				if (slotOffset + slotcount < slots.size())
					slotOffset++;
			}
		}

	}

	@Override
	public void keyTyped(char typedChar, int keyCode)
	{
		// Up and Down scroll with the same bounds as the arrow clicks.
		if (keyCode == Keyboard.KEY_UP)
		{
			if (slotOffset > 0)
				slotOffset--;
		}
		if (keyCode == Keyboard.KEY_DOWN)
		{
			if (slotOffset + slotcount < slots.size())
				slotOffset++;
		}
	}

	/**
	 * Returns null when selectedSlot is past the end of the list.
	 */
	public ListSlot getSelectedSlot()
	{
		if (slots.size() - 1 >= selectedSlot) return slots.get(selectedSlot);
		return null;
	}

	/**
	 * After removal the selection moves to the new last entry if it fell off the end, which gives
	 * -1 when the list becomes empty.
	 */
	public void deleteSelectedSlot()
	{		
		slots.remove(selectedSlot);
		if (selectedSlot >= slots.size())
		{
			selectedSlot = slots.size() - 1;
		}
	}

}
