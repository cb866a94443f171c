package com.bellebex.eyemod.tileentities;

import com.bellebex.eyemod.network.MessageSound;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Fuse entity that counts down once per server tick and explodes when the count runs out.
 */
public class TileTNT extends Entity {

	private int fuseTime;
	private float size; // explosion size
	private boolean dmg; //enable block damage etc...
	private boolean fire;
	private EntityPlayer player;
	int fuse;
	
	public TileTNT(World worldIn) {
		super(worldIn);
		
		this.field_70156_m = true;
		this.func_70105_a(0.1f, 0.1f);
	}
	
	public TileTNT(World world, EntityPlayer player, float size, int fuseTime, boolean dmg, boolean fire) {
		super(world);
		this.size = size;
		this.fuseTime = fuseTime;
		this.fuse = fuseTime;
		this.dmg = dmg;
		this.fire = fire;
		this.player = player;
		
		this.field_70156_m = true;
		this.func_70105_a(0.1f, 0.1f);
		func_70015_d(this.fire ? fuse : 0);
	}
	
	/**
	 * No state is written or read, so these fields are not kept across a save.
	 */
	protected void func_70088_a() { }

	protected void func_70037_a(NBTTagCompound compound){ }
	
	protected void func_70014_b(NBTTagCompound compound) { }

	public void func_70071_h_() {
		// The server counts down and explodes; the client's copy only shows the entity
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		// Anything at or below 0 triggers, so a fuseTime of 0 explodes on the first server tick.
		if(!(this.fuse > 0)) {
			beep();
			
			if(!fire) {
				this.field_70170_p.func_72876_a(player, field_70165_t, field_70163_u, field_70161_v, size, dmg);
			} else {
				//components: player, x, y, z, explosionSize, fire, dmg
				this.field_70170_p.func_72885_a(player, field_70165_t, field_70163_u, field_70161_v, this.size, true, this.dmg);
			}
			
			// The entity is removed right after exploding, so it goes off only once.
			this.func_70106_y();
		} else {
			this.fuse--;
			
			// Warning beeps sound with 60, 40 and 20 ticks left, which is 3, 2 and 1 seconds.
			if(this.fuse == 20 || this.fuse == 40 || this.fuse == 60) {
				beep();
			}
		}
		
	}

	// MessageSound's own handler plays the beep for the player who set the TNT, as the server sends no message to itself
	private void beep() {
		MessageSound sound = new MessageSound(0);
		// With no player set, as in the one-argument constructor, no beep is played.
		if (player != null) {
			sound.handleServerSide(sound, player);
		}
	}

}
