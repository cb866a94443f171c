/*
 * Password prompt built on GuiEyePad, with one centred text field and a Done button with id 0.
 * Done and the Return key run the same check. It reads the "password" string from the tag of the
 * player's held item and compares it with the field's text. It opens GUI 1 when the two match with
 * non-empty input, or when the read password is null. A mismatch leaves the prompt open without a
 * message.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.client.EyeMod;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class GuiCode extends GuiEyePad {

	public GuiCode(EntityPlayer player, World world) {
		super(player, world);
		showInfo = true;
	}

	@Override
	public void inGui(int sX, int sY) {
		// Clearing first keeps the field list to this single field, which later code reads as
		// index 0.
		textfields.clear();
		// The 96×16 field is centred on the pad, and the Done button sits 18 pixels below the
		// field's top.
		textfields.add(new GuiTextField(0, field_146289_q , sX+backWidth/2 - 48, sY + backHeight/2 - 8, 96, 16));
		field_146292_n.add(new EyeButton(0, sX+backWidth/2-64/2, sY + backHeight/2 - 8 + 18, 64, 16, "Done", -7167301));
	}
	
	@Override
	public void action(GuiButton button) {
		if(button.field_146127_k == 0)
		{
			String password = player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("password");
			String input = textfields.get(0).func_146179_b();
			// Empty input never passes, even if the stored password is also empty.
			if (password != null && input != null && !input.isEmpty() && password.equals(input))
			{
				EyeMod.openGui(1, player, world);
			}
			else if (password == null)
			{
				EyeMod.openGui(1, player, world);
			}
		}
		
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// Return runs the same check as Done. The key still goes on to super afterwards.
		if(keyCode == Keyboard.KEY_RETURN)
		{
			String password = player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("password");
			String input = textfields.get(0).func_146179_b();
			if (password != null && input != null && !input.isEmpty() && password.equals(input))
			{
				EyeMod.openGui(1, player, world);
			}
			else if (password == null)
			{
				EyeMod.openGui(1, player, world);				
			}
		}
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void draw(int x, int y, float ticks, int sx, int sy) {
		// The prompt sits 20 pixels above the pad's vertical centre.
		func_73732_a(field_146289_q, "Enter password:", sx + backWidth/2, sy + backHeight/2 - 20, 0xFFFFFFFF);
		
	}

}
