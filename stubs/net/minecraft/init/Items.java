// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.init;

import net.minecraft.item.Item;

/** The vanilla items that the code names, with their registry names, ids, stack sizes and durability. */
public class Items {

    public static final Item field_151045_i = register(264, "diamond", 64, 0);
    public static final Item field_151042_j = register(265, "iron_ingot", 64, 0);
    public static final Item field_151043_k = register(266, "gold_ingot", 64, 0);
    public static final Item field_151048_u = register(276, "diamond_sword", 1, 1561);
    public static final Item field_151047_v = register(277, "diamond_shovel", 1, 1561);
    public static final Item field_151046_w = register(278, "diamond_pickaxe", 1, 1561);
    public static final Item field_151056_x = register(279, "diamond_axe", 1, 1561);
    public static final Item field_151010_B = register(283, "golden_sword", 1, 32);
    public static final Item field_151011_C = register(284, "golden_shovel", 1, 32);
    public static final Item field_151005_D = register(285, "golden_pickaxe", 1, 32);
    public static final Item field_151006_E = register(286, "golden_axe", 1, 32);
    public static final Item field_151012_L = register(293, "diamond_hoe", 1, 1561);
    public static final Item field_151013_M = register(294, "golden_hoe", 1, 32);
    public static final Item field_151161_ac = register(310, "diamond_helmet", 1, 363);
    public static final Item field_151163_ad = register(311, "diamond_chestplate", 1, 528);
    public static final Item field_151173_ae = register(312, "diamond_leggings", 1, 495);
    public static final Item field_151175_af = register(313, "diamond_boots", 1, 429);
    public static final Item field_151169_ag = register(314, "golden_helmet", 1, 77);
    public static final Item field_151171_ah = register(315, "golden_chestplate", 1, 112);
    public static final Item field_151149_ai = register(316, "golden_leggings", 1, 105);
    public static final Item field_151151_aj = register(317, "golden_boots", 1, 91);
    public static final Item field_151137_ax = register(331, "redstone", 64, 0);
    public static final Item field_151166_bC = register(388, "emerald", 64, 0);
    public static final Item field_151128_bU = register(406, "quartz", 64, 0);

    /**
     * Every item here is a plain Item with only its stack size and durability set, whereas in the
     * game the swords, tools, hoes and armor are subclasses that add attack, digging and armor
     * behavior.
     */
    private static Item register(int id, String name, int stackSize, int maxDamage) {
        return Item.registerItem(id, name, new Item().func_77625_d(stackSize).func_77656_e(maxDamage));
    }
}
