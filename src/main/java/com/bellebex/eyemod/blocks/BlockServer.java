/*
 * Defines the server block, which owns a TileEntityServer and reacts only to a right-click made
 * with an EyePhone item. Once the held stack passes the type and tag checks and a tile entity
 * exists at the spot, it sends a "server" MessageNBT through NetworkHandler carrying the block's
 * x, y and z. What happens next is left to that message's handler.
 */
package com.bellebex.eyemod.blocks;

import com.bellebex.eyemod.items.ItemEyePhone;
import com.bellebex.eyemod.network.MessageNBT;
import com.bellebex.eyemod.network.NetworkHandler;
import com.bellebex.eyemod.tileentities.TileEntityServer;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class BlockServer extends Block implements ITileEntityProvider {

	public BlockServer(Material materialIn) {
		super(materialIn);
		this.func_149663_c("server");
		this.func_149647_a(CreativeTabs.field_78028_d);
		this.func_149711_c(50.0F);
		this.func_149752_b(10000.0F);
		this.func_149672_a(SoundType.field_185853_f);
		// Marks the block unbreakable, so the hardness above has no effect on mining, while the
		// resistance value still applies to explosions.
		this.func_149722_s();
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack stack, EnumFacing side,
			float hitX, float hitY, float hitZ) {
		// Returning false for an empty hand or any other item lets the click fall through to
		// normal handling.
		if((stack == null || !(stack.func_77973_b() instanceof ItemEyePhone)))
			return false;
		
		// A phone with no tag compound has not been set up, so the player is told and nothing is
		// sent.
		if(stack.func_77978_p() == null){
			player.func_146105_b(new TextComponentString("[Eye] This EyePhone isn't opened yet."));
			return false;
		}
		
		TileEntityServer server = (TileEntityServer) world.func_175625_s(pos);
		
		// A missing tile entity stops here, so no message is sent for an empty spot.
		if(server == null)
			return false;
		
		// Coordinates travel as a three-int array in x, y, z order, and the receiver has to read
		// them in that same order.
		NetworkHandler.sendToServer(new MessageNBT("server", new int[]{pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()}));
		
		return true;
	}

	
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityServer();
	}

}
