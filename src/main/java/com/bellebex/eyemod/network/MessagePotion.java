/*
 * Operator-only request to add or remove potion effects on another online player, named by rec.
 * Every field is serialized in constructor order. The handler looks the player up by name and
 * range-checks the effect id. It then applies one effect, removes one, or clears them all,
 * depending on clear and clearall.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class MessagePotion extends MessageBase<MessagePotion> {

	String rec;
	int id;
	int time;
	int lvl;
	boolean particles;
	boolean clear;
	boolean clearall;
	
	public MessagePotion() {}
	
	public MessagePotion(String rec, int id, int time, int lvl, boolean particles, boolean clear, boolean clearall) {
		this.rec = rec;
		this.id = id;
		this.time = time;
		this.lvl = lvl;
		this.particles = particles;
		this.clear = clear;
		this.clearall = clearall;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		rec = ByteBufUtils.readUTF8String(buf);
		id = buf.readInt();
		time = buf.readInt();
		lvl = buf.readInt();
		particles = buf.readBoolean();
		clear = buf.readBoolean();
		clearall = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, rec);
		buf.writeInt(id);
		buf.writeInt(time);
		buf.writeInt(lvl);
		buf.writeBoolean(particles);
		buf.writeBoolean(clear);
		buf.writeBoolean(clearall);
	}

	@Override
	public void handleClientSide(MessagePotion message, EntityPlayer player) {

	}

	@Override
	public void handleServerSide(MessagePotion message, EntityPlayer player) {
		if (!isOP(player)) {
			return;
		}
		// Looks the recipient up by exact name on the server's player list; if they are offline
		// the result is null and the request is dropped with no reply.
		EntityPlayerMP rPlayer = player.func_184102_h().func_184103_al().func_152612_a(message.rec);
		
		if (rPlayer != null) {
			// Ids outside 1 to 27 are ignored entirely, and that also blocks clear requests, even
			// clearall, that carry such an id.
			if (message.id > 0 && message.id <= 27) {
				// Caps the level at 255; smaller values, negatives included, pass through
				// unchanged.
				if(message.lvl > 255) message.lvl = 255;
				
				if (!message.clear) {
					// time arrives in seconds and is multiplied by 20 ticks per second, so 30
					// becomes 600.
					rPlayer.func_70690_d(new PotionEffect(Potion.func_188412_a(message.id), message.time * 20, message.lvl, false, message.particles));
				} else {
					// Once clear is set, clearall chooses between removing every effect and
					// removing only the one for id.
					if (message.clearall) {
						rPlayer.func_70674_bp();
					} else {
						rPlayer.func_184589_d(Potion.func_188412_a(message.id));
					}
				}
			}
		}

	}

}
