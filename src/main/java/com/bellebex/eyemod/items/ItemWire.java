package com.bellebex.eyemod.items;

import com.bellebex.eyemod.client.EyeMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Wire: a crafting part, and the item that letters (MessageMail) and cards (MessageAccount) are made
 * of. Right-clicking a letter opens it (GUI 2).
 */
public class ItemWire extends Item {

	/**
	 * The same name serves as both the translation key and the registry name, so the two stay in
	 * step.
	 */
	public ItemWire(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabs.field_78028_d);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		// Only a letter (a wire stack whose tag holds "message") opens the reader. Plain wire
		// returns PASS, so right-click falls through to other handling.
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("message")) {
			EyeMod.openGui(2, player, world);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}
		return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
	}
}
