package com.bellebex.eyemod.proxy;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.client.gui.EyeGuiHandler;
import com.bellebex.eyemod.init.EyeBlocks;
import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.init.EyeRecipes;
import com.bellebex.eyemod.render.TileEntityChargerRenderer;
import com.bellebex.eyemod.tileentities.TileEntityCharger;
import com.bellebex.eyemod.tileentities.TileTNT;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ClientProxy extends CommonProxy {

	@Override
	public void init(FMLInitializationEvent e) {
		super.init(e);
		
		EyeRecipes.addRecipes();
		EyeItems.registerRenders();
		EyeBlocks.registerRenders();
		
        NetworkRegistry.INSTANCE.registerGuiHandler(EyeMod.instance, new EyeGuiHandler());

        EntityRegistry.registerModEntity(TileTNT.class, "TileTNT", 9998, EyeMod.instance, 64, 20, true);
		
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCharger.class, new TileEntityChargerRenderer());
		
	}
	
}
