/*
 * Draws one app entry for a list: its 24-pixel icon cut from a shared texture sheet, the app name
 * from AppInfo, and a star string for its rating.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;
import com.bellebex.eyemod.client.gui.apps.AppInfo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class SlotApp extends ListSlot{

    protected static final ResourceLocation APP_TEXTURES = new ResourceLocation("eyemod", "textures/gui/eye_apps.png");
	int app;
	boolean bought;
	public AppInfo info;
	
	public SlotApp(int app, boolean bought){
		this.app = app;
		this.bought = bought;
		info = AppInfo.getInfo(app);
	}
	
	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
        FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(APP_TEXTURES);
 		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179147_l();
        // Alpha blending is turned on so the icon's transparent pixels show the background behind
        // them.
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        int[] xy = getXY(app);
        // The cell indices from getXY are multiplied by 24 to give the texture's pixel offset.
        this.func_73729_b(x, y, xy[0]*24, xy[1]*24, 24, 24);
        this.func_73731_b(fontrenderer, info.name, x+28, y+2, 0xFFFFFF);
        
        int rating = info.rating;
        String s = "";
        // One "*" is added per rating point; a rating of zero or less leaves the string empty.
        for(int i=0; i<rating; i++){
        	s = s+"*";
        }
        
        this.func_73731_b(fontrenderer, "Rating: "+s, x+28, y+14, 0xFF707070);
	}
	
	// Icon cell in the 10-column app texture
	public int[] getXY(int num){
		int[] xy = new int[2];
		// Each of the five rows holds ten apps. App 23 falls in row 2, column 3, giving the pixel
		// offset 72,48. A number outside 0..49 returns 0,0, the first cell.
		for(int i=0; i<5; i++){
			if(num >= i*10 && num < (i+1)*10){
				xy[0] = num-i*10;
				xy[1] = i;
				return xy;
			}
		}
		return xy;
	}
}
