/*
 * Builds the teleport screen: a player name field with a Teleport button, a name field with a Save
 * button, and a list of saved locations read from the held item's NBT. Pressing Teleport sends the
 * target name and the coordinates from getCoords to the server. Save sends those coordinates under
 * "location_<name>" and, for a new name, the longer "-"-joined name string, then rebuilds the
 * screen.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.client.gui.EyeList;
import com.bellebex.eyemod.client.gui.listslots.SlotLocation;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.MessageTeleport;
import com.bellebex.eyemod.network.NetworkHandler;

import java.util.Arrays;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppTeleport extends AppLocation{
	
	EyeList list;
	
	public AppTeleport(EntityPlayer player, World world) {
		super(player, world, "Teleport");
	}
	
	@Override
	public void inGui(int sx, int sy){
		textfields.add(new GuiTextField(3, this.field_146289_q, sx+backWidth/2-64+28, sy+54, 100, 14));
		// The player field, later read back as textfields index 4, starts with the holder's own
		// name.
		textfields.get(4).func_146180_a(this.player.func_70005_c_());
		
		this.field_146292_n.add(new EyeButton(0, sx+backWidth/2-64, sy+72, 128, 16, "Teleport", 0xFF73B6AC));
		
		textfields.add(new GuiTextField(3, this.field_146289_q, sx+backWidth/2-64, sy+100, 78, 14));
		this.field_146292_n.add(new EyeButton(1, sx+backWidth/2-64+80, sy+100, 48, 16, "Save", 0xFF73B6AC));
		
		list = new EyeList(this, sx+12, sy+120, 130, 3, 24);
		// Saved names are kept as one "-"-joined string. Entries are read from index 1, so the
		// text before the first "-" never becomes a slot, and a string without "-" gives an empty
		// list.
		String locs = player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("locations");
		String[] l;
		if(locs.contains("-"))
			l = locs.split("-");
		else
			l = new String[]{locs};
		for(int i=1; i<l.length; i++){
			System.out.println(l[i]+locs);
			// Each name's coordinates come from its own "location_<name>" int array.
			list.addSlot(new SlotLocation(l[i], player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("location_"+l[i])));
		}
		eyeguis.add(list);
	}
	
	@Override
	public void action(GuiButton button){
		int[] xyz = getCoords();
		String target = textfields.get(4).func_146179_b();
		switch(button.field_146127_k){
		case 0:
			NetworkHandler.sendToServer(new MessageTeleport(target, xyz[0], xyz[1], xyz[2]));
			break;
		case 1:
			String point = textfields.get(5).func_146179_b();
			String locs = player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("locations");

			// "-" separates the saved location names
			point = point.replace("-","");
			NetworkHandler.sendToServer(new MessageNBT("location_"+point, xyz));
			// The list is rebuilt from the locs read before this send, so the new name appears
			// only once the NBT is synced back.
			// A name saved again keeps its place in the list; only its coordinates change
			if (!Arrays.asList(locs.split("-")).contains(point)) {
				NetworkHandler.sendToServer(new MessageNBT("locations", locs + "-" + point));
			}
			// eyeguis is emptied before the re-init so the location list is not added a second
			// time.
			this.eyeguis.clear();
			this.func_73866_w_();
			break;
		}
	}
	
	@Override
	public void draw(int x, int y, float ticks, int sx, int sy){
		this.func_73732_a(this.field_146289_q, "Save location:", sx+backWidth/2, sy+90, 0xFFFFFFFF);
		this.func_73731_b(this.field_146289_q, "Player:", sx+backWidth/2-64-10, sy+54+4, 0xFFFFFFFF);
	}

}
