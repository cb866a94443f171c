/*
 * Builds the weather screen: a Strike button, an HH:MM time setter, and downfall and thunder
 * toggles. Each press sends one MessageWeather to the server through a different constructor
 * overload. draw lists the world's current time and its rain and thunder state, with their
 * strengths, below the buttons.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.network.MessageWeather;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppWeather extends AppLocation{

	public AppWeather(EntityPlayer player, World world) {
		super(player, world, "Weather");
	}
	
	@Override
	public void inGui(int sx, int sy){
		this.field_146292_n.add(new EyeButton(0, sx+backWidth/2-64 - 4, sy+36+16, 130, 16, "Strike", 0xFFF55548));
		textfields.add(new GuiTextField(1, this.field_146289_q, sx+backWidth/2-64, sy+66+16, 44, 14));
		textfields.add(new GuiTextField(2, this.field_146289_q, sx+backWidth/2-12, sy+66+16, 44, 14));
		this.field_146292_n.add(new EyeButton(1, sx+backWidth/2+34, sy+66+16, 30, 16, "Set", 0xFFF2F03B));
		this.field_146292_n.add(new EyeButton(2, sx+backWidth/2-64, sy+100, 130, 16, "Toggle Downfall", 0xFF86ADF2));
		this.field_146292_n.add(new EyeButton(3, sx+backWidth/2-64, sy+118, 130, 16, "Toggle Thunder", 0xFF86ADF2));
	}
	
	
	@Override
	public void action(GuiButton button){
		switch(button.field_146127_k){
		case 0:
			// The strike is sent at the coordinates from getCoords.
			int[] c = this.getCoords();
			NetworkHandler.sendToServer(new MessageWeather(c[0],c[1],c[2]));
			break;
		case 1:
			int h = this.toInt(textfields.get(4).func_146179_b());
			int m = this.toInt(textfields.get(5).func_146179_b());
			// Hours outside 0..23 become 0, and minutes are clamped to 0..59.
			if(h > 23) h = 0;
			if(h < 0) h = 0;
			if(m > 59) m = 59;
			if(m < 0) m = 0;
			// Minutes are scaled to the 1000 ticks of a world hour and truncated, so 59 gives 983.
			int mreal = (int)(1000 / 60.0 * m);
			int hreal = toWorldHour(h);
			// Example: 07:30 gives toWorldHour 1, so 1*1000+500 = 1500 ticks.
			NetworkHandler.sendToServer(new MessageWeather(hreal*1000+mreal));
			break;
		case 2:
			NetworkHandler.sendToServer(new MessageWeather(false));
			break;
		case 3:
			NetworkHandler.sendToServer(new MessageWeather(0,false));
			break;
		}
	}
	
	// Clock hour to world-time hour (world time 0 is 06:00)
	public int toWorldHour(int h){
		// Hours before 6 wrap to the end of the day: 2 gives 24-4 = 20, 6 gives 0 and 23 gives 17.
		if(h - 6 < 0){
			return 24-(6-h);
		} else {
			return h - 6;
		}
	}
	
	@Override
	public void draw(int x, int y, float ticks, int sx, int sy){
		this.func_73731_b(this.field_146289_q, "Time (HH:MM):", sx+13, sy+54+18, 0xFFFFFFFF);
		this.func_73731_b(this.field_146289_q, ":", sx+backWidth/2-16, sy+66+18, 0xFFFFFFFF);
		// Float text always has at least three characters, so substring(0,3) keeps the leading
		// digit and one decimal; for example, 0.375 shows as 0.3.
		String text = "Time: "+timeToString(world.func_72820_D())+"¶"
				+ "Raining: "+world.func_72896_J()+" ("+(world.func_72867_j(1.0F)+"").substring(0,3)+") ¶"
				+ "Thunder: "+world.func_72911_I()+" ("+(world.func_72819_i(1.0F)+"").substring(0,3)+") ";
		this.drawSquareText(sx+12, sy+120+18, 130, 45, 0xFF7F7F7F, text, true);
	}
	
	/**
	 * Parses a long and falls back to the current world time value (the one draw shows as Time) on
	 * any parse failure, including null input.
	 */
	public long toLong(String s){
		try{
			return Long.parseLong(s);
		} catch (Exception e){
			return world.func_72820_D();
		}
	}
}
