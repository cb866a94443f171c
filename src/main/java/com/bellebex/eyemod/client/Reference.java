/*
 * Holds constant strings: the mod id, name and version read by the @Mod annotation, and the proxy
 * class names that Forge loads by name at startup.
 */
package com.bellebex.eyemod.client;

public class Reference {
	
	public static final String MOD_NAME = "Eye Mod";
	public static final String MOD_ID = "eyemod";
	public static final String MOD_VERSION = "1.0.0";
	public static final String CLIENT_PROXY_CLASS = "com.bellebex.eyemod.proxy.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "com.bellebex.eyemod.proxy.CommonProxy";
	
	public static final String EYEOS = "6.0";
	public static final String CREDITS = "Tovan";
	
}
