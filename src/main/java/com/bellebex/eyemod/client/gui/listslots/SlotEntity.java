/*
 * Draws an entity entry: its name and entity id, then its distance to offplayer.
 */
package com.bellebex.eyemod.client.gui.listslots;

import com.bellebex.eyemod.client.gui.ListSlot;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

public class SlotEntity extends ListSlot{

	public Entity entity;
	EntityPlayer offplayer;
	
	public SlotEntity(Entity entity, EntityPlayer offplayer){
		this.entity = entity;
		this.offplayer = offplayer;
	}
	
	@Override
	public void draw(int x, int y, int slotwidth, int slotheight) {
		// An item entity with a stack shows the stack's display name and count, as "<name> #12".
		// Other entities, and an item entity with no stack, use the entity name.
		String name = (entity instanceof EntityItem) ? ((EntityItem)entity).func_92059_d()!=null ? ((EntityItem)entity).func_92059_d().func_82833_r() + " #"+((EntityItem)entity).func_92059_d().field_77994_a : entity.func_70005_c_() : entity.func_70005_c_();
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, name+" ("+entity.func_145782_y()+")", x+2, y+2, 0xFFFFFFFF);
		// The distance is rounded to whole blocks, so 4.6 shows as 5.
		int d = Math.round(entity.func_70032_d(offplayer));
		this.func_73731_b(Minecraft.func_71410_x().field_71466_p, "Distance: "+d+" blocks", x+2, y+14, 0xFF707070);
	}

}
