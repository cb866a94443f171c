/*
 * Initialisation shared by both sides: it adds recipes, registers the GUI handler against the mod
 * instance and registers TileTNT as a mod entity.
 */
package com.bellebex.eyemod.proxy;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.client.gui.EyeGuiHandler;
import com.bellebex.eyemod.init.EyeRecipes;
import com.bellebex.eyemod.tileentities.TileTNT;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class CommonProxy {

	/**
	 * Empty here, and ClientProxy does its render registration inside init instead of overriding
	 * this.
	 */
	public void registerRenders() { }
	
	// Both sides: the server needs the recipes, the charger's container and the TNT entity too
	public void init(FMLInitializationEvent e) {
		EyeRecipes.addRecipes();
		
        NetworkRegistry.INSTANCE.registerGuiHandler(EyeMod.instance, new EyeGuiHandler());

        // After the mod instance come the tracking range 64, the update frequency 20 and velocity
        // updates turned on; 9998 is the mod-local entity id and must not clash with this mod's
        // other entity registrations.
        EntityRegistry.registerModEntity(TileTNT.class, "TileTNT", 9998, EyeMod.instance, 64, 20, true);
	}
	
}
