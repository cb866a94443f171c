// Stand-in for the host (Minecraft 1.10.2, Forge, LWJGL), not the real class: see README.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Block {

    public static final Map<ResourceLocation, Block> REGISTRY = new LinkedHashMap<ResourceLocation, Block>();

    protected final Material field_149764_J;
    /**
     * The default state here has no properties and only returns its block, unlike Minecraft, where
     * each block's states come from its state container.
     */
    private final IBlockState defaultState = () -> this;
    private ResourceLocation registryName;
    private String unlocalizedName = "";
    protected float field_149782_v; // hardness
    protected float field_149781_w; // resistance

    public Block(Material material) {
        this.field_149764_J = material;
    }

    public static Block getBlockFromName(String name) {
        return REGISTRY.get(new ResourceLocation(name));
    }

    public Block setRegistryName(String name) {
        registryName = new ResourceLocation(name.contains(":") ? name : Loader.activeModId() + ":" + name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /**
     * The tab is ignored in this stub, unlike Minecraft, which stores it as the block's creative
     * tab.
     */
    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    /**
     * The sound type is ignored here, unlike Minecraft, which stores it on the block.
     */
    public Block func_149672_a(SoundType sound) {
        return this;
    }

    public Block func_149722_s() {
        return func_149711_c(-1.0F);
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (this instanceof ITileEntityProvider) {
            world.func_175713_t(pos);
        }
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
