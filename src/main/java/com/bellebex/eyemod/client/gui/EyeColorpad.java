/*
 * Provides an RGB colour picker: a swatch shows the current colour and its hex value, and a bar
 * under it shows each channel. Scrolling the mouse wheel over the left, middle or right third of
 * the pad changes red, green or blue, clamped to 0-255. The public r, g and b fields carry the
 * chosen colour to the owning screen.
 */
package com.bellebex.eyemod.client.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;

public class EyeColorpad extends EyeGui {

	int x;
	int y;
	int width;
	int height;
	public int r;
	public int g;
	public int b;
	int scroll;
	
	public EyeColorpad(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void draw(){
		int border = 1;
		func_73734_a(x-border, y-border, x+width+border, y+height+border, 0xFF7F7F7F);

		func_73734_a(x, y, x+width, y+height, new Color(r, g, b).getRGB());
		func_73734_a(x, y+height-2, x+width/3, y+height, new Color(r, 0, 0).getRGB());
		func_73734_a(x+width/3+1, y+height-2, x+width/3*2, y+height, new Color(0, g, 0).getRGB());
		func_73734_a(x+width/3*2+1, y+height-2, x+width, y+height, new Color(0, 0, b).getRGB());
		Color c = new Color(r, g, b);
		
		// Color.getRGB includes a full alpha byte, so the label always has eight hex digits, for
		// example ffff0000 for pure red.
		this.func_73732_a(Minecraft.func_71410_x().field_71466_p, Integer.toHexString(c.getRGB()), x + width/2, (y+height/2)-4, -1);
	}
	
	public void handleMouseInput(){
		int i = Mouse.getEventDWheel();
		
        if (i != 0)
        {
            // A positive delta above 1 steps by 1, and one above 1000 steps by 10; a delta of
            // exactly 1 or -1 leaves scroll at its previous value.
            if (i > 1)
            {
                scroll = 1;
                
                if(i > 1000)
                	scroll= 10;
            }

            if (i < -1) 
            {
                scroll = -1;
                
                if(i < -1000)
                	scroll= -10;
            }
        }
        else {
        	scroll = 0;
        }
        ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x());
        int guiScale = scaledresolution.func_78325_e();
        // Mouse reports raw pixels with y counted from the bottom, so both values are divided by
        // the GUI scale and y is flipped against the current screen's height before being made
        // relative to the pad.
        int mx = Mouse.getX() / guiScale;
        int my = Minecraft.func_71410_x().field_71462_r.field_146295_m - Mouse.getY() / guiScale;
        mx-=x;
        my-=y;
        
    	// Edges are exclusive: with width 60 the thirds accept mx 1-19, 22-39 and 42-59, and
    	// points on the borders change nothing.
    	if(my > 0 && my < height){
        	if(mx > 0 && mx < width/3){
        		// A step that would pass 255 or drop below 0 is clamped instead of applied, so
        		// each channel stays within 0-255.
        		if(r+scroll <= 255 && r+scroll >= 0)
        			r+=scroll;
        		else if(r+scroll >= 255)
        			r=255;
        		else if(r+scroll <= 0)
        			r=0;
        	}
        	else if(mx > width/3 + 1 && mx < width/3*2){
        		if(g+scroll <= 255 && g+scroll >= 0)
        			g+=scroll;
        		else if(g+scroll >= 255)
        			g=255;
        		else if(g+scroll <= 0)
        			g=0;
        	}
        	else if(mx > width/3*2+1 && mx < width){
        		if(b+scroll <= 255 && b+scroll >= 0)
        			b+=scroll;
        		else if(b+scroll >= 255)
        			b=255;
        		else if(b+scroll <= 0)
        			b=0;
        	}
        }
	}
	
	public void mouseClicked(int mx, int my, int button){

	}
}
