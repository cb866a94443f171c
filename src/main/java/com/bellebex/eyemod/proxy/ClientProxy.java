/*
 * Client-side proxy that runs all common initialisation first, then registers item and block
 * renders and binds TileEntityChargerRenderer to TileEntityCharger.
 */
package com.bellebex.eyemod.proxy;

import com.bellebex.eyemod.init.EyeBlocks;
import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.render.TileEntityChargerRenderer;
import com.bellebex.eyemod.tileentities.TileEntityCharger;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void init(FMLInitializationEvent e) {
		// Calling super first means recipes, the GUI handler and the TNT entity are registered on
		// the client just as on the server.
		super.init(e);
		
		EyeItems.registerRenders();
		EyeBlocks.registerRenders();
		
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCharger.class, new TileEntityChargerRenderer());
		
	}
	
}
