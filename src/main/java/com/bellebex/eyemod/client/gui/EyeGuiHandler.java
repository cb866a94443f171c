/*
 * Turns the GUI ids passed to openGui into screens and containers. The server side builds only the
 * charger container, for id 3. The client builds a screen for ids 0-6 and an app screen for ids
 * 10-30, and returns null for anything else, including 16. Ids 3 and 6 look up the tile entity at
 * the given coordinates, so they must be opened with the block's position rather than the
 * player's.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.client.gui.apps.AppAccount;
import com.bellebex.eyemod.client.gui.apps.AppContacts;
import com.bellebex.eyemod.client.gui.apps.AppEntity;
import com.bellebex.eyemod.client.gui.apps.AppGive;
import com.bellebex.eyemod.client.gui.apps.AppHelp;
import com.bellebex.eyemod.client.gui.apps.AppInventory;
import com.bellebex.eyemod.client.gui.apps.AppLife;
import com.bellebex.eyemod.client.gui.apps.AppMagic;
import com.bellebex.eyemod.client.gui.apps.AppMail;
import com.bellebex.eyemod.client.gui.apps.AppMessages;
import com.bellebex.eyemod.client.gui.apps.AppNotes;
import com.bellebex.eyemod.client.gui.apps.AppPaint;
import com.bellebex.eyemod.client.gui.apps.AppRadar;
import com.bellebex.eyemod.client.gui.apps.AppServer;
import com.bellebex.eyemod.client.gui.apps.AppSettings;
import com.bellebex.eyemod.client.gui.apps.AppSpawn;
import com.bellebex.eyemod.client.gui.apps.AppStore;
import com.bellebex.eyemod.client.gui.apps.AppTNT;
import com.bellebex.eyemod.client.gui.apps.AppTeleport;
import com.bellebex.eyemod.client.gui.apps.AppWeather;
import com.bellebex.eyemod.tileentities.TileEntityCharger;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class EyeGuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Only the charger has slots holding items, so it alone gets a server container; every
		// other id returns null here and opens on the client only.
		if(ID == 3){
			// BlockCharger opens id 3 with its own position, so the tile entity found here is the
			// charger that was clicked.
			return new ContainerCharger(player.field_71071_by, (TileEntityCharger) world.func_175625_s(new BlockPos(x, y, z)));
		}
		
		return null;

	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if(ID == -1)
			return null;
		if(ID == 0)
			return new GuiCode(player, world);
		if(ID == 1)
			return new GuiHomeScreen(player, world);
		if(ID == 2)
			return new GuiLetter(player);
		// Pairs with the server's ContainerCharger for the same id and position, so both sides
		// work on the same slots.
		if(ID == 3)
			return new GuiCharger(player.field_71071_by, (TileEntityCharger) world.func_175625_s(new BlockPos(x, y, z)));
		// Ids 4 and 5 share one screen class and differ only in the last argument.
		if(ID == 4)
			return new GuiEmpty(player, world, 0);
		if(ID == 5)
			return new GuiEmpty(player, world, 1);
		if(ID == 6)
			return new GuiServer(player, (TileEntityServer) world.func_175625_s(new BlockPos(x, y, z)));
		
		// App screens start at 10 to match EyeAppButton.action, which adds 10 to the app number.
		if(ID == 10)
			return new AppStore(player, world);
		if(ID == 11)
			return new AppSettings(player, world);
		if(ID == 12)
			return new AppHelp(player, world);
		if(ID == 13)
			return new AppAccount(player, world);
		if(ID == 14)
			return new AppMail(player, world);
		if(ID == 15)
			return new AppMessages(player, world);
		if(ID == 17)
			return new AppNotes(player, world);
		if(ID == 18)
			return new AppTNT(player, world);
		if(ID == 19)
			return new AppTeleport(player, world);
		if(ID == 20)
			return new AppMagic(player, world);
		if(ID == 21)
			return new AppLife(player, world);
		if(ID == 22)
			return new AppWeather(player, world);
		if(ID == 23)
			return new AppInventory(player, world);
		if(ID == 24)
			return new AppGive(player, world);
		if(ID == 25)
			return new AppSpawn(player, world);
		if(ID == 26)
			return new AppEntity(player, world);
		if(ID == 27)
			return new AppPaint(player, world);
		if(ID == 28)
			return new AppRadar(player, world);
		if(ID == 29)
			return new AppContacts(player, world);
		if(ID == 30)
			return new AppServer(player, world);
		return null;
	}

}
