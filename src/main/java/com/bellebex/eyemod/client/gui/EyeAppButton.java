/*
 * Draws a 24-by-24 app icon button whose id is the app number, takes the icon from a texture sheet
 * laid out ten icons per row, and opens the matching app screen when pressed. action adds 10 to
 * the id, which EyeGuiHandler maps to an App screen. It skips apps flagged as operator-only unless
 * the player is holding the operator phone.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.client.gui.apps.AppInfo;
import com.bellebex.eyemod.init.EyeItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EyeAppButton extends EyeButton {

	protected static final ResourceLocation APP_TEXTURES = new ResourceLocation("eyemod", "textures/gui/eye_apps.png");
	
	public EyeAppButton(int app, int x, int y) {
		super(app, x, y, 24, 24, "", 0);
	}

	/**
     * Draws this button to the screen.
     */
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            mc.func_110434_K().func_110577_a(APP_TEXTURES);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            // Called only to keep the hover bookkeeping current; the icon does not change with
            // hover, so the returned state is unused.
            this.func_146114_a(this.field_146123_n);

            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // The button id sets the icon position, and each icon cell is 24 pixels, so id 23
            // draws from u = 72, v = 48.
            int[] xy = getXY(field_146127_k);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, xy[0] * 24, xy[1] * 24, 24, 24);
			this.func_146119_b(mc, mouseX, mouseY);
			}
		}
    
    /**
     * Splits num into column num mod 10 and row num / 10 for values 0 to 49; for example, 23 gives
     * {3, 2}. Any value outside that range, negatives included, falls through and returns {0, 0}.
     */
    public int[] getXY(int num){
    	int[] xy = new int[2];
    	
    	for(int i = 0; i < 5; i++){
    		if(num >= i * 10 && num < (i + 1) * 10){
    			xy[0] = num - (i * 10);
    			xy[1] = i;
    			return xy;
    		}
    	}
    	
    	return xy;
    }
    
    public void action(EntityPlayer player, World world){
    	AppInfo info = AppInfo.getInfo(field_146127_k);

    	// Non-operators can open only apps whose info lacks the op flag; operators can open every
    	// app.
    	if(!isOP(player)){
    		if(!info.op){
    			EyeMod.openGui(field_146127_k + 10, player, world);
    		}
    	}
    	else
    		EyeMod.openGui(field_146127_k + 10, player, world);
    }
    
    /**
     * Checks the item in the selected hotbar slot; an empty hand counts as not an operator.
     */
    public boolean isOP(EntityPlayer player){
    	if(player.field_71071_by.func_70448_g() != null){
    		if(player.field_71071_by.func_70448_g().func_77973_b().equals(EyeItems.EyePhone_Op)){
    			return true;
    		}
    		else
    			return false;
    	}
    	return false;
    }
}
