/*
 * Operator-only message that changes the sender's world by setting the time, flipping the rain or
 * thunder value, or adding a lightning bolt at given coordinates. Each constructor stores only
 * what its action needs plus the selected code. The serializer always writes the full layout of
 * one int, one long and three ints (24 bytes), with unused fields sent as 0.
 */
package com.bellebex.eyemod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;

public class MessageWeather extends MessageBase<MessageWeather> {

	int selected;
	long time;
	
	int x, y, z;
	
	public MessageWeather() {}
	
	//TIME
	public MessageWeather(long time) {
		this.time = time;
		this.selected = 0;
	}
	
	//RAIN
	public MessageWeather(boolean raining) {
		this.selected = 1;
	}
	
	//Thunder
	public MessageWeather(int index, boolean thundering) {
		this.selected = 3;
	}
	
	public MessageWeather(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.selected = 2;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		selected = buf.readInt();
		time = buf.readLong();
		
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(selected);
		buf.writeLong(time);
		
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public void handleClientSide(MessageWeather message, EntityPlayer player) {

	}

	@Override
	public void handleServerSide(MessageWeather message, EntityPlayer player) {
		if (!isOP(player)) {
			return;
		}
		switch (message.selected) {
		case 0: //NIGHT, DAY
			player.field_70170_p.func_72877_b(message.time);
			break;
			
		case 1: //RAIN
			player.field_70170_p.func_72912_H().func_76084_b(!player.field_70170_p.func_72896_J());
			break;
			
		case 2: //LIGHTNING
			EntityLightningBolt lightning = new EntityLightningBolt(player.field_70170_p, message.x, message.y, message.z, false);
			player.field_70170_p.func_72942_c(lightning);
			break;
			
		case 3: //THUNDER
			player.field_70170_p.func_72912_H().func_76069_a(!player.field_70170_p.func_72911_I());
			break;
		}
		
	}

}
