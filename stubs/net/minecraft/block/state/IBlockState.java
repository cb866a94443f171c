// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {

    Block func_177230_c();
}
