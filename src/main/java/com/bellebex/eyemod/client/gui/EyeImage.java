/*
 * Declares texture offset, size and location fields for an image.
 */
package com.bellebex.eyemod.client.gui;

public class EyeImage {

	int tx;
	int ty;
	int width;
	int height;
	String location;
	
	public EyeImage(int tx, int ty, int width, int height, String location) {
	}
	
}
