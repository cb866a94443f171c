// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/** The vanilla blocks that the code names, with their registry names and ids (each with its item). */
public class Blocks {

    public static final Block field_150350_a = register(0, "air", Material.field_151579_a);
    public static final Block field_150348_b = register(1, "stone", Material.field_151576_e);
    public static final Block field_150340_R = register(41, "gold_block", Material.field_151573_f);
    public static final Block field_150484_ah = register(57, "diamond_block", Material.field_151573_f);
    public static final Block field_150475_bE = register(133, "emerald_block", Material.field_151573_f);
    public static final Block field_150371_ca = register(155, "quartz_block", Material.field_151576_e);

    private static Block register(int id, String name, Material material) {
        Block block = new Block(material).setRegistryName("minecraft:" + name).func_149663_c(name);
        Block.REGISTRY.put(block.getRegistryName(), block);
        if (id > 0) {
            Item.registerItem(id, name, new ItemBlock(block));
        }
        return block;
    }
}
