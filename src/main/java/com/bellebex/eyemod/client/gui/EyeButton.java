/*
 * Renders a resizable button made of pieces of a textured sheet, with a translucent colour overlay
 * and a centred label on top. Subclasses such as EyeAppButton reuse its fields and replace the
 * drawing. setText only swaps the label that the next draw shows.
 */
package com.bellebex.eyemod.client.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class EyeButton extends GuiButton {

	protected static final ResourceLocation EYEBUTTON_TEXTURES = new ResourceLocation("eyemod", "textures/gui/eyebuttons.png");
	public int color;
	
	public EyeButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText, int color) {
		super(buttonId, x, y, widthIn, heightIn, buttonText);
		this.color = color;
	}
	
	/**
     * Draws this button to the screen.
     */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(EYEBUTTON_TEXTURES);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            // The hover state picks one of the texture's 48-pixel rows: 0 when disabled, 1
            // normally and 2 under the mouse.
            int i = this.func_146114_a(this.field_146123_n);

            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // The button is drawn as four quarter-size pieces taken from the texture's corners:
            // the right pieces end at u = 168 and the bottom pieces end at the bottom of the
            // 48-pixel row. For example, a 100 by 20 button copies 50 by 10 pieces from u = 0 and
            // u = 118, at v = i * 48 and v = i * 48 + 38.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, i * 48, this.field_146120_f / 2, this.field_146121_g / 2);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 168 - this.field_146120_f / 2, i * 48, this.field_146120_f / 2, this.field_146121_g / 2);
            this.func_73729_b(this.field_146128_h, this.field_146129_i + this.field_146121_g / 2, 0, i * 48 + (48 - this.field_146121_g / 2), this.field_146120_f / 2, this.field_146121_g / 2);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + this.field_146121_g / 2, 168 - this.field_146120_f / 2, i * 48 + (48 - this.field_146121_g / 2), this.field_146120_f / 2, this.field_146121_g / 2);
            // The tint keeps the colour's red, green and blue but sets alpha to 127, so roughly
            // half the texture shows through; it covers the button except for a one-pixel margin.
            Color c = new Color(color);
            c = new Color(c.getRed(), c.getGreen(), c.getBlue(), 127);
            this.func_73734_a(this.field_146128_h + 1, this.field_146129_i + 1, this.field_146128_h - 1 + this.field_146120_f, this.field_146129_i - 1 + this.field_146121_g, c.getRGB());
            this.func_146119_b(mc, mouseX, mouseY);
            int j = 14737632;

            // A nonzero packedFGColour always wins; after that the disabled check comes before the
            // hover check, so a disabled button never shows the hover colour.
            if (packedFGColour != 0)
            {
                j = packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                j = 10526880;
            }
            else if (this.field_146123_n)
            {
                j = 16777120;
            }

            // Subtracting 8 from the height before halving centres the text vertically; a height
            // of 20 puts it 6 pixels down.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, j);
        }
    }
    
    public void setText(String text){
    	field_146126_j = text;
    }
}
