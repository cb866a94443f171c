/*
 * Screen that only shows a full-pad image chosen by screen: 0 shows battery_empty.png and 1 shows
 * broken_screen.png. Button id 100 opens GUI -1 and every other id does nothing. action and inGui
 * are empty.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.client.EyeMod;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class GuiEmpty extends GuiEyePad
{
	
	int screen;
	
	public GuiEmpty(EntityPlayer player, World world, int screen)
	{
		super(player, world);
		this.screen = screen;
	}

	@Override
	public void action(GuiButton button)
	{
		
	}

	@Override
	public void inGui(int sx, int sy)
	{
		
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		switch (button.field_146127_k)
		{
		case 100:
			EyeMod.openGui(-1, player, world);
			break;
		default:
			break;
		}
	}
	
	@Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
		
		if (screen == 0)
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/battery_empty.png"));
		}
		else if (screen == 1)
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("eyemod", "textures/gui/broken_screen.png"));
		}
		// For screen values other than 0 or 1, this draw binds no texture of its own.
		func_73729_b(sx, sy, 0, 0, backWidth, backHeight);
		

	}

}
