// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.util.text;

public interface ITextComponent {

    String func_150260_c();
}
