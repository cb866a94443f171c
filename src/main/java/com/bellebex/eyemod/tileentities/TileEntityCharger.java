/*
 * Three-slot block inventory that works on the server each tick. It spends a slot-0 item to raise
 * the int stored under "battery" on the phone in slot 1, and a slot-2 item to lower the slot-1
 * stack's func_77952_i value, one unit per step. Two countdowns pace the steps, time from maxTime
 * for slot 0 and ironTime from maxIronTime for slot 2, and both branches can run in the same tick.
 * Every slot write goes through func_70299_a, and the NBT methods save slot contents only, so both
 * countdowns restart at their maximum after a load.
 */
package com.bellebex.eyemod.tileentities;

import com.bellebex.eyemod.init.EyeItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileEntityCharger extends TileEntity implements IInventory, ITickable {

	/**
	 * Indexed by slot as listed in func_70302_i_; an empty slot holds null, never a zero-size
	 * stack, since func_70299_a turns those into null.
	 */
	private ItemStack[] inventory;
	
	public int maxTime = 10;
	public int time = maxTime;
	public int maxIronTime = 15;
	public int ironTime = maxIronTime;
	
	public TileEntityCharger() {
		// Sized from func_70302_i_, so changing the slot count there also resizes this array and
		// every loop over the slots.
		inventory = new ItemStack[this.func_70302_i_()];
	}

	@Override
	public void func_73660_a() {
		
		if (!this.field_145850_b.field_72995_K) { //serverside
			if (this.inventory != null && this.func_70301_a(1) != null) {
				if(this.func_70301_a(1).func_77973_b() != null && (this.func_70301_a(1).func_77973_b() == EyeItems.EyePhone || this.func_70301_a(1).func_77973_b() == EyeItems.EyePhone_Op)) {
					ItemStack eyepad = this.func_70301_a(1);
					
					if(this.func_70301_a(0) != null && this.func_70301_a(0).func_77973_b() != null && this.func_70301_a(0).func_77973_b() == Items.field_151137_ax) {
						ItemStack redstone = this.func_70301_a(0);
						
						if(eyepad.func_77942_o() && eyepad.func_77978_p().func_74764_b("battery")) {
							int battery = eyepad.func_77978_p().func_74762_e("battery");
							
							// Charging stops once battery reaches 200; a value of 199 still takes
							// one last step to 200.
							if(battery < 200) {
								// With maxTime 10 the countdown takes 10 ticks and the step lands
								// on the 11th, so one battery point and one slot-0 item every 11
								// ticks; the countdown only moves while every check above passes
								// and otherwise keeps its value.
								if(this.time > 0) {
									this.time--;
								} else {
									battery += 1;
									eyepad.func_77978_p().func_74768_a("battery", battery);

									// Writing the shrunk stack back through func_70299_a empties
									// the slot when its count reaches 0.
									redstone.field_77994_a -= 1;
									this.func_70299_a(0, redstone);
									
									this.func_70299_a(1, eyepad);
									this.time = this.maxTime;
								}
							}
						}
					} //redstone
					
					if(this.func_70301_a(2) != null && this.func_70301_a(2).func_77973_b() != null && this.func_70301_a(2).func_77973_b() == Items.field_151042_j) {
						ItemStack iron = this.func_70301_a(2);
						
						// Same pattern with ironTime from 15: one step every 16 ticks, lowering
						// the slot-1 value by 1 and using one slot-2 item, but only while that
						// value is above 0.
						if(eyepad.func_77952_i() > 0) {
							if(this.ironTime > 0) {
								this.ironTime--;
							} else {
								//Remove damage
								eyepad.func_77964_b(eyepad.func_77952_i() - 1);

								//Remove iron
								iron.field_77994_a -= 1;
								this.func_70299_a(2, iron);
								
								this.func_70299_a(1, eyepad);
								this.ironTime = this.maxIronTime;
							}
						}
					} //iron
					
				}
				
			}
		}

	}
	
	@Override
	public String func_70005_c_() {
		// func_145818_k_ always returns false, so this always returns "Charger".
		return this.func_145818_k_() ? this.func_145748_c_().func_150260_c(): "Charger";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70302_i_() {
		return 3; // 0: Redstone 1: EyePad/EyePhone 2: Iron
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if (index >= 0 && index < this.func_70302_i_()) {
			return inventory[index];
		}
		return null;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		// A stack no larger than count is removed whole. Otherwise func_77979_a splits count items
		// off and returns them, and the rest stays in the slot, stored again through func_70299_a
		// so its clamping runs again.
		if (this.func_70301_a(index) != null) {
			ItemStack stack = this.func_70301_a(index);

			if (stack.field_77994_a <= count) {
				this.func_70299_a(index, null);
				this.func_70296_d();

				return stack;
			} else {
				stack = stack.func_77979_a(count);

				if (stack.field_77994_a <= 0) {
					this.func_70299_a(index, null);
				} else {
					this.func_70299_a(index, this.func_70301_a(index));
				}

				this.func_70296_d();
				return stack;
			}
		} else {
			return null;
		}

	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.func_70301_a(index);
		this.func_70299_a(index, null);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Indices outside 0 to 2 are ignored. A stack of 256 or more is cut to 256 in place, so
		// 300 becomes 256, and a zero-size stack is stored as null; func_70296_d then runs for
		// every accepted write.
		if (index >= 0 && index < this.func_70302_i_()) {
			if (stack != null && stack.field_77994_a >= this.func_70297_j_()) {
				stack.field_77994_a = func_70297_j_();
			}

			if (stack != null && stack.field_77994_a == 0) {
				stack = null;
			}

			this.inventory[index] = stack;
			this.func_70296_d();

		}
	}

	@Override
	public int func_70297_j_() {
		return 256;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile at its own position and func_174818_b
		// for the block centre (the position offset by 0.5 on each axis) stays under 16.0.
		return this.field_145850_b.func_175625_s(func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5, 0.5, 0.5)) < 16.0;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {

	}

	@Override
	public void func_174886_c(EntityPlayer player) {

	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Accepts only the item that each slot's tick logic checks for; null is always rejected.
		if(index == 0 && stack != null && stack.func_77973_b() == Items.field_151137_ax) { //REDSTONE
			return true;
		}
		
		if(index == 1 && stack != null && (stack.func_77973_b() == EyeItems.EyePhone || stack.func_77973_b() == EyeItems.EyePhone_Op)) { //EYEPAD
			return true;
		}
		
		if(index == 2 && stack != null && stack.func_77973_b() == Items.field_151042_j) { //IRON
			return true;
		}
		
		return false;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {

	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Clears through func_70299_a, so each emptied slot is handled the same way as any other
		// write.
		for (int i = 0; i < this.func_70302_i_(); ++i) {
			this.func_70299_a(i, null);
		}
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		// Only filled slots are written, each as a compound with a byte "slot" plus the stack's
		// own data, all in one "items" list.
		NBTTagList list = new NBTTagList();

		for (int i = 0; i < func_70302_i_(); i++) {
			if (func_70301_a(i) != null) {
				NBTTagCompound stackTag = new NBTTagCompound();
				stackTag.func_74774_a("slot", (byte) i);
				func_70301_a(i).func_77955_b(stackTag);
				list.func_74742_a(stackTag);
			}
		}

		nbt.func_74782_a("items", list);

		return nbt;
	}

	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Type 10 asks for compound entries. The & 0xff turns the signed byte back into 0 to 255,
		// and func_70299_a drops any index above 2.
		NBTTagList list = nbt.func_150295_c("items", 10);

		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound stackTag = list.func_150305_b(i);
			int slot = stackTag.func_74771_c("slot") & 0xff;
			func_70299_a(slot, ItemStack.func_77949_a(stackTag));
		}
	}
	
	
	/**
	 * Returns the iron countdown, not an item count; getRedstone likewise returns time.
	 */
	public int getIron() {
		return this.ironTime;
	}
	
	public int getRedstone() {
		return this.time;
	}

}
