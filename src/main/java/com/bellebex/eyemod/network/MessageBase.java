package com.bellebex.eyemod.network;

import com.bellebex.eyemod.init.EyeItems;
import com.bellebex.eyemod.items.ItemEyePhone;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public abstract class MessageBase<REQ extends IMessage> implements IMessage, IMessageHandler<REQ, REQ> {

	@Override
	public REQ onMessage(REQ message, MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Handled on the server's main thread, not the network thread, as it changes the world and inventories
			player.func_184102_h().func_152344_a(() -> {
				// The held-item check runs inside the server task, so it tests what the sender
				// holds when the task runs, not when the packet arrived. Without an ItemEyePhone
				// the message is dropped.
				if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemEyePhone) {
					handleServerSide(message, player);
				}
			});
		} else {
			// Client handlers always get a null player.
			handleClientSide(message, null);
		}
		return null;
	}

	public abstract void handleClientSide(REQ message, EntityPlayer player);

	public abstract void handleServerSide(REQ message, EntityPlayer player);

	// The apps that change the world, other players or items open only on the OP phone, so their messages act only from it
	public static boolean isOP(EntityPlayer player) {
		// Assumes a held item. The check in onMessage guarantees one for handlers reached through
		// it.
		return player.field_71071_by.func_70448_g().func_77973_b() == EyeItems.EyePhone_Op;
	}

}
