/*
 * Renderer that ClientProxy binds to the charger; its render override only defers to the parent,
 * so it draws nothing of its own.
 */
package com.bellebex.eyemod.render;

import com.bellebex.eyemod.tileentities.TileEntityCharger;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class TileEntityChargerRenderer extends TileEntitySpecialRenderer<TileEntityCharger> {

	@Override
	public void func_180535_a(TileEntityCharger te, double x, double y, double z, float partialTicks, int destroyStage) {
		super.func_180535_a(te, x, y, z, partialTicks, destroyStage);

	}

}
