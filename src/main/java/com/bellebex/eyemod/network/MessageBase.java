package com.bellebex.eyemod.network;

import com.bellebex.eyemod.items.ItemEyePhone;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public abstract class MessageBase<REQ extends IMessage> implements IMessage, IMessageHandler<REQ, REQ> {

	@Override
	public REQ onMessage(REQ message, MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			if (ctx.getServerHandler().field_147369_b.field_71071_by.func_70448_g() != null && ctx.getServerHandler().field_147369_b.field_71071_by.func_70448_g().func_77973_b() instanceof ItemEyePhone) {
				handleServerSide(message, ctx.getServerHandler().field_147369_b);
			}
		} else {
			handleClientSide(message, null);
		}
		return null;
	}

	public abstract void handleClientSide(REQ message, EntityPlayer player);

	public abstract void handleServerSide(REQ message, EntityPlayer player);

}
