/*
 * Serves as the Forge entry point. preInit builds and registers items, blocks and tile entities
 * and then sets up networking, and init hands off to the side-specific proxy. openGui is a shared
 * helper that opens a GUI by id at the player's own position.
 */
package com.bellebex.eyemod.client;

import com.bellebex.eyemod.init.EyeBlocks;
import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.network.NetworkHandler;
import com.bellebex.eyemod.proxy.CommonProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = Reference.MOD_ID, name=Reference.MOD_NAME, version=Reference.MOD_VERSION, acceptedMinecraftVersions= "[1.10.2]")
public class EyeMod {
	
	/**
	 * Forge fills this with the client or server proxy class named in Reference, depending on the
	 * running side.
	 */
	@SidedProxy(clientSide=Reference.CLIENT_PROXY_CLASS, serverSide=Reference.SERVER_PROXY_CLASS)
	public static CommonProxy proxy;
	
	@Mod.Instance(Reference.MOD_ID)
	public static EyeMod instance = new EyeMod();
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// Runs during pre-initialization, so items, blocks, tile entities and the network handler
		// are all set up before init hands off to the proxy.
		EyeItems.init();
		EyeItems.register();
		EyeBlocks.init();
		EyeBlocks.register();
		EyeBlocks.registerTileEntities();
		NetworkHandler.init();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		proxy.init(event);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		
	}
	
	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event){
		
	}

	public static void openGui(int id, EntityPlayer playerIn, World worldIn) {
		// Casting to int truncates toward zero, so a player at x = -3.7 sends -3, not -4.
		playerIn.openGui(EyeMod.instance, id, worldIn, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
	}
}
