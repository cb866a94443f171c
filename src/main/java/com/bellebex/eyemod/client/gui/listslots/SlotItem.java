/*
 * Draws an inventory entry with the item's icon, display name, count and damage, and keeps the
 * inventory slot index beside the stack.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class SlotItem extends ListSlot{

	public ItemStack stack;
	public int slot;
	
	public SlotItem(int slot, ItemStack stack){
		this.stack = stack;
		this.slot = slot;
	}
	
	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		// A null stack is replaced once by a placeholder block stack, which then stays in the
		// field.
		if(this.stack == null){
			this.stack = new ItemStack(Blocks.field_150348_b);
		}
		// The 16-pixel icon is centered vertically at slotheight/2-8.
		Minecraft.func_71410_x().func_175599_af().func_175042_a(stack, x+4, y+(slotheight/2)-8);
        this.func_73731_b(Minecraft.func_71410_x().field_71466_p, stack.func_82833_r(), x+24, y+2, 0xFFFFFF);
        this.func_73731_b(Minecraft.func_71410_x().field_71466_p, "Count: "+stack.field_77994_a+" Dmg: "+stack.func_77952_i(), x+24, y+14, 0xFF707070);
	}

}
