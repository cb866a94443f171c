/*
 * Covers the OP apps that act on the player, and on a second joined player, plus Paint. Each case
 * opens its app through openApp and fills its numbered text fields. It then clicks buttons by
 * label or id and checks the game state the app changed: potion effects, experience and health,
 * inventory stacks and their NBT, and the paint panel's pixels. The list-based apps are reached
 * through the screen's eyeguis, with the list at index 0.
 */
package com.bellebex.eyemod.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellebex.eyemod.client.gui.apps.AppMagic;
import com.bellebex.eyemod.client.gui.listslots.SlotItem;

import java.awt.Color;
import java.util.Collection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

import org.junit.Test;

/** The OP apps that act on players and items (Magic, Life, Inventory) and Paint. */
public class PlayerAppsTest extends PhoneHost {

    /**
     * Each effect becomes its name, duration and amplifier, with " p" added when the func_188418_e
     * flag is set, and ";" after every effect.
     */
    private static String effects(EntityPlayer p) {
        StringBuilder s = new StringBuilder();
        for (PotionEffect e : p.func_70651_bq()) {
            s.append(e.func_188419_a().func_76393_a()).append(' ').append(e.func_76459_b()).append(' ')
                    .append(e.func_76458_c()).append(e.func_188418_e() ? " p;" : ";");
        }
        return s.toString();
    }

    @Test
    public void magicGivesAndClearsPotionEffects() throws Exception {
        // Magic's list holds 27 potions, and its target field starts with the player's own name.
        GuiEyePad app = openApp(true, 10);
        EyeList potions = (EyeList) app.eyeguis.get(0);
        assertTrue(app instanceof AppMagic);
        assertEquals("Player", app.textfields.get(0).func_146179_b());
        assertEquals(27, potions.slots.size());
        assertEquals(27, potions.slots.get(26).data[0]);

        // A duration of 10 shows as 200 ticks at 20 per second, and an amplifier entry of 3 is
        // stored as 2.
        select(potions, 1);
        fill(1, "10");
        fill(2, "3");
        click("Give");
        // The slowdown given before this click carries " p" and the later speed effect does not,
        // so this button switches the flag off for later gives.
        click("Particles: true");
        select(potions, 0);
        click("Give");
        EntityPlayer me = host.player();
        assertEquals("effect.moveSlowdown 200 2 p;effect.moveSpeed 200 2;", effects(me));

        select(potions, 1);
        // Clear removes only the selected row's effect (slowdown). Clear all removes the rest.
        click("Clear");
        assertEquals("effect.moveSpeed 200 2;", effects(me));
        click("Clear all");
        assertEquals("", effects(me));

        run("join Steve");
        // With Steve as the target, Give applies the still-selected slowdown to him alone, without
        // " p" because the flag stays off.
        fill(0, "Steve");
        click("Give");
        assertEquals("effect.moveSlowdown 200 2;", effects(steve()));
        assertEquals("", effects(me));

        // Thirty presses are more than the 27 rows need. The view stops where visible row 4 is the
        // last slot, index 26.
        for (int i = 0; i < 30; i++) {
            run("key 208");
        }
        select(potions, 2);
        select(potions, 4);
        assertEquals(26, potions.selectedSlot);
    }

    @Test
    public void lifeAddsLevelsKillsAndHeals() throws Exception {
        openApp(true, 11);
        fill(0, "5");
        // An entry of 5 raises the experience level from 0 to 5.
        click("Add XP");
        assertEquals(5, host.player().field_71068_ca);
        click("Kill");
        assertEquals(0.0F, host.player().func_110143_aJ(), 0);
        // The page shows health and level after the kill, so the shown values follow the player's
        // state.
        String shown = host.screen();
        assertTrue(shown, shown.contains("Health: 0.0/20.0") && shown.contains("Level: 5"));
        click("Heal");
        assertEquals(20.0F, host.player().func_110143_aJ(), 0);
    }

    @Test
    public void inventoryRenamesEnchantsRepairsAndDeletes() throws Exception {
        openApp(true, 13);
        // The stacks are given after the app opened. Closing and reopening it rebuilds the list,
        // which then holds only these two stacks, at inventory slots 1 and 2.
        run("give minecraft:diamond_sword", "give minecraft:diamond 5");
        click(100);
        click(13);
        EyeList items = (EyeList) ((GuiEyePad) screen()).eyeguis.get(0);
        assertEquals(2, items.slots.size());
        assertEquals(1, ((SlotItem) items.slots.get(0)).slot);
        assertEquals(2, ((SlotItem) items.slots.get(1)).slot);

        InventoryPlayer inv = host.player().field_71071_by;
        ItemStack sword = inv.func_70301_a(1);
        // The sword is damaged first so that Repair has something to undo.
        sword.func_77964_b(100);
        select(items, 0);
        fill(0, "Blade");
        click("Rename");
        fill(1, "16");
        fill(2, "5");
        click("Enchant");
        // The second enchant, with id 99, adds nothing. Only id 16 at level 5 ends up in "ench".
        fill(1, "99");
        click("Enchant");
        click("Repair");
        assertEquals("Blade", sword.func_82833_r());
        assertEquals("[{id:16s,lvl:5s}]", sword.func_77978_p().func_150295_c("ench", 10).toString());
        assertEquals(0, sword.func_77952_i());

        click("Delete");
        // After Delete and a few ticks the app has rebuilt its list, so it is fetched again from
        // the screen and now has one row.
        run("tick 4");
        assertNull(inv.func_70301_a(1));
        assertEquals(5, inv.func_70301_a(2).field_77994_a);
        items = (EyeList) ((GuiEyePad) screen()).eyeguis.get(0);
        assertEquals(1, items.slots.size());
    }

    @Test
    public void paintUsesThePadColourAndBrushAndClears() throws Exception {
        GuiEyePad app = openApp(false, 17);
        EyePaintPanel panel = (EyePaintPanel) app.eyeguis.get(0);
        EyeColorpad pad = (EyeColorpad) app.eyeguis.get(1);
        // The pad is split into thirds across its width; the wheel over each third changes one
        // colour part.
        int third = pad.width / 3;
        // Each 120 of wheel is one step. Red gets 1200 + 120 = 11, green 1, and blue 2400 = 20,
        // which gives Color(11, 1, 20) once a tick has passed.
        run("mouse " + (pad.x + 10) + " " + (pad.y + 10), "wheel 1200", "wheel 120");
        run("mouse " + (pad.x + third + 10) + " " + (pad.y + 10), "wheel 120");
        run("mouse " + (pad.x + 2 * third + 10) + " " + (pad.y + 10), "wheel 1200", "wheel 1200", "tick");
        assertEquals(new Color(11, 1, 20).getRGB(), panel.color);

        // Scrolling down over the panel brings the brush size to 0. Two steps up later bring it to
        // 2.
        run("mouse " + at(panel, 2, 2), "wheel -120");
        assertEquals(0, panel.brush);
        // With brush 0, the press at 2,2 and the release at 5,2 paint only those two pixels, not
        // the cells between them.
        run("press " + at(panel, 2, 2), "tick", "mouse " + at(panel, 5, 2), "tick", "release " + at(panel, 5, 2), "tick");
        run("wheel 120", "wheel 120", "press " + at(panel, 10, 10), "tick", "release " + at(panel, 10, 10));
        assertEquals(2, panel.brush);
        int painted = 0;
        for (int i = 0; i < panel.pixels.length; i++) {
            if (panel.pixels[i] != 0xFFFFFFFF) {
                painted++;
                assertEquals(new Color(11, 1, 20).getRGB(), panel.pixels[i]);
            }
        }
        // The brush-2 press at 10,10 paints a 4×4 block from 8,8 to 11,11. That adds 16 pixels to
        // the 2 from before, on a panel 32 pixels wide.
        assertEquals(2 + 16, painted);
        assertEquals(panel.color, panel.pixels[2 + 2 * 32]);
        assertEquals(panel.color, panel.pixels[5 + 2 * 32]);
        assertEquals(panel.color, panel.pixels[8 + 8 * 32]);
        assertEquals(panel.color, panel.pixels[11 + 11 * 32]);

        // Scrolling down 1200 over the red third takes red from 11 back to 1.
        run("mouse " + (pad.x + 10) + " " + (pad.y + 10), "wheel -1200");
        assertEquals(1, pad.r);

        click("Clear");
        for (int pixel : panel.pixels) {
            assertEquals(0xFFFFFFFF, pixel);
        }
    }

    private static String at(EyePaintPanel panel, int column, int row) {
        // Adds 2 pixels inside the cell of the given column and row, so the pointer lands within
        // that cell and not on its edge.
        return (panel.x + column * panel.size + 2) + " " + (panel.y + row * panel.size + 2);
    }
}
