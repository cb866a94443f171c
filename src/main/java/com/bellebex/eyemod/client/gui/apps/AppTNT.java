/*
 * Asks the server for an explosion at AppLocation's coordinates, using a size, a countdown and
 * damage and fire switches chosen by the player. inGui() adds the size field (default "10") and
 * the countdown field (default "3"), plus the toggle and Explode buttons. action() reads them by
 * list position, scales and caps the size, and sends one MessageExplode. It can also fill the
 * coordinate fields from a saved "location_" entry in the held stack's NBT.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;
import com.bellebex.eyemod.network.MessageExplode;
import com.bellebex.eyemod.network.NetworkHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AppTNT extends AppLocation {
    
    boolean fire = false;
    boolean damage = true;
    
    public AppTNT(EntityPlayer player, World world) {
        super(player, world, "TNT");
    }

    @Override
    public void inGui(int sx, int sy) {
        this.textfields.add(new GuiTextField(0, this.field_146289_q, sx + backWidth / 2, sy + 39 + 32, 64, 14));
        // The two fields added here are read at list indices 4 and 5.
        this.textfields.get(4).func_146180_a("10");
        this.field_146292_n.add(new EyeButton(0, sx + backWidth / 2 - 64, sy + 58 + 32, 128, 16, "Damage: " + damage, 0xFFA3753A));
        this.field_146292_n.add(new EyeButton(1, sx + backWidth / 2 - 64, sy + 76 + 32, 128, 16, "Fire: " + fire, 0xFFFF753A));
        
        this.textfields.add(new GuiTextField(0, this.field_146289_q, sx + backWidth / 2, sy + 97 + 32, 64, 14));
        this.textfields.get(5).func_146180_a("3");
        this.field_146292_n.add(new EyeButton(2, sx + backWidth / 2 - 64, sy + 116 + 32, 128, 32, "Explode", 0xFFFF3C33));
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                damage = !damage;
                // The damage toggle's label is found by list position 2, not by button ID.
                this.field_146292_n.get(2).field_146126_j = "Damage: " + damage;
                break;
            case 1:
                fire = !fire;
                this.field_146292_n.get(3).field_146126_j = "Fire: " + fire;
                break;
            case 2:
                int[] c = this.getCoords();
                // The size is entered in tenths, so "10" gives 1.0 and "25" gives 2.5.
                float s = toInt(this.textfields.get(4).func_146179_b()) / 10.0f;
                int t = toInt(this.textfields.get(5).func_146179_b());
                // The size is capped at 50.0, so an entry of "600" (60.0) is sent as 50.0.
                if (s > 50.0f) {
                    s = 50.0f;
                }
                NetworkHandler.sendToServer(new MessageExplode(c[0], c[1], c[2], s, t, damage, fire));
                break;
            case 3:
                String point1 = this.textfields.get(3).func_146179_b();
                // This looks up the saved location named in text field 3 and copies its x, y and z
                // into fields 0 to 2.
                int[] xyz1 = this.player.field_71071_by.func_70448_g().func_77978_p().func_74759_k("location_" + point1);
                if (xyz1 != null && xyz1.length >= 2) {
                    this.textfields.get(0).func_146180_a(xyz1[0] + "");
                    this.textfields.get(1).func_146180_a(xyz1[1] + "");
                    this.textfields.get(2).func_146180_a(xyz1[2] + "");
                }
                break;
        }
    }

    @Override
    public void draw(int x, int y, float ticks, int sx, int sy) {
        func_73732_a(field_146289_q, "Explosion info:", sx + backWidth / 2, sy + 42 + 16, 0xFFFFFFFF);
        func_73731_b(this.field_146289_q, "Explode Size:", sx + backWidth / 2 - 68, sy + 42 + 32, 0xFFFFFFFF);
        func_73731_b(this.field_146289_q, "Countdown:", sx + backWidth / 2 - 58, sy + 100 + 32, 0xFFFFFFFF);
    }

}
