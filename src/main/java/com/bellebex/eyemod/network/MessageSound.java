/*
 * Asks the server to make a sound for the sender, chosen by one int code. Only code 0 has an
 * action: it hands the player, their position, a SoundEvents constant and SoundCategory.AMBIENT to
 * the player's world; other codes are read and ignored.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;

public class MessageSound extends MessageBase<MessageSound> {

	public MessageSound() {}
	
	int sound = 0;
	
	public MessageSound(int sound) {
		this.sound = sound;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.sound = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(sound);
		
	}

	@Override
	public void handleClientSide(MessageSound message, EntityPlayer player) {

	}

	@Override
	public void handleServerSide(MessageSound message, EntityPlayer player) {
		// There is no isOP check here, unlike the other handlers in this package, so any sender
		// reaches this switch.
		switch (message.sound) {
		case 0:
			player.field_70170_p.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187683_d, SoundCategory.AMBIENT, 1f, 1f);
			break;

		}

	}

}
