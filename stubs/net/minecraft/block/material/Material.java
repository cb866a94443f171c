// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material(); // AIR
    public static final Material field_151576_e = new Material(); // ROCK
    public static final Material field_151573_f = new Material(); // IRON
}
