package com.bellebex.eyemod.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Multi-line field that keeps all lines in one string joined by "¶". readOnly makes it ignore keys
 * and changes the border colour.
 */
public class EyeTextfield extends EyeGui {

	public String text = "";
	int x;
	int y;
	int width;
	int height;
	int id;
	int lineoffset = 0;
	int lines = 0;
	FontRenderer font;
	boolean readOnly;

	public EyeTextfield(int id, FontRenderer fontrendererObj, int x, int y,
			int width, int lines, boolean readOnly) {
		this.id = id;
		this.font = fontrendererObj;
		this.x = x;
		this.y = y;
		this.width = width;
		this.lines = lines;
		// 2 pixels of padding at the top and bottom plus 10 per line, e.g. 3 lines give 34.
		this.height = 2 + lines * 10 + 2;
		this.readOnly = readOnly;
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		if (selected && !readOnly) {
			switch (keyCode) {
			// Removes the last character, which may be a "¶", merging two lines.
			case Keyboard.KEY_BACK:
				if (text != null && !text.isEmpty()) {
					text = text.substring(0, text.length() - 1);
				}
				break;
			case Keyboard.KEY_RETURN:
				text += "¶";
				break;
			// Scroll keys return early so the offset reset below does not undo them.
			case Keyboard.KEY_UP:
				lineoffset++;
				return;
			case Keyboard.KEY_DOWN:
				if (lineoffset > 0)
					lineoffset--;
				return;
			default:
				addChar(typedChar);
				break;
			}
			String[] textLines = text.contains("¶") ? text.split("¶", -1)
					: new String[] { text };
			// This reduces to lineoffset + lines > 0, so every edit jumps the view to the end. For
			// example, 5 lines in a 3-line box set lineoffset to 2, and 2 lines set it to 0.
			if (lineoffset + lines + textLines.length > textLines.length)
				lineoffset = Math.max(0, textLines.length - lines);
		}
	}

	public void addChar(char typedChar) {
		// The limit keeps the empty line after a final "¶"
		String[] textLines = text.contains("¶") ? text.split("¶", -1)
				: new String[] { text };
		// Wraps by inserting "¶" before the character when the last line plus that character would
		// exceed width - 2.
		if (font.func_78256_a(textLines[textLines.length - 1]) > width
				- font.func_78263_a(typedChar) - 2) {
			text += "¶" + typedChar;
		} else {
			text += typedChar;
		}
	}

	@Override
	public void draw() {
		int c = readOnly ? 0xFFCECECE : -9408400;
		func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, c);
		func_73734_a(x, y, x + width, y + height, 0xFF000000);
		if (selected && !readOnly)
			drawSelect();
		string.drawText(x + 2, y + 2, text, -1, lineoffset, lineoffset + lines);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/eyebuttons.png"));
		func_73729_b(x + width + 2, y - 1, 168, 0, 9, 9);
		func_73729_b(x + width + 2, y + (height - 9), 168, 9, 9, 9);
		int maxheight = height - 18 - 9;
		float steps = maxheight / (float)(getLines());
		func_175174_a(x + width + 2, y + 8 + lineoffset*steps, 168, 18, 9, 9);
	}

	/**
	 * Cursor blink: cursorShown flips every max + 2 draws, i.e. every 22 draws with max 20.
	 */
	boolean cursorShown = true;
	int max = 20;
	int t = max;

	public void drawSelect() {
		if (cursorShown)
			string.drawText(x + 2, y + 2, text + "|", -1, lineoffset, lineoffset + lines);
		if (t < 0) {
			t = max;
			cursorShown = !cursorShown;
		} else {
			t--;
		}
	}

	@Override
	public void mouseClicked(int mx, int my, int button) {
		
		// Any click outside the box deselects, including clicks on the scroll arrows.
		if (mx > x && mx < x + width && my > y && my < y + height)
			selected = true;
		else
			selected = false;
		
		if (mx >= x + width + 2 && mx < x + width + 2 + 9)
		{
			if (my >= y && my <= y + 9)
			{
				if (lineoffset > 0) lineoffset--;
			}
			if (my >= y + (height - 9) && my <= y + height)
			{
				lineoffset++;
			}
		}
	}

	public int getLines() {
		if (text.contains("¶")) {
			return text.split("¶").length;
		}
		return 1;
	}
}
