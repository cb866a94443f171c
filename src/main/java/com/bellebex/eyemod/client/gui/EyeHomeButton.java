/*
 * Draws a 16×16 icon button with a centred label. The op flag picks the texture column and the
 * hover state picks the row. The label colour is chosen from packedFGColour, field_146124_l and
 * hover, in that order.
 */
package com.bellebex.eyemod.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class EyeHomeButton extends EyeButton {
	
	/**
	 * When true, the icon comes from texture column 16 instead of 0.
	 */
	boolean op;
	
	public EyeHomeButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText,boolean op) {
		// The last super argument is passed as 0.
		super(buttonId, x, y, widthIn, heightIn, buttonText, 0);
		this.op = op;
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Nothing is drawn, and the hover flag is not updated, unless field_146125_m is set.
        if (this.field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(EYEBUTTON_TEXTURES);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Hover means the mouse is inside the half-open rectangle of the button's position and
            // size. The right and bottom edges count as outside.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int i = this.func_146114_a(this.field_146123_n);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            int xoff = op ? 16 : 0;
            // The row is 144 + (i - 1) * 16, so i = 1 gives v = 144 and i = 2 gives v = 160. The
            // column is xoff.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, xoff, 144 + (i - 1) * 16, 16, 16);
            this.func_146119_b(mc, mouseX, mouseY);
            int j = 14737632;
            
            // A non-zero packedFGColour always wins. Otherwise field_146124_l being false gives
            // 10526880, hover gives 16777120, and the default stays 14737632.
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
            
            // The label is centred on the button's mid-x. With height 16 its top sits at y + 4.
            this.func_73732_a(fontrenderer, this.field_146126_j, field_146128_h + field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, j);
        }
    }

}
