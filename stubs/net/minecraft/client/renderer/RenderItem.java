// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class RenderItem {

    public void func_175042_a(ItemStack stack, int x, int y) {
        Minecraft.func_71410_x().frame.add("item " + x + "," + y + " " + stack.func_82833_r() + " x" + stack.field_77994_a);
    }
}
