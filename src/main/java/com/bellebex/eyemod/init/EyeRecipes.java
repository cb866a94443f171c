/*
 * Adds four shaped recipes: wire (4 per craft), the phone, the charger and the server block. They
 * read the static fields of EyeItems and EyeBlocks, so both init methods must run before this.
 */
package com.bellebex.eyemod.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class EyeRecipes {

	public static void addRecipes() {
		// A one-column pattern: R, then I, then R from top to bottom.
		GameRegistry.addRecipe(new ItemStack(EyeItems.Wire, 4), "R", "I", "R", 'R', Items.field_151137_ax, 'I', Items.field_151042_j);
		GameRegistry.addRecipe(new ItemStack(EyeItems.EyePhone), "IQI", "IDI", "IWI", 'I', Items.field_151042_j, 'Q', Items.field_151128_bU, 'D', Items.field_151045_i, 'W', EyeItems.Wire);
		GameRegistry.addRecipe(new ItemStack(EyeBlocks.charger), "III", "WRW", "SSS", 'I', Items.field_151042_j, 'W', EyeItems.Wire, 'R', Items.field_151137_ax, 'S', Blocks.field_150348_b);
		GameRegistry.addRecipe(new ItemStack(EyeBlocks.server), "IWI", "WDW", "IWI", 'I', Items.field_151042_j, 'W', EyeItems.Wire, 'D', Blocks.field_150484_ah);
	}
}
