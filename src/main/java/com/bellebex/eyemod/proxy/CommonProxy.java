package com.bellebex.eyemod.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class CommonProxy {

	public void registerRenders() { }
	
	public void init(FMLInitializationEvent e) { }
	
}
