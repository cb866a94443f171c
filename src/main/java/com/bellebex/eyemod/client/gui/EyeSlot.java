package com.bellebex.eyemod.client.gui;

public class EyeSlot {
	
}
