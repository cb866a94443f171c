// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** Records what it is given; there is no crafting engine, so a recipe is kept as its output and its arguments. */
public class GameRegistry {

    public static final List<Object[]> recipes = new ArrayList<Object[]>();
    public static final Map<Class<? extends TileEntity>, String> tileEntities = new LinkedHashMap<Class<? extends TileEntity>, String>();

    public static Item register(Item item) {
        Item.REGISTRY.put(item.getRegistryName(), item);
        return item;
    }

    public static Block register(Block block) {
        Block.REGISTRY.put(block.getRegistryName(), block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        tileEntities.put(type, id);
    }

    public static void addRecipe(ItemStack output, Object... params) {
        List<Object> recipe = new ArrayList<Object>(Arrays.asList(params));
        // The output is stored at index 0, ahead of the arguments; Forge would build a real
        // crafting recipe.
        recipe.add(0, output);
        recipes.add(recipe.toArray());
    }
}
