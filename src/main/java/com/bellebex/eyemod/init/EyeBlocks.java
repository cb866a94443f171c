/*
 * Creates the charger and server blocks. It then registers each block with an ItemBlock under the
 * same registry name, their tile entity classes under keys prefixed by Reference.MOD_ID, and their
 * item models. init must run first, because the other methods read the two static fields it sets.
 */
package com.bellebex.eyemod.init;

import com.bellebex.eyemod.blocks.BlockCharger;
import com.bellebex.eyemod.blocks.BlockServer;
import com.bellebex.eyemod.client.Reference;
import com.bellebex.eyemod.tileentities.TileEntityCharger;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class EyeBlocks {

	public static Block charger;
	public static Block server;

	public static void init() {
		charger = new BlockCharger(Material.field_151573_f).setRegistryName("charger");
		server = new BlockServer(Material.field_151573_f).setRegistryName("server");
	}

	public static void register() {
		registerBlock(charger);
		registerBlock(server);
	}

	/**
	 * The block and its ItemBlock share one registry name, so the item form can be held and
	 * placed.
	 */
	public static void registerBlock(Block block) {
		GameRegistry.register(block);
		GameRegistry.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static void registerTileEntities() {
		GameRegistry.registerTileEntity(TileEntityCharger.class, Reference.MOD_ID + ":charger");
		GameRegistry.registerTileEntity(TileEntityServer.class, Reference.MOD_ID + ":server");
	}

	public static void registerRenders() {
		// Reuses EyeItems.registerRender on the item form of each block.
		EyeItems.registerRender(Item.func_150898_a(charger));
		EyeItems.registerRender(Item.func_150898_a(server));
	}
}
