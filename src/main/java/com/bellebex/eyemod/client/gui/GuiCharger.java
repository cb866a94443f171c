/*
 * Container screen for a TileEntityCharger, backed by a ContainerCharger built from the same
 * inventory and tile entity. It draws the 176×166 charger.png background at the field_147003_i /
 * field_147009_r origin. On top it draws the title "Charger" centred at x 88 and the inventory's
 * display text at (8, 72), before the superclass foreground.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.tileentities.TileEntityCharger;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiCharger extends GuiContainer
{
	
	private IInventory inv;
	private TileEntityCharger te;
	
	public GuiCharger(IInventory inv, TileEntityCharger te)
	{
		super(new ContainerCharger(inv, te));
		this.inv = inv;
		this.te = te;
		// These two fields set the size of the background region drawn from charger.png.
		field_146999_f = 176;
		field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("eyemod:textures/gui/charger.png"));		
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.func_73732_a(this.field_146289_q, "Charger", 88, 6, -4539718);
		this.func_73731_b(this.field_146289_q, this.inv.func_145748_c_().func_150260_c(), 8, 72, -4539718);
		// Runs after the labels, so anything the superclass foreground draws lands on top of them.
		super.func_146979_b(mouseX, mouseY);
	}
}
