/*
 * Base class for apps whose actions need coordinates. inGuiExtra fills fields 0 to 2 with the
 * player's block position and adds a name field and the Load button. getCoords reads fields 0 to 2
 * back as ints. Load looks up an int array on the held phone's tag under "location_" plus the name
 * typed in field 3.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base of the apps that act on coordinates. Adds text fields 0-2 (x, y, z, filled with the player's
 * position) and 3 (a saved location's name), and the button that loads that location into 0-2.
 */
public abstract class AppLocation extends App {

    EyeButton load;

    public AppLocation(EntityPlayer player, World world, String name) {
        super(player, world, name);
    }

    @Override
    public void inGuiExtra(int sx, int sy) {
        BlockPos pos = player.func_180425_c();
        int[] xyz = new int[]{pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
        for (int i = 0; i < 3; i++) {
            // Fields are 42 wide and placed 44 apart, so x starts at +12, y at +56 and z at +100.
            textfields.add(new GuiTextField(i, field_146289_q, sx + 12 + i * 44, sy + 6, 42, 14));
            textfields.get(i).func_146180_a(xyz[i] + "");
        }
        textfields.add(new GuiTextField(3, field_146289_q, sx + 12, sy + 24, 78, 14));
        load = new EyeButton(3, sx + 94, sy + 23, 48, 16, "Load", 0xFF73B6AC);
        field_146292_n.add(load);
    }

    public int[] getCoords() {
        return new int[]{toInt(textfields.get(0).func_146179_b()), toInt(textfields.get(1).func_146179_b()), toInt(textfields.get(2).func_146179_b())};
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Load is matched by reference, not by id, because its id 3 can equal a subclass button's
        // id. Load never reaches super, while every other button is passed on to it.
        if (button != load) {
            super.func_146284_a(button);
            return;
        }
        // The key is built from the raw text of field 3. Example: a name home reads location_home.
        int[] xyz = player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("location_" + textfields.get(3).func_146179_b());
        // An array with fewer than three values leaves the fields unchanged, and only the first
        // three values of a longer array are used.
        if (xyz.length >= 3) {
            for (int i = 0; i < 3; i++) {
                textfields.get(i).func_146180_a(xyz[i] + "");
            }
        }
    }
}
