/*
 * Groups a name, a tag and an NBT value; the fields have package access and no accessors.
 */
package com.bellebex.eyemod.tileentities;

import net.minecraft.nbt.NBTBase;

public class Data {

	String name;
	String tag;
	NBTBase data;
	
	public Data(String name, String tag, NBTBase data) {
		this.name = name;
		this.tag = tag;
		this.data = data;
	}
	
}
