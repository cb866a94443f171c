/*
 * Draws a top-down radar of the area around the holding player, with dots for nearby non-player
 * entities, dropped items, other players and saved locations, plus a coordinate readout under the
 * mouse. update() rebuilds the shared dots list on a countdown from the world's loaded entities
 * and the enabled categories. draw() paints the frame and every dot within 64 blocks on each axis.
 * The buttons from inGui() flip the category flags through action(), and a flag change only shows
 * in the dots after the next rebuild.
 */
package com.bellebex.eyemod.client.gui.apps;

import com.bellebex.eyemod.client.gui.EyeButton;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Mouse;

public class AppRadar extends App {

    /**
     * Each entry is {x, z, ARGB colour}, with positions truncated to whole blocks; it is rebuilt
     * in update() and read in draw().
     */
    public List<int[]> dots = new ArrayList<>();
    boolean players = false;
    boolean entities = true;
    boolean locs = true;
    boolean items = true;

    public AppRadar(EntityPlayer player, World world) {
        super(player, world, "Radar");
        help = "Legenda:¶-Green: You¶-Red: Entities¶-Yellow: Items¶-Blue: Your locatoins¶-Orange: Other players¶¶Calculate about 2 blocks ¶offset";
    }

    @Override
    public void inGui(int sx, int sy) {
        field_146292_n.add(new EyeButton(0, sx + backWidth / 2 - 65, sy + 150, 64, 16, "Entities: " + (entities ? "On" : "Off"), 0xFFFC695B));
        field_146292_n.add(new EyeButton(1, sx + backWidth / 2 + 1, sy + 150, 64, 16, "Items: " + (items ? "On" : "Off"), 0xFFD9D846));
        field_146292_n.add(new EyeButton(2, sx + backWidth / 2 - 65, sy + 168, 64, 16, "Players: " + (players ? "On" : "Off"), 0xFF8B9ACD));
        field_146292_n.add(new EyeButton(3, sx + backWidth / 2 + 1, sy + 168, 72, 16, "Locations: " + (locs ? "On" : "Off"), 0xFF629B9F));
    }

    @Override
    public void draw(int x, int y, float partialTicks, int sx, int sy) {
        func_73734_a(sx + 11, sy + 11, sx + 11 + 132, sy + 11 + 132, 0xFF7F7F7F);
        func_73734_a(sx + 12, sy + 12, sx + 12 + 130, sy + 12 + 130, 0xFF000000);
        func_73734_a(sx + 32, sy + 32, sx + 122, sy + 122, 0xFF43AF2A);
        func_73734_a(sx + 33, sy + 33, sx + 121, sy + 121, 0xFF000000);
        func_73734_a(sx + 52, sy + 52, sx + 102, sy + 102, 0xFF43AF2A);
        func_73734_a(sx + 53, sy + 53, sx + 101, sy + 101, 0xFF000000);
        // Casting truncates toward zero, so dots and the mouse readout use whole-block offsets
        // from these values.
        int px = (int) player.field_70165_t;
        int pz = (int) player.field_70161_v;
        func_73734_a(sx + backWidth / 2 - 1, sy + backWidth / 2 - 1, sx + backWidth / 2 + 1, sy + backWidth / 2 + 1, 0xFF00FF00);
        for (int[] i : dots) {
            int ix = i[0];
            int iz = i[1];
            int ic = i[2];
            // The strict bounds keep both offsets within -64..64, so a dot lands at most 64 pixels
            // from the centre at sx+75, inside the 130-pixel black panel that starts at sx+12. For
            // example, an entity 10 blocks east and 3 blocks north of the player is drawn at
            // (sx+85, sy+72).
            if (ix > px - 65 && ix < px + 65 && iz > pz - 65 && iz < pz + 65) {
                int cx = sx + 75 + (ix - px);
                int cz = sy + 75 + (iz - pz);
                func_73734_a(cx, cz, cx + 1, cz + 1, ic);
            }
        }

        ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x());
        int guiScale = scaledresolution.func_78325_e();
        // LWJGL reports raw window pixels with y counted from the bottom, so both axes are divided
        // by the GUI scale and y is flipped against the screen height to match GUI coordinates.
        final int mx = Mouse.getX() / guiScale;
        final int my = Minecraft.func_71410_x().field_71462_r.field_146295_m - Mouse.getY() / guiScale;
        if (mx > sx + 12 && mx < sx + 142 && my > sy + 12 && my < sy + 142) {
            // One pixel equals one block, so a mouse 10 pixels right of the centre gives xm = px +
            // 10.
            int xm = px - (sx + backWidth / 2 - mx);
            int zm = pz - (sy + backWidth / 2 - my);
            // Passing the player's own y makes this the horizontal distance from the player to the
            // point under the mouse, rounded to whole blocks.
            int d = (int) Math.round(player.func_70011_f(xm, player.field_70163_u, zm));
            int ex = 0;
            // When the mouse is in the upper half, the text moves 111 pixels down so it does not
            // cover the spot being read.
            if (my < sy + backWidth / 2) {
                ex = 111;
            }
            func_73732_a(field_146289_q, "Distance: " + d, sx + backWidth / 2, sy + 31 + ex, 0xFFFFFFFF);
            func_73732_a(field_146289_q, "x: " + xm + ", z: " + zm, sx + backWidth / 2, sy + 41 + ex, 0xFFFFFFFF);
        }
    }

    @Override
    public void action(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                entities = !entities;
                break;
            case 1:
                items = !items;
                break;
            case 2:
                players = !players;
                break;
            case 3:
                locs = !locs;
                break;
        }
        // This runs for every button ID, including IDs that the switch does not handle.
        refresh();
    }
    int maxTick = 4;
    int tick = 0;
    @Override
    public void update() {
        if (tick > 0) {
            tick--;
        } else {
            dots.clear();
            for (Entity e : player.field_70170_p.func_72910_y()) {
                // Players are skipped here and added only by the separate player pass below, so
                // they never appear as red entity dots.
                if (e != null && !(e instanceof EntityPlayer)) {
                    if (e instanceof EntityItem) {
                        if (items) {
                            dots.add(new int[]{(int) e.field_70165_t, (int) e.field_70161_v, 0xFFD9D846});
                        }
                    } else {
                        if (entities) {
                            dots.add(new int[]{(int) e.field_70165_t, (int) e.field_70161_v, 0xFFFC695B});
                        }
                    }
                }
            }
            if (players) {
                for (EntityPlayer plr : getPlayers()) {
                    if (plr.func_70005_c_() != player.func_70005_c_()) {
                        dots.add(new int[]{(int) plr.field_70165_t, (int) plr.field_70161_v, 0xFF8B9ACD});
                    }
                }
            }
            if (locs) {
                for (int[] i : getLocations("")) {
                    // Location arrays are read as x, y, z, so only entries with at least three
                    // values are used, taking index 0 as x and index 2 as z.
                    if (i.length > 2) {
                        dots.add(new int[]{i[0], i[2], 0xFF629B9F});
                    }
                }
            }
            tick = maxTick;
        }
    }

}
