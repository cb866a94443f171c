// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Binds nothing; warns once for each texture that is not on the classpath, as the game logs one. */
public class TextureManager {

    private final Set<ResourceLocation> missing = new HashSet<ResourceLocation>();

    public void func_110577_a(ResourceLocation location) {
        String path = "/assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        if (getClass().getResource(path) == null && missing.add(location)) {
            System.out.println("[texture] missing " + path.substring(1));
        }
    }
}
