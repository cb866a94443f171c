/*
 * Screen for one TileEntityServer with a single Connect button. Clicking it stores this server's
 * x, y, z under server in the held item's tag through MessageNBT, passes a confirmation text to
 * the player and opens screen -1. getServer reads that same array back, so the button is disabled
 * when the item is already linked to this block.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class GuiServer extends GuiScreen{

	public EntityPlayer player;
	private TileEntityServer server;
	
	public GuiServer(EntityPlayer player, TileEntityServer server){
		this.player = player;
		this.server=server;
	}
	
	@Override
	public void func_73866_w_(){
		field_146292_n.clear();
		GuiButton connect = new GuiButton(0, this.field_146294_l/2-64, this.field_146295_m/2-10, 128, 20, "Connect");
		if(getServer()!=null){
			if(getServer().func_174877_v().equals(server.func_174877_v())){
				connect.field_146124_l=false;
			}
		}
		field_146292_n.add(connect);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException{
		switch(button.field_146127_k){
		case 0:
			// The x, y, z order must match the server[0..2] reads in getServer here and in
			// GuiEyePad.
			NetworkHandler.sendToServer(new MessageNBT("server", new int[]{server.func_174877_v().func_177958_n(), server.func_174877_v().func_177956_o(), server.func_174877_v().func_177952_p()}));
			player.func_146105_b(new TextComponentString("[Eye] You are connected to this server!"));
			EyeMod.openGui(-1, player, player.field_70170_p);
			break;
		}
	}

	/**
	 * Same lookup as GuiEyePad.getServer: null without an item, tag or key, or when the block at
	 * the stored position is not a TileEntityServer.
	 */
	public TileEntityServer getServer(){
		if(player.field_71071_by.func_70448_g()!=null&&player.field_71071_by.func_70448_g().func_77978_p()!=null&&player.field_71071_by.func_70448_g().func_77978_p().func_74764_b("server")){
			int[] server = player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("server");
			BlockPos bp = new BlockPos(server[0],server[1],server[2]);
			TileEntity te = player.field_70170_p.func_175625_s(bp);
			if(te instanceof TileEntityServer){
				return (TileEntityServer)te;
			}
		}
		return null;
	}
	
}
