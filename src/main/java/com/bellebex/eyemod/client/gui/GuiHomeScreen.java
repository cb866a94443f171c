/*
 * Home screen that turns the held item's dash-separated apps list into a grid of EyeAppButton and
 * turns on the status strip; app buttons are handled in GuiEyePad before action is reached, so
 * action is empty.
 */
package com.bellebex.eyemod.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiHomeScreen extends GuiEyePad{
	List<EyeAppButton> apps = new ArrayList<EyeAppButton>();
	public GuiHomeScreen(EntityPlayer player, World world) {
		super(player, world);
		showInfo=true;
	}
	
	@Override
	public void inGui(int sx, int sy){
		int id = 0;
		String app = player.field_71071_by.func_70448_g().func_77942_o()?player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("apps"):"x";
		String[] all = app.contains("-")?app.split("-"):new String[]{app};
		// Five columns by six rows at 30 px spacing show at most 30 apps. Ids that fail to parse
		// become 0, so a missing tag (x) yields one button for 0.
		for(int j = 0;j<6;j++){
			for(int i = 0;i<5;i++){
				if(id<all.length) field_146292_n.add(new EyeAppButton(toInt(all[id]),sx+6+(i*30), 14+(sy+6)+j*30));
				id++;
			}
		}
	}

	@Override
	public void action(GuiButton button){
		
	}
}
