/*
 * Defines the charger block, which owns a TileEntityCharger, opens GUI id 3 on right-click and
 * spills its stored items when broken. EyeGuiHandler turns id 3 into a ContainerCharger on the
 * server and a GuiCharger on the client, and both look up the tile entity at the clicked position.
 */
package com.bellebex.eyemod.blocks;

import com.bellebex.eyemod.client.EyeMod;
import com.bellebex.eyemod.tileentities.TileEntityCharger;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCharger extends Block implements ITileEntityProvider {

	public BlockCharger(Material materialIn) {
		super(materialIn);
		this.func_149663_c("charger");
		this.func_149647_a(CreativeTabs.field_78028_d);
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185858_k);
		// Marks the block unbreakable, which overrides the hardness set two lines up for mining.
		this.func_149722_s();
	}
	
	/**
	 * The game calls this for each placed charger, so every charger block gets its own new tile
	 * entity; the meta value is ignored.
	 */
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityCharger();
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state){
		TileEntity e = world.func_175625_s(pos);
		// Items are only dropped when the tile entity really is a charger; a missing or different
		// tile entity is skipped without error.
		if(e instanceof TileEntityCharger){
			TileEntityCharger ce = (TileEntityCharger)e;
			InventoryHelper.func_180175_a(world, pos, ce);
		}
		// The superclass removes the tile entity, so drop its contents first
		super.func_180663_b(world, pos, state);
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side,
			float hitX, float hitY, float hitZ) {
		// Passes the block's own coordinates so the GUI handler can find the tile entity again;
		// returning true marks the click as handled.
		player.openGui(EyeMod.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
		
	}
	
	

	
}
