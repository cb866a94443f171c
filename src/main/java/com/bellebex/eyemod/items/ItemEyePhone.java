/*
 * Builds a phone item from the given name, shown in a creative tab. A right-click on a stack with
 * no tag writes default phone data first. It then opens GUI 0 or 1 through EyeMod.openGui.
 */
package com.bellebex.eyemod.items;

import com.bellebex.eyemod.client.EyeMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

/**
 * The phone. The first right-click sets up its data; every right-click opens the password screen
 * (GUI 0) when a password is on, else the home screen (GUI 1).
 */
public class ItemEyePhone extends Item {

	public ItemEyePhone(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77625_d(1);
		this.func_77656_e(100);
		this.func_77637_a(CreativeTabs.field_78028_d);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		// Runs only on a stack with no tag. The owner becomes the first user, the battery starts
		// at 200 and the close key at E. "apps" lists ids 0-1-2-3-4-19-20, which are the free
		// Store, Settings, Help, Account, Mail, Contacts and Server entries of AppInfo.
		if (!stack.func_77942_o()) {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74778_a("owner", player.func_70005_c_());
			nbt.func_74768_a("battery", 200);
			nbt.func_74778_a("apps", "0-1-2-3-4-19-20");
			nbt.func_74768_a("close_key", Keyboard.KEY_E);
			nbt.func_74778_a("background", "default.png");
			nbt.func_74757_a("help", true);
			stack.func_77982_d(nbt);
		}
		// has_password is not in the default tag, and a missing boolean reads as false, so a new
		// phone opens GUI 1.
		EyeMod.openGui(stack.func_77978_p().func_74767_n("has_password") ? 0 : 1, player, world);
		// Returns the same stack, which was changed in place if the tag was just added.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}
}
