// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {

    public static final Map<ResourceLocation, Item> REGISTRY = new LinkedHashMap<ResourceLocation, Item>();
    private static int nextId = 4096;

    int id = -1;
    private ResourceLocation registryName;
    private String unlocalizedName = "";
    protected int field_77777_bU = 64; // maxStackSize
    private int maxDamage;

    public Item setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name.contains(":") ? name : Loader.activeModId() + ":" + name));
    }

    public Item setRegistryName(ResourceLocation name) {
        registryName = name;
        if (id < 0) {
            // Here an item gets an id from 4096 upward as soon as it is named; in the game a
            // registry name alone gives no numeric id, which the registry assigns when the item is
            // registered.
            id = nextId++;
        }
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /** Registers a vanilla item under its id and "minecraft:" name. */
    public static Item registerItem(int id, String name, Item item) {
        item.id = id;
        item.setRegistryName("minecraft:" + name).func_77655_b(name);
        REGISTRY.put(item.registryName, item);
        return item;
    }

    public static int func_150891_b(Item item) {
        return item == null ? 0 : item.id;
    }

    public static Item func_111206_d(String nameOrId) {
        if (nameOrId.matches("\\d+")) {
            for (Item item : REGISTRY.values()) {
                if (item.id == Integer.parseInt(nameOrId)) {
                    return item;
                }
            }
            return null;
        }
        return REGISTRY.get(new ResourceLocation(nameOrId));
    }

    public static Item func_150898_a(Block block) {
        for (Item item : REGISTRY.values()) {
            if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block) {
                return item;
            }
        }
        return null;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    /**
     * The tab is ignored here, while the game's item stores it.
     */
    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
    }

    /** No language files here: the name is the registry path in words ("diamond_sword" is "Diamond Sword"). */
    public String func_77653_i(ItemStack stack) {
        StringBuilder name = new StringBuilder();
        for (String word : registryName.getResourcePath().split("_")) {
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
