/*
 * Shows the message string from the held item's tag centred above two buttons. Delete sends a
 * MessageDeleteItem for the held stack and then opens screen -1; Done only opens screen -1.
 */
package com.bellebex.eyemod.client.gui;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.network.MessageDeleteItem;
import com.bellebex.eyemod.network.NetworkHandler;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiLetter extends GuiScreen{
	EntityPlayer player;
	public GuiLetter(EntityPlayer player){
		this.player=player;
	}
	
	@Override
	public void func_73866_w_(){
		this.field_146292_n.clear();
		// Both buttons are 64 x 16 at mid-height: Delete ends 4 px left of centre and Done starts
		// 4 px right of it, with the message 16 px above.
		field_146292_n.add(new EyeButton(0, this.field_146294_l/2-64-4, this.field_146295_m/2, 64, 16, "Delete", -1));
		field_146292_n.add(new EyeButton(1, this.field_146294_l/2+4, this.field_146295_m/2, 64, 16, "Done", -1));
		super.func_73866_w_();
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks){
		// The held item and its tag must be present on every frame.
		this.func_73732_a(field_146289_q, player.field_71071_by.func_70448_g().func_77978_p().func_74779_i("message"), this.field_146294_l/2, this.field_146295_m/2-16, 0xFFFFFFFF);
		super.func_73863_a(x, y, partialTicks);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException{
		switch(button.field_146127_k){
		case 0:
			NetworkHandler.sendToServer(new MessageDeleteItem(player.field_71071_by.func_70448_g()));
			EyeMod.openGui(-1, player, player.field_70170_p);
			break;
		case 1:
			EyeMod.openGui(-1, player, player.field_70170_p);
			break;
		}
		super.func_146284_a(button);
	}
	
	@Override
	public boolean func_73868_f(){
		return false;
	}
}
