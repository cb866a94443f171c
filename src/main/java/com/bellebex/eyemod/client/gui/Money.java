/*
 * Prices item stacks: priceItem gives a fixed per-item value and sellPrice scales it by stack
 * size, enchantments and damage. Items without a listed price are worth 0 and skip every
 * adjustment.
 */
package com.bellebex.eyemod.client.gui;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Money{
	
	public static int sellPrice(ItemStack stack){
		int price = priceItem(stack);
		if(price>0){
			int amount = stack.field_77994_a;
			int dmg = stack.func_77952_i();
			boolean enchant = stack.func_77948_v();
			int enchants = 0;
			if(enchant) enchants=stack.func_77986_q().func_74745_c();
			// Example: base 9, amount 1, enchants 2, dmg 20 and a func_77958_k() of 250 give 9+6 =
			// 15, halved to 7 because dmg is over 10, and not halved again because 20 is not above
			// 250-50 = 200; integer division rounds down.
			price *= amount;
			if(enchant) price+=enchants*3;
			if(dmg>10) price/=2;
			// This second halving applies on top of the first once dmg passes four fifths of
			// func_77958_k().
			if(dmg>stack.func_77958_k()-stack.func_77958_k()/5) price/=2;
			return price;
		}
		return 0;
	}
	
	public static int priceItem(ItemStack stack){
		Item i = stack.func_77973_b();
		// Items are compared by identity and the first match wins; any item not listed returns 0.
		if(i==Items.field_151045_i){
			return 3;
		}else if(i==Items.field_151046_w){
			return 9;
		}else if(i==Items.field_151047_v){
			return 3;
		}else if(i==Items.field_151048_u){
			return 6;
		}else if(i==Items.field_151056_x){
			return 9;
		}else if(i==Items.field_151012_L){
			return 6;
		}else if(i==Items.field_151163_ad){
			return 24;
		}else if(i==Items.field_151173_ae){
			return 21;
		}else if(i==Items.field_151161_ac){
			return 15;
		}else if(i==Items.field_151175_af){
			return 12;
		}else if(i==Item.func_150898_a(Blocks.field_150484_ah)){
			return 27;
		}else if(i==Items.field_151043_k){
			return 1;
		}else if(i==Items.field_151005_D){
			return 3;
		}else if(i==Items.field_151011_C){
			return 1;
		}else if(i==Items.field_151010_B){
			return 2;
		}else if(i==Items.field_151006_E){
			return 3;
		}else if(i==Items.field_151013_M){
			return 2;
		}else if(i==Items.field_151171_ah){
			return 8;
		}else if(i==Items.field_151149_ai){
			return 7;
		}else if(i==Items.field_151169_ag){
			return 5;
		}else if(i==Items.field_151151_aj){
			return 4;
		}else if(i==Item.func_150898_a(Blocks.field_150340_R)){
			return 9;
		}else if(i==Items.field_151166_bC){
			return 5;
		}else if(i==Item.func_150898_a(Blocks.field_150475_bE)){
			return 45;
		}else if(i==Items.field_151128_bU){
			return 1;
		}else if(i==Item.func_150898_a(Blocks.field_150371_ca)){
			return 9;
		}
		return 0;
	}
	
}
