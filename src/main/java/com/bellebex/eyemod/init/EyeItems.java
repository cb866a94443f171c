/*
 * Holds the three mod items: two ItemEyePhone instances that differ only in the name passed in,
 * plus the wire. init creates them, and register and registerRenders read the fields afterwards,
 * so init must come first.
 */
package com.bellebex.eyemod.init;

import com.bellebex.eyemod.items.ItemEyePhone;
import com.bellebex.eyemod.items.ItemWire;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class EyeItems {

	public static Item EyePhone;
	public static Item EyePhone_Op;
	public static Item Wire;

	public static void init() {
		EyePhone = new ItemEyePhone("eyephone");
		EyePhone_Op = new ItemEyePhone("eyephone_op");
		Wire = new ItemWire("wire");
	}

	public static void register() {
		GameRegistry.register(EyePhone);
		GameRegistry.register(EyePhone_Op);
		GameRegistry.register(Wire);
	}

	public static void registerRenders() {
		registerRender(EyePhone);
		registerRender(EyePhone_Op);
		registerRender(Wire);
	}

	public static void registerRender(Item item) {
		// Binds metadata 0 only, to the "inventory" variant of the model named by the item's
		// registry name.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}
}
