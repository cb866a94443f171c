/*
 * Operator-only message that the server applies to the player who sent it, returning at once
 * unless isOP(player) is true. The constructor chooses the action through selected: the
 * one-argument form sets 0 and its value goes to func_82242_a, while the two-argument form sets 1
 * and either calls func_174812_G when kill is true or passes func_110138_aP's result to
 * func_70606_j. All three fields are written and read in the same order for either action, and any
 * other selected value does nothing.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class MessagePlayer extends MessageBase<MessagePlayer> {

	int xp;
	boolean kill;
	int selected;
	
	public MessagePlayer() {}
	
	public MessagePlayer(int xp) {
		this.xp = xp;
		this.selected = 0;
	}
	
	public MessagePlayer(int health, boolean kill) {
		this.xp = health;
		this.kill = kill;
		this.selected = 1;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		xp = buf.readInt();
		kill = buf.readBoolean();
		selected = buf.readInt();
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(xp);
		buf.writeBoolean(kill);
		buf.writeInt(selected);
	}

	@Override
	public void handleClientSide(MessagePlayer message, EntityPlayer player) {

	}

	@Override
	public void handleServerSide(MessagePlayer message, EntityPlayer player) {
		if (!isOP(player)) {
			return;
		}
		switch (message.selected) {
		case 0:
			player.func_82242_a(message.xp);
			break;

		case 1:
			if (message.kill) {
				player.func_174812_G();
			} else {
				player.func_70606_j(player.func_110138_aP()); //heal all
			}
			break;
		}

	}

}
