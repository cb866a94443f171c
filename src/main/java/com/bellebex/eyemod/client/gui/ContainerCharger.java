/*
 * Builds the server-side container for the charger screen, which links the charger's three slots
 * with the player's 36 inventory slots and handles shift-clicks. Slots are added in a fixed order,
 * charger first. Container indices 0-2 belong to the charger, 3-11 to the hotbar and 12-38 to the
 * main inventory, and the shift-click code depends on that layout.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.tileentities.TileEntityCharger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerCharger extends Container {

	private TileEntityCharger te;
	
	public ContainerCharger(IInventory inv, TileEntityCharger te){
		this.te = te;
		setSlots(te, inv);
	}
	
	public void setSlots(TileEntityCharger te, IInventory inv){
		// The three charger slots map to tile entity indices 0, 1 and 2.
		func_75146_a(new Slot(te, 0, 61, 26));
		func_75146_a(new Slot(te, 1, 98, 35));
		func_75146_a(new Slot(te, 2, 61, 44));
		
		for(int x = 0; x < 9; x++)
			func_75146_a(new Slot(inv, x, 8 + x * 18, 142));
		
		for(int y = 0; y < 3; ++y)
		   for(int x = 0; x < 9; ++x)
		   {
		      // Player inventory indices 9-35 fill three rows; for example, y = 2 and x = 8 give
		      // index 35, drawn at (152, 120).
		      func_75146_a(new Slot(inv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
		   }
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return te.func_70300_a(player);
	}
	
	/**
	 * Called when a player shift-clicks on a slot. 
	 */
	public ItemStack func_82846_b(EntityPlayer player, int fromSlot)
	{
	    ItemStack previous = null;
	 
	    // Получим данный слот.
	    Slot slot = this.field_75151_b.get(fromSlot);
	 
	    if (slot != null && slot.func_75216_d())
	    {
	        ItemStack current = slot.func_75211_c();
	        previous = current.func_77946_l();
	 
	        // Only items leaving the charger are moved, into container indices 3 up to 39
	        // exclusive, filling from the end; clicks on player slots move nothing.
	        if (fromSlot < 3)
	        {
	        	// TE -> Player
	          if (!this.func_75135_a(current, 3, 39, true))
	            return null;
	        }
	        
	        if (current.field_77994_a == 0)
	          slot.func_75215_d(null);
	        else
	          slot.func_75218_e();
	 
	        // An unchanged count means nothing moved, so null tells the caller to stop.
	        if (current.field_77994_a == previous.field_77994_a)
	          return null;
	        slot.func_82870_a(player, current);
	    }
	    return previous;
	  }
}
