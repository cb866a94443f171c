/*
 * Server block that holds a queue of mails and hands at most one per tick to its recipient. Each
 * mail is a String[] of recipient, subject, message and sender, in the order addMail builds it. A
 * recipient counts as present when an online player's func_70448_g stack has an "owner" tag equal
 * to the mail's first field; the mail then goes straight to MessageNBT's server handler and leaves
 * the queue. Owner and queue persist as NBT strings, with "±" between fields and "…" between
 * mails.
 */
package com.bellebex.eyemod.tileentities;

import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TileEntityServer extends TileEntity implements ITickable {

	public String owner = null;
	public List<String[]> mails = new ArrayList<>();
	
	@Override
	public void func_73660_a() {
		// Delivers the first pending mail whose recipient currently holds their EyePhone
		for (int i = 0; i < mails.size(); i++) {
			String[] info = mails.get(i);
			
			EntityPlayer to = this.getPlayerWithEyephone(info[0]);
			
			if(to != null) {
				System.out.println("i" + info[0] + "in" + info[1] + " " + info[2]);
				MessageNBT mail = new MessageNBT("mail", info[0] + "±" + info[1] + "±" + info[2] + "±" + info[3], to.func_70005_c_(), true);
				mail.handleServerSide(mail, to);
				// Removing at i and breaking at once avoids skipping the entry that shifts into i;
				// any remaining mails wait for later ticks.
				mails.remove(i);
				this.func_70296_d();
				break;
			}
		}
		
	}
	
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		
		if(this.owner != null) {
			nbt.func_74778_a("owner", this.owner);
		}
		// Nothing is written for an empty queue, which also keeps mailToString from returning null
		// here.
		if(!this.mails.isEmpty()) {
			nbt.func_74778_a("mails", mailToString(this.mails));
		}

		return nbt;
	}
	
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		
		this.owner = nbt.func_74779_i("owner");
		// A missing or empty "mails" string gives an empty list.
		this.mails = stringToMail(nbt.func_74779_i("mails"));
	}
	
	public void sendMail(String to, String from, String subject, String msg) {
		// Goes through NetworkHandler.sendToServer, so it needs the client-side channel; it joins
		// from, subject and message, an order unlike addMail's array.
		NetworkHandler.sendToServer(new MessageNBT("mail", from + "±" + subject + "±" + msg, to, true));
	}
	
	public void addMail(String to, String subject, String msg, String from) {
		// "±" and "…" separate the fields and the mails where they are stored, so they are kept out of them
		String[] mail = {to, subject, msg, from};
		for (int i = 0; i < mail.length; i++) {
			mail[i] = mail[i].replace("±", "").replace("…", "");
		}
		this.mails.add(mail);
		this.func_70296_d();
	}
	
	/**
	 * Example: {a,b,c,d} and {e,f,g,h} become "a±b±c±d…e±f±g±h"; an empty list gives null.
	 */
	public String mailToString(List<String[]> list) {
		String mail = null;
		for (int i = 0; i < list.size(); i++) {
			String[] m = list.get(i);
			
			if(i == 0) {
				mail = m[0] + "±" + m[1] + "±" + m[2] + "±" + m[3];
			} else {
				mail = mail + "…" + m[0] + "±" + m[1] + "±" + m[2] + "±" + m[3];
			}
		}
		
		return mail;
	}
	
	public List<String[]> stringToMail(String string) {
		List<String[]> list = new ArrayList<>();
		
		if (string != null && !string.isEmpty()) {
			// Segments without "±" are skipped, so stray text between mail separators adds no
			// mail.
			String[] part = string.contains("…") ? string.split("…") : new String[]{string};
			for (int i = 0; i < part.length; i++) {
				if (part[i].contains("±")) {
					String[] mail = part[i].split("±");
					list.add(mail);
				}
			}
		}
		
		return list;
	}
	
	public EntityPlayer getPlayerFromUsername(String username) {
		// Same exact-name lookup that MessagePotion uses; null when that player is offline.
		return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(username);
	}
	
	public EntityPlayer getPlayerWithEyephone(String owner) {
		// Any exception raised while reading the server's player list gives null, the same result
		// as finding no match.
		try {
			// The server's own player list: the client's tab list is not there on a dedicated server
    		for (EntityPlayerMP splayer : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
    			if(splayer.field_71071_by.func_70448_g() != null && splayer.field_71071_by.func_70448_g().func_77942_o()) {
    				NBTTagCompound data = splayer.field_71071_by.func_70448_g().func_77978_p();
    				
    				if (data.func_74779_i("owner").equals(owner)) {
						return splayer;
					}
    			}
    		}
    		
    		return null;
		} catch (Exception e) {
			return null;
		}
	}
}
